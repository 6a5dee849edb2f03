// Stand-in for the Facebook SDK: a Graph API request answered by the stand-in service from FacebookSdk's account.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Knows two requests of the token's own user: GET "me" (the "fields" parameter, default
 * "id,name") and DELETE "me/permissions" (revoking the app answers success). Any other request,
 * or a token of no known user, fails with a null JSON object. The callback runs on the main
 * looper.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing, unlike the Facebook SDK, whose executeAsync returns the
     * GraphRequestAsyncTask it starts.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = new GraphResponse(answer());
            if (callback != null)
                callback.onCompleted(response);
        });
    }

    private JSONObject answer() {
        JSONObject user = FacebookSdk.getTestUser();
        if (accessToken == null || user == null || !user.optString("id").equals(accessToken.getUserId()))
            return null;
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (httpMethod == HttpMethod.DELETE && path.equals("me/permissions"))
                return new JSONObject().put("success", true);
            if (httpMethod == HttpMethod.GET && path.equals("me")) {
                JSONObject me = new JSONObject();
                for (String field : parameters.getString("fields", "id,name").split(","))
                    if (user.has(field.trim()))
                        me.put(field.trim(), user.get(field.trim()));
                return me;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
