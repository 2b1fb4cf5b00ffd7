// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry here serves.
// It records nothing: each event and user id becomes one log line.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String LOGIN = "login";
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static final class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }

    public void setUserId(String id) {
        Log.i("FirebaseAnalytics", "user id " + id);
    }
}
