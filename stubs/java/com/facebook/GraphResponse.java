// Stand-in for the Facebook SDK: the answer to a Graph request.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private final JSONObject jsonObject;

    GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Null when the request failed.
     */
    public JSONObject getJSONObject() {
        // No error object goes with a failure, unlike the SDK's GraphResponse.getError.
        return jsonObject;
    }
}
