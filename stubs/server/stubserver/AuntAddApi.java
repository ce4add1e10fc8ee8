// Stand-in for the app's backend: endpoints for the aunt and employer sign-up steps (add aunt / add employer).
package stubserver;

final class AuntAddApi {

    private AuntAddApi() {
    }

    static void register(StubServer server) {
        // POST id: lockUserId becomes the current user (lock) or "" (back to the public pool)
        server.route("lockAunt", request -> AuntListApi.mark("aunts", request, "lockUserId", request.userId()));
        server.route("cancelLockAunt", request -> AuntListApi.mark("aunts", request, "lockUserId", ""));
        server.route("lockEmployer", request -> AuntListApi.mark("employers", request, "lockUserId", request.userId()));
        server.route("cancelLockEmployer", request -> AuntListApi.mark("employers", request, "lockUserId", ""));
    }
}
