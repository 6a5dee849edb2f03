package stub;

import java.util.Map;

class AccountRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
