// Stand-in for the Google Mobile Ads SDK's rewarded video (g.c). A shown video is watched to the end.
package com.google.android.gms.ads.g;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.m;

public class c {
    private final Context context;
    private d listener;
    private boolean loaded;

    public c(Context context) {
        this.context = context;
    }

    /** Sets the listener. */
    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads a video for the unit id. */
    public void a(String unitId, com.google.android.gms.ads.e_2 request) {
        Log.i(m.TAG, "rewarded video load " + unitId);
        m.answer(context, () -> {
            if (listener != null) {
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailedToLoad(m.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    /** Whether a video is loaded. */
    public boolean J() {
        return loaded;
    }

    /** Shows the loaded video once. */
    public void W() {
        if (!loaded) {
            return;
        }
        // The whole show runs synchronously from open to close in this one call. The real SDK
        // plays the video in its own activity, reports these callbacks later, and lets the viewer
        // close it early.
        loaded = false;
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewardedVideoCompleted();
        listener.onRewarded(new b_2());
        listener.onRewardedVideoAdClosed();
    }

    /** Resume. */
    public void a(Context context) {
        Log.i(m.TAG, "rewarded video resumed");
    }

    /** Pause. */
    public void c(Context context) {
        Log.i(m.TAG, "rewarded video paused");
    }

    /** Destroy: drops the listener and the loaded video. */
    public void b(Context context) {
        Log.i(m.TAG, "rewarded video destroyed");
        listener = null;
        loaded = false;
    }
}
