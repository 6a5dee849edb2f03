// Stand-in for Firebase: the app's Firebase setup, holding the application context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Replaces the app when the application context differs, whereas Firebase returns the
        // existing default app.
        if (instance == null || instance.applicationContext != context.getApplicationContext())
            instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null)
            throw new IllegalStateException("Default FirebaseApp is not initialized. Call FirebaseApp.initializeApp(Context) first.");
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
