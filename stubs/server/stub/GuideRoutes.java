package stub;

import java.util.Map;

class GuideRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
