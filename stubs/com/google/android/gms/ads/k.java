// Stand-in for the Google Mobile Ads SDK's interstitial (k).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class k {
    private final Context context;
    private String unitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Sets the listener. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Loads an interstitial for the request. */
    public void a(e_2 request) {
        Log.i(m.TAG, "interstitial load " + unitId);
        m.answer(context, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(m.ERROR_CODE_NETWORK_ERROR));
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad once; the viewer's close comes back as onAdClosed. */
    public void c() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i(m.TAG, "interstitial shown " + unitId);
        // Nothing is displayed here; only onAdClosed is posted. The real SDK opens a full-screen
        // ad that the user closes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onAdClosed(), m.ANSWER_DELAY_MS);
    }
}
