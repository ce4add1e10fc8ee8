// Stand-in for the app's backend: endpoints for the health-shop part (WebUrlUtils2 endpoints other than getAppVersion).
package stubserver;

final class HealthApi {

    private HealthApi() {
    }

    static void register(StubServer server) {
    }
}
