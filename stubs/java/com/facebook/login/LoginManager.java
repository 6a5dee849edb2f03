// Stand-in for the Facebook SDK: logs the user in with the stand-in service's account (FacebookSdk.setTestUser), no outside host.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A login needs no dialog: when the service knows an account, that user is signed in with a new
 * access token and the registered callbacks get onSuccess; with no account they get onCancel.
 * The outcome arrives on the main looper.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /**
     * The fragment and permissions are ignored and no login screen opens, while in the Facebook
     * SDK the outcome reaches callbacks through CallbackManager.onActivityResult.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject user = FacebookSdk.getTestUser();
            AccessToken token = user == null ? null : new AccessToken(UUID.randomUUID().toString(), user.optString("id"));
            if (token != null)
                AccessToken.setCurrentAccessToken(token);
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(callbacks.values())) {
                if (token == null)
                    callback.onCancel();
                else
                    callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        // Clears only the token, while the Facebook SDK also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }
}
