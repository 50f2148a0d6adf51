/*
 * Static entry point called from the Unity side. setActivity stores the activity in _activity and
 * passes ConstPara.AD_ID to m.a. It then sends a "select_content" Firebase event and creates the
 * banner, interstitial and reward-video managers, each given the same activity. The static Show,
 * Hide and IsRewardVideoReady methods post small Runnable tasks to the UI thread. Those tasks read
 * _banner, _interstial and _rewardvideo, so setActivity must have run before any of them. The
 * store links and dialogs also depend on _activity.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.m;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hello.MyLittleHospitalDoctor.UnityPlayerActivity;

public class ADManager{

	public static final String _android_id = "YOUR_ADMOB_APP_ID";
	
	public static ADBannerManager _banner = null;
	public static ADInterstialManager _interstial = null;
	public static ADRewardVideoManager _rewardvideo = null;

	/**
	 * Package-private so that ExitDialogTask and RateDialogTask can build their dialogs on it.
	 */
	static Activity _activity = null;

	/**
	 * Opens the store page for this app's package. If no app handles the market scheme,
	 * startActivity throws ActivityNotFoundException and only a log line is written.
	 */
	public static void onCommon()
	{
		try {
				Uri uri = Uri.parse("market://details?id=" + _activity.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				_activity.startActivity(intent);
		} 
		catch (ActivityNotFoundException ex) 
		{
				Log.i("common", "store no found!");
		}
	}
	
	/**
	 * Dialogs must be built on the UI thread, hence runOnUiThread; the cast requires _activity to
	 * be a UnityPlayerActivity.
	 */
	public static void ShowExit(){
		((UnityPlayerActivity)_activity).runOnUiThread(new ExitDialogTask());
	}

	public static void ShowCommon()
	{
		((UnityPlayerActivity)_activity).runOnUiThread(new RateDialogTask());
	}

	public void setActivity(Activity activity){
		_activity = activity;

		//admob id
		m.a(_activity, ConstPara.AD_ID);
		
		Log.i("Firebase", "Firebase init start");
		final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
		Bundle bundle = new Bundle();
		bundle.putString("content_type", "game_client");
		firebaseAnalytics.a("select_content", bundle);
		Log.i("Firebase", "Firebase init end");

		loadAD();
	}

	/**
	 * Passes "level_up" with the level widened to long and a fixed "character" value to
	 * firebaseAnalytics.a. Needs _activity to be set.
	 */
	public static void addFirebase(int level){
		Log.i("firebase_level", "level:" + level);
		final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(_activity);
		Bundle bundle = new Bundle();
		bundle.putString("character", "character");
		bundle.putLong("level", level);
		firebaseAnalytics.a("level_up", bundle);		
	}
	
	/**
	 * Creates the managers in the order banner, interstitial, reward; each one's setActivity
	 * starts its first load straight away.
	 */
	private void loadAD(){
		_banner = new ADBannerManager();
		_banner.setActivity(_activity);
		_interstial = new ADInterstialManager();
		_interstial.setActivity(_activity);
		_rewardvideo = new ADRewardVideoManager();
		_rewardvideo.setActivity(_activity);
	}

	/**
	 * The banner view is changed only on the UI thread, so the change is posted rather than made
	 * on the caller's thread.
	 */
	public static void ShowBanner(){
		Log.i("Ads_ad", "show banner");
		((UnityPlayerActivity)_activity).runOnUiThread(new ShowBannerTask());
	}

	public static void HideBanner(){
		Log.i("Ads_ad", "hide banner");
		((UnityPlayerActivity)_activity).runOnUiThread(new HideBannerTask());
	}

	public static void ShowAdmobInterstitial(){
		Log.i("Ads_ad", "show admob intersitial");
		((UnityPlayerActivity)_activity).runOnUiThread(new ShowAdmobTask());
	}

	public static void ShowChartBoostInterstitial(){
		Log.i("Ads_ad", "show cb interstial");
		((UnityPlayerActivity)_activity).runOnUiThread(new ShowChartboostTask());
	}

	public static void ShowRewardVideo(){
		Log.i("Ads_ad", "show rewardvideo");
		((UnityPlayerActivity)_activity).runOnUiThread(new ShowRewardVideoTask());
	}

	/**
	 * Any reply comes through RewardVideoReady's message to Unity; nothing comes back when no
	 * video is ready.
	 */
	public static void IsRewardVideoReady(){
		Log.i("Ads_ad", "show IsRewardVideoReady");
		((UnityPlayerActivity)_activity).runOnUiThread(new RewardReadyTask());
	}

	/**
	 * Unlike onCommon, this builds the intent outside the try and logs the URI whether or not the
	 * store opened.
	 */
	public static void RateUs()
	{
		String appPackageName = _activity.getPackageName();
		Uri uri = Uri.parse("market://details?id="+appPackageName);
		Intent intent = new Intent(Intent.ACTION_VIEW,uri);
		try {
			_activity.startActivity(intent);
		}
		catch (ActivityNotFoundException ex)
		{
			Log.i("RateUs", "store no found!");
		}
		Log.i("RateUs", "market://details?id="+appPackageName);
	}
}
