// Part of the backend stand-in (StubServer): answers quizzes/list, route/list, plans/images, plans/maps, search.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * quizzes/list, route/list (the route of "parent_id" with its child routes), plans/images and plans/maps,
 * in the request's language; search: the items of the guide's data whose title or description holds the
 * "query" (none for an empty query), each with the part of the guide it comes from.
 */
class GuideRoutes {
    private static final String[][] SEARCHED = {
            {"news_items", "Aktualności"}, {"news_exhibits", "Obiekty"}, {"guide_routes", "Trasy"}, {"guide_quizzes", "Quizy"}};

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("quizzes/list", body -> StubServer.inLanguage(StubServer.data("guide_quizzes").getAsJsonArray(), body));
        routes.put("route/list", body -> {
            JsonArray all = StubServer.inLanguage(StubServer.data("guide_routes").getAsJsonArray(), body);
            JsonObject route = StubServer.byId(all, body, "parent_id").deepCopy();
            JsonArray children = new JsonArray();
            for (JsonElement item : all) {
                if (route.get("id").equals(item.getAsJsonObject().get("parent_id"))) children.add(item);
            }
            route.add("routes", children);
            return route;
        });
        routes.put("plans/images", body -> StubServer.inLanguage(StubServer.data("guide_plan_images").getAsJsonArray(), body));
        routes.put("plans/maps", body -> StubServer.inLanguage(StubServer.data("guide_plan_maps").getAsJsonArray(), body));
        routes.put("search", body -> {
            JsonArray results = new JsonArray();
            String query = StubServer.text(body, "query");
            if (query == null || query.trim().isEmpty()) return results;
            for (String[] searched : SEARCHED) {
                for (JsonElement element : StubServer.inLanguage(StubServer.data(searched[0]).getAsJsonArray(), body)) {
                    JsonObject item = element.getAsJsonObject();
                    String description = item.has("description") ? item.get("description").getAsString() : null;
                    if (holds(item.get("title").getAsString(), query) || description != null && holds(description, query)) {
                        JsonObject result = new JsonObject();
                        result.add("title", item.get("title"));
                        result.addProperty("content", description);
                        result.addProperty("from", searched[1]);
                        results.add(result);
                    }
                }
            }
            return results;
        });
    }

    private static boolean holds(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }
}
