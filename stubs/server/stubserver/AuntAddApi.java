// Stand-in for the app's backend: endpoints for the aunt and employer sign-up steps (add aunt / add employer).
package stubserver;

final class AuntAddApi {

    private AuntAddApi() {
    }

    static void register(StubServer server) {
    }
}
