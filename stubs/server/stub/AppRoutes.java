// Part of the backend stand-in (StubServer): answers app/info, app/subsite/list.
package stub;

import com.google.gson.JsonArray;

import java.util.Map;

/** app/info: the app configuration in the request's language; app/subsite/list: its subpages. */
class AppRoutes {
    static void register(Map<String, StubServer.Route> routes) {
        routes.put("app/info", body -> {
            JsonArray configs = StubServer.inLanguage(StubServer.data("app_info").getAsJsonArray(), body);
            if (configs.size() == 0) throw new StubServer.Failure("1", "Brak konfiguracji aplikacji");
            return configs.get(0);
        });
        routes.put("app/subsite/list", body -> StubServer.inLanguage(StubServer.data("subsites").getAsJsonArray(), body));
    }
}
