// Part of the backend stand-in (StubServer): answers notification/firebase.
package stub;

import com.google.gson.JsonObject;

import java.util.Map;

/** notification/firebase: keeps the push token sent for each device or user ("uuid") in push_tokens. */
class PushRoutes {
    static void register(Map<String, StubServer.Route> routes) {
        routes.put("notification/firebase", body -> {
            String uuid = StubServer.text(body, "uuid"), token = StubServer.text(body, "firebase_token");
            if (uuid == null || token == null) throw new StubServer.Failure("1", "Brak tokenu powiadomień");
            JsonObject tokens = StubServer.data("push_tokens").getAsJsonObject();
            synchronized (tokens) {
                tokens.addProperty(uuid, token);
            }
            // the app reads error "true" as the token kept
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "0");
            answer.addProperty("error", "true");
            return answer;
        });
    }
}
