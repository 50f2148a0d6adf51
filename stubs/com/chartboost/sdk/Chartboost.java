// Stand-in for the Chartboost SDK: caches interstitials by location while there is a network, shows
// a cached one once, and closes a showing one on back press.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static final Set<String> cached = new HashSet<>();
    private static Activity activity;
    private static ChartboostDelegate delegate;
    private static String showing;

    public enum CBFramework {
        CBFrameworkOther
    }

    /**
     * appSignature is ignored here, while the real SDK uses the app id and signature together to
     * identify the app.
     */
    public static void startWithAppId(Activity host, String appId, String appSignature) {
        activity = host;
        cached.clear();
        showing = null;
        Log.i(TAG, "started " + appId);
    }

    public static void onCreate(Activity host) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity host) {
        Log.i(TAG, "onStart");
    }

    public static void onStop(Activity host) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity host) {
        Log.i(TAG, "onDestroy: delegate and cache dropped");
        delegate = null;
        cached.clear();
        showing = null;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(String location) {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Here a connected network alone caches the location at once, with no delegate call, while
        // the real SDK first downloads the ad.
        if (info != null && info.isConnected()) {
            cached.add(location);
        } else {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
        }
    }

    public static void showInterstitial(String location) {
        if (!cached.remove(location)) {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
            return;
        }
        delegate.willDisplayInterstitial(location);
        delegate.didDisplayInterstitial(location);
        showing = location;
    }

    /** Closes a showing ad and returns true; false when none shows. */
    public static boolean onBackPressed() {
        if (showing == null) {
            return false;
        }
        delegate.didDismissInterstitial(showing);
        delegate.didCloseInterstitial(showing);
        showing = null;
        return true;
    }
}
