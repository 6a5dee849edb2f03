// Stand-in for Firebase Instance ID: a stable per-install id and push token made on this device, no outside host.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.UUID;

/**
 * The id and token are random, made on first request and kept in the app's preferences until
 * deleteInstanceId, after which the next request makes new ones.
 */
public class FirebaseInstanceId {
    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences("firebase_instance_id", Context.MODE_PRIVATE);
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<InstanceIdResult> getInstanceId() {
        String id, token;
        synchronized (FirebaseInstanceId.class) {
            if (!preferences.contains("id"))
                preferences.edit()
                        .putString("id", UUID.randomUUID().toString())
                        .putString("token", UUID.randomUUID().toString() + UUID.randomUUID().toString())
                        .commit();
            id = preferences.getString("id", null);
            token = preferences.getString("token", null);
        }
        // The task is complete on return, where Firebase completes it in the background.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }

    public void deleteInstanceId() throws IOException {
        synchronized (FirebaseInstanceId.class) {
            // Only local preferences are cleared; Firebase's call blocks and deletes the id on its
            // servers.
            preferences.edit().clear().commit();
        }
    }
}
