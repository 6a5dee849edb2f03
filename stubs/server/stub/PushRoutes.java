package stub;

import java.util.Map;

class PushRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
