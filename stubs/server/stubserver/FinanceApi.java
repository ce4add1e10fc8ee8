// Stand-in for the app's backend: endpoints for income and expense accounts.
package stubserver;

final class FinanceApi {

    private FinanceApi() {
    }

    static void register(StubServer server) {
    }
}
