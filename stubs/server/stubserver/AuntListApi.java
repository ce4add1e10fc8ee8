// Stand-in for the app's backend: endpoints for the aunt and employer lists, their locking, pinning, follow-ups, care and complaints.
package stubserver;

final class AuntListApi {

    private AuntListApi() {
    }

    static void register(StubServer server) {
    }
}
