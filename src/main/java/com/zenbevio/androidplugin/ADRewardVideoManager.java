/*
 * Loads rewarded videos through the object held in rewardVideo and reports their state to the
 * Unity object "MyADManager". setActivity must run first: it obtains rewardVideo from m.a,
 * registers this object as its listener and requests the first ad. Two flags carry state between
 * callbacks. _is_ready is set when an ad loads and cleared when one is shown or closed.
 * _is_complete is set by onRewarded and cleared when a video is shown. Each close or load failure
 * requests the next ad.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.chartboost.ChartboostAdapter;
import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.m;
import com.unity3d.player.UnityPlayer;

public class ADRewardVideoManager implements com.google.android.gms.ads.g.d {

	public static final String _google_reward_id = "YOUR_ADMOB_REWARDED_UNIT_ID";

	private static Activity _activity;
	/**
	 * Cleared in showRewardVideo so that a reward from an earlier video does not count for the
	 * next one.
	 */
	private boolean _is_complete = false;
	private boolean _is_ready = false;
	private com.google.android.gms.ads.g.c rewardVideo = null;

	private void initRewardVideo(){
		rewardVideo = m.a(_activity);
		rewardVideo.a(this);
	}

	/**
	 * The same extra bundle goes to both the Unity and AdMob adapters. Chartboost gets its own
	 * bundle, built from a framework type and version.
	 */
	private void loaderAdmob(){
		Log.i("Ads_rewardvideo", "Admob RewardedVideo loaderAdmob start");

		// Extras shared by the Unity and AdMob adapters
		Bundle extra = new Bundle();
		extra.putBoolean("_noRefresh", true);

		// Add CB framework information
		ChartboostAdapter.a_2 builder = new ChartboostAdapter.a_2();

		// Add cb framework version in builder
		builder.a(Chartboost.CBFramework.CBFrameworkOther, "1.2.3");

		Bundle chartboostExtras = builder.a();

		e_2.a_2 reward_builder = new e_2.a_2();
		reward_builder.a(UnityAdapter.class, extra);
		reward_builder.a(ChartboostAdapter.class, chartboostExtras);
		reward_builder.a(AdMobAdapter.class, extra);
		e_2 adRequest = reward_builder.a();
		rewardVideo.a(ConstPara.AD_Reward_ID, adRequest);
		Log.i("Ads_rewardvideo", "Admob RewardedVideo loaderAdmob end");
	}

	/**
	 * Each of these three passes _activity to a rewardVideo method, so all of them need
	 * setActivity to have run.
	 */
	public void _onResume(){
		rewardVideo.a(_activity);
	}
	public void _onPause(){
		rewardVideo.c(_activity);
	}
	public void _onDestroy(){
		rewardVideo.b(_activity);
	}

	@Override
	public void onRewarded(com.google.android.gms.ads.g.b_2 reward) {
		_is_complete = true;
		Log.i("Ads_rewardvideo", "Admob RewardedVideo reward");
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Log.i("Ads_rewardvideo", "Admob RewardedVideo Close");
		// Reloads before notifying Unity, so the next load is already under way whatever Unity
		// does in response.
		loaderAdmob();
		// Unity gets RewardFinish if onRewarded fired since the video was shown, otherwise
		// RewardClose.
		if(_is_complete){
			UnityPlayer.UnitySendMessage("MyADManager", "RewardFinish", "");
		}else{
			UnityPlayer.UnitySendMessage("MyADManager", "RewardClose", "");
		}
		_is_ready = false;
	}
	
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		Log.i("Ads_rewardvideo", "Admob RewardedVideo Fail");
		// Retries at once on every failure, with no delay or limit.
		loaderAdmob();
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {	
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		Log.i("Ads_rewardvideo", "Admob RewardedVideo Success");
		// Unity is told on each load, and RewardVideoReady can repeat this message later.
		UnityPlayer.UnitySendMessage("MyADManager", "RewardSuccess", "");
		_is_ready = true;
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {	
	}

	@Override
	public void onRewardedVideoCompleted() {
	}

	public void setActivity(Activity activity){
		_activity = activity;
		initRewardVideo();
		loaderAdmob();
	}

	/**
	 * Resends RewardSuccess only while a loaded ad has not yet been shown; otherwise it sends
	 * nothing.
	 */
	public void RewardVideoReady(){
		if (_is_ready) {
			Log.i("Ads_rewardvideo", "Admob RewardedVideo Success");
			UnityPlayer.UnitySendMessage("MyADManager", "RewardSuccess", "");
		}
	}

	public void showRewardVideo(){
		Log.i("Ads_rewardvideo", "aaa000");
		// When J() is false, only a log line is written and Unity receives no message.
		if (rewardVideo.J()) {
			Log.i("Ads_rewardvideo", "aaa111");
			// Both flags are cleared before W() so that callbacks it triggers start from a clean
			// state.
			_is_complete = false;
			_is_ready = false;
			rewardVideo.W();
			Log.i("Ads_rewardvideo", "aaa333");
		}else{
			Log.i("Ads_rewardvideo", "bbb");
		}
	}
}
