// Part of the backend stand-in (StubServer): answers tags/list, coupons/list, coupons/details, campaign/short, campaign/details.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * tags/list (the coupon categories), coupons/list (the coupons of the category "parent_id"), coupons/details,
 * campaign/short (the stamp campaigns) and campaign/details, in the request's language; an unknown id fails.
 */
class CouponRoutes {
    static void register(Map<String, StubServer.Route> routes) {
        routes.put("tags/list", body -> StubServer.inLanguage(StubServer.data("coupon_categories").getAsJsonArray(), body));
        routes.put("coupons/list", body -> NewsRoutes.having(coupons(body), "category_id",
                StubServer.byId(StubServer.inLanguage(StubServer.data("coupon_categories").getAsJsonArray(), body), body, "parent_id").get("id")));
        routes.put("coupons/details", body -> StubServer.byId(coupons(body), body, "id"));
        routes.put("campaign/short", body -> StubServer.inLanguage(StubServer.data("stamp_campaigns").getAsJsonArray(), body));
        routes.put("campaign/details", body -> StubServer.byId(StubServer.inLanguage(StubServer.data("stamp_campaigns").getAsJsonArray(), body), body, "id"));
    }

    private static JsonArray coupons(JsonObject body) {
        return StubServer.inLanguage(StubServer.data("coupon_items").getAsJsonArray(), body);
    }
}
