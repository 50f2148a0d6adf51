// Stand-in for the Google Mobile Ads SDK's entry point (m). Ad answers come on the main looper
// after a short delay, as a network answer would: success with a connected network, else error 2.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class m {
    public static final String TAG = "Ads";
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final long ANSWER_DELAY_MS = 100;

    /** Initialises the SDK with the app id. */
    public static void a(Context context, String appId) {
        Log.i(TAG, "initialised with " + appId);
    }

    /** The rewarded-video instance. */
    public static com.google.android.gms.ads.g.c a(Context context) {
        return new com.google.android.gms.ads.g.c(context);
    }

    /** Posts loaded or failed, as the network allows. */
    public static void answer(Context context, Runnable loaded, Runnable failed) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        // Each answer here depends only on connectivity and comes after a fixed 100 ms, while real
        // load times and fill failures vary.
        new Handler(Looper.getMainLooper()).postDelayed(online ? loaded : failed, ANSWER_DELAY_MS);
    }
}
