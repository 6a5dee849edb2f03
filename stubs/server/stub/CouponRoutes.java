package stub;

import java.util.Map;

class CouponRoutes {
    static void register(Map<String, StubServer.Route> routes) {
    }
}
