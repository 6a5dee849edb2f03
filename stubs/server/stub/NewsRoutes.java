package stub;

import java.util.Map;

class NewsRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
