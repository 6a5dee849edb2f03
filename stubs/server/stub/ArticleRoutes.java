// Part of the backend stand-in (StubServer): answers articles/list, articles/details, tags/list/type, user/billing/subscriptions/send.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * articles/list: the articles in the request's language, shortened; articles/details: one by id, with its
 * full text (the app locks it for users without a subscription); tags/list/type: the filter's tags;
 * user/billing/subscriptions/send: keeps a bought subscription for the user's token.
 */
class ArticleRoutes {
    private static final String[] SHORT = {"id", "title", "short_desc", "image", "audio", "tag_list_regular", "tag_list_articles"};

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("articles/list", body -> {
            JsonArray list = new JsonArray();
            for (JsonElement article : StubServer.inLanguage(StubServer.data("article_articles").getAsJsonArray(), body)) {
                JsonObject item = new JsonObject();
                for (String key : SHORT) item.add(key, article.getAsJsonObject().get(key));
                list.add(item);
            }
            return list;
        });
        routes.put("articles/details", body -> {
            JsonObject article = StubServer.byId(StubServer.inLanguage(StubServer.data("article_articles").getAsJsonArray(), body), body, "id").deepCopy();
            // images inside the text come from this server too
            article.addProperty("description", article.get("description").getAsString().replace("src=\"files/", "src=\"" + System.getProperty("api.base.url") + "files/"));
            return article;
        });
        routes.put("tags/list/type", body -> {
            JsonArray tags = StubServer.inLanguage(StubServer.data("article_tags").getAsJsonArray(), body);
            if (tags.size() == 0) throw new StubServer.Failure("1", "Brak tagów");
            return tags.get(0);
        });
        routes.put("user/billing/subscriptions/send", body -> {
            if (StubServer.text(body, "token_subscription") == null) throw new StubServer.Failure("1", "Brak subskrypcji");
            StubServer.data("article_subscriptions").getAsJsonArray().add(body);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            return answer;
        });
    }
}
