// Stand-in for the app's backend: endpoints for the statistics charts and the ranking.
package stubserver;

final class StatsApi {

    private StatsApi() {
    }

    static void register(StubServer server) {
    }
}
