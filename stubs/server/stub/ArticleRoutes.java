package stub;

import java.util.Map;

class ArticleRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
