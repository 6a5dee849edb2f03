// Part of the backend stand-in (StubServer): answers news/list, news/details, categories/list, exhibits/details, calendar/list, notification/list.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * news/list, news/details, categories/list (the category of "parent_id" with its children and exhibits),
 * exhibits/details, calendar/list and notification/list, in the request's language; an unknown id fails.
 */
class NewsRoutes {
    static void register(Map<String, StubServer.Route> routes) {
        routes.put("news/list", body -> StubServer.inLanguage(StubServer.data("news_items").getAsJsonArray(), body));
        routes.put("news/details", body -> StubServer.byId(StubServer.inLanguage(StubServer.data("news_items").getAsJsonArray(), body), body, "id"));
        routes.put("categories/list", body -> {
            JsonArray categories = StubServer.inLanguage(StubServer.data("news_categories").getAsJsonArray(), body);
            JsonObject category = StubServer.byId(categories, body, "parent_id").deepCopy();
            category.add("children", having(categories, "parent_id", category.get("id")));
            category.add("exhibits", having(StubServer.inLanguage(StubServer.data("news_exhibits").getAsJsonArray(), body), "category_id", category.get("id")));
            return category;
        });
        routes.put("exhibits/details", body -> StubServer.byId(StubServer.inLanguage(StubServer.data("news_exhibits").getAsJsonArray(), body), body, "id"));
        routes.put("calendar/list", body -> StubServer.inLanguage(StubServer.data("news_calendar").getAsJsonArray(), body));
        routes.put("notification/list", body -> {
            JsonObject answer = new JsonObject();
            answer.add("notifications", StubServer.inLanguage(StubServer.data("news_notifications").getAsJsonArray(), body));
            return answer;
        });
    }

    /** The items whose key equals value. */
    static JsonArray having(JsonArray items, String key, JsonElement value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            if (value.equals(item.getAsJsonObject().get(key))) out.add(item);
        }
        return out;
    }
}
