// Stand-in for Firebase Analytics: logs each event with its parameters.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /** Logs the event. */
    public void a(String name, Bundle params) {
        // Only logs here; the real call queues events for upload.
        Log.i("FA", "Logging event: " + name + " " + params);
    }
}
