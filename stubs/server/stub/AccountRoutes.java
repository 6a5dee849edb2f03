// Part of the backend stand-in (StubServer): answers auth/login/email, auth/register/email, auth/register/facebook, auth/password/reset, auth/password/change, user/info, user/delete/account, user/login.
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The accounts of data/account_users (password kept as SHA-256 of salt + password; "active" set once
 * the activation link is followed, so e-mail registrations start inactive; "facebook_id" for accounts
 * made by Facebook sign-in); registrations are added while the server runs. A login issues a token,
 * which user/info, user/login, password change and account deletion take.
 */
class AccountRoutes {
    private static final Map<String, JsonObject> TOKENS = new ConcurrentHashMap<>();

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("auth/login/email", body -> {
            JsonObject user = find("email", StubServer.text(body, "email"));
            if (user == null || !passwordOf(user, StubServer.text(body, "password")))
                throw new StubServer.Failure("1", "Nieprawidłowy adres email lub hasło.");
            if (!user.get("active").getAsBoolean()) throw new StubServer.Failure("2", "Konto nie zostało aktywowane.");
            return login(user);
        });
        routes.put("auth/register/email", body -> {
            if (find("email", StubServer.text(body, "email")) != null)
                return status("2", "Konto z tym adresem email już istnieje.");
            JsonObject user = add(body, false);
            user.addProperty("salt", UUID.randomUUID().toString());
            user.addProperty("password", hash(user.get("salt").getAsString(), StubServer.text(body, "password")));
            return status("0", "Link aktywacyjny został wysłany.");
        });
        routes.put("auth/register/facebook", body -> {
            String facebookId = StubServer.text(body, "facebook_id"), email = StubServer.text(body, "email");
            if (facebookId == null || facebookId.isEmpty() || email == null || email.isEmpty())
                throw new StubServer.Failure("1", "Nieprawidłowe dane użytkownika.");
            JsonObject user = find("facebook_id", facebookId);
            JsonObject answer = new JsonObject();
            answer.addProperty("register_exist", user == null ? "0" : "1");
            if (user == null) {
                if (find("email", email) != null)
                    throw new StubServer.Failure("2", "Konto z tym adresem email już istnieje.");
                user = add(body, true);
                user.addProperty("facebook_id", facebookId);
            }
            answer.add("token", login(user).get("token"));
            return answer;
        });
        routes.put("auth/password/reset", body -> find("email", StubServer.text(body, "email")) == null
                ? status("1", "Nie znaleziono konta z tym adresem email.")
                : status("0", "Link do zmiany hasła został wysłany."));
        routes.put("auth/password/change", body -> {
            JsonObject user = byToken(body);
            if (!passwordOf(user, StubServer.text(body, "old_password"))) throw new StubServer.Failure("1", "Nieprawidłowe hasło.");
            user.addProperty("password", hash(user.get("salt").getAsString(), StubServer.text(body, "new_password")));
            return status("0", "Hasło zostało zmienione.");
        });
        routes.put("user/info", body -> {
            JsonObject user = byToken(body);
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"name", "surname", "email", "register", "fb_user"}) profile.add(key, user.get(key));
            return profile;
        });
        routes.put("user/delete/account", body -> {
            JsonObject user = byToken(body);
            // a Facebook account has no password: its token is proof enough
            if (user.get("fb_user").getAsInt() != 1 && !passwordOf(user, StubServer.text(body, "password")))
                throw new StubServer.Failure("1", "Nieprawidłowe hasło.");
            StubServer.data("account_users").getAsJsonArray().remove(user);
            TOKENS.values().removeIf(u -> u == user);
            return status("0", "Konto zostało usunięte.");
        });
        routes.put("user/login", body -> {
            byToken(body);
            return status("0", "");
        });
    }

    private static JsonObject find(String key, String value) {
        for (JsonElement user : StubServer.data("account_users").getAsJsonArray())
            if (user.getAsJsonObject().has(key) && user.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value))
                return user.getAsJsonObject();
        return null;
    }

    private static JsonObject add(JsonObject body, boolean facebook) {
        JsonObject user = new JsonObject();
        for (String key : new String[]{"email", "name", "surname"}) user.addProperty(key, StubServer.text(body, key));
        user.addProperty("register", LocalDate.now().toString());
        user.addProperty("active", facebook);
        user.addProperty("fb_user", facebook ? 1 : 0);
        StubServer.data("account_users").getAsJsonArray().add(user);
        return user;
    }

    private static JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, user);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return answer;
    }

    private static JsonObject byToken(JsonObject body) throws StubServer.Failure {
        JsonObject user = TOKENS.get(String.valueOf(StubServer.text(body, "token")));
        if (user == null) throw new StubServer.Failure(401, "3", "Nieprawidłowy token.");
        return user;
    }

    private static boolean passwordOf(JsonObject user, String password) {
        return user.has("password") && hash(user.get("salt").getAsString(), password).equals(user.get("password").getAsString());
    }

    private static String hash(String salt, String password) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject status(String status, String error) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("error", error);
        return answer;
    }
}
