package stub;

import java.util.Map;

class PdfRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
