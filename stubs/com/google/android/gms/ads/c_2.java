// Stand-in for the Google Mobile Ads SDK's ad listener (c_2): every callback is empty.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
