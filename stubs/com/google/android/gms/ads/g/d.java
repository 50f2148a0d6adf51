// Stand-in for the Google Mobile Ads SDK's rewarded-video listener (g.d).
package com.google.android.gms.ads.g;

public interface d {
    void onRewarded(b_2 reward);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
