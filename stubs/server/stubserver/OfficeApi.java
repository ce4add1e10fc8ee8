// Stand-in for the app's backend: endpoints for office work: approvals, notices, tasks, work orders, documents, logs, articles, departments and staff.
package stubserver;

final class OfficeApi {

    private OfficeApi() {
    }

    static void register(StubServer server) {
    }
}
