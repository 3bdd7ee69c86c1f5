// Stand-in for Firebase Analytics: FirebaseAnalytics (keeps the default event parameters; nothing is sent).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public Bundle defaultEventParameters;

    private FirebaseAnalytics() {
    }

    /**
     * Ignores the context, which Firebase's getInstance uses to create its instance.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultEventParameters = parameters;
    }

    public void a(Bundle parameters) {
        setDefaultEventParameters(parameters);
    }
}
