/*
 * Builds a banner view anchored at the bottom centre of the Unity activity and reports its height
 * back to Unity. setActivity stores the shared activity and runs loaderAdView. loaderAdView
 * configures _admobAdView with this object as its listener, starts a request, attaches the view
 * and records _bannerHeight. When the load callbacks fire, onAdLoaded sends that height to the
 * Unity object "MyADManager", and onAdFailedToLoad sends 0 only if no load has succeeded yet.
 * setVisible shows or hides the same view afterwards.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.h_2;
import com.unity3d.player.UnityPlayer;

public class ADBannerManager extends c_2 {

	private static Activity _activity;
	private boolean _is_visible = true;
	private int _bannerHeight = 0;
	private boolean _is_InitSuccess = false;
	
	private h_2 _admobAdView = null;

	/**
	 * Static and read from _activity, so setActivity must have stored the activity first. The
	 * width passed to f_2.a is half the screen height in density-independent units: for
	 * heightPixels 1920 at density 3.0, 1920 / 3.0 / 2 = 320.
	 */
	public static f_2 getAdSize(){
		Display display = _activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		int adWidth = (int)(outMetrics.heightPixels/density /2);
		return f_2.a(_activity, adWidth);
	}

	public void loaderAdView(){

		_admobAdView = new h_2(_activity);
		_admobAdView.setAdListener(this);
		_admobAdView.setAdUnitId(ConstPara.AD_Banner_ID);
		f_2 size = getAdSize();
		_admobAdView.setAdSize(size);

		e_2 adRequest = new e_2.a_2().a();
		_admobAdView.a(adRequest);

		// WRAP_CONTENT lets the view keep the size set above rather than stretching to the frame.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// bottomcenter
		params.gravity = Gravity.CENTER | Gravity.BOTTOM;

		// addContentView layers the banner over the Unity content instead of replacing it.
		_activity.addContentView(_admobAdView, params);

		f_2 admobSize = getAdSize();
		int bannerHeight = admobSize.a(_activity);
		int bannerWidth = admobSize.b(_activity);
		
		// Kept in a field because the height is only sent to Unity later, from onAdLoaded.
		_bannerHeight = bannerHeight;
		
		Log.i("Ads_banner", "Admob Banner bannerHeight:" + bannerHeight + " height：" + bannerHeight + " width:" + bannerWidth);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i("Ads_banner", "Admob Banner Fail");
		// After the first success, later failures send nothing, so Unity keeps the last height it
		// was given.
		if(!_is_InitSuccess){
			UnityPlayer.UnitySendMessage("MyADManager", "getBannerHeight", String.valueOf(0));
		}
	}

	@Override
	public void onAdLoaded() {
		Log.i("Ads_banner", "Admob Banner Success");
		_is_InitSuccess = true;
		UnityPlayer.UnitySendMessage("MyADManager", "getBannerHeight", String.valueOf(_bannerHeight));
	}

	public void setActivity(Activity activity){
		_activity = activity;
		loaderAdView();
	}

	public void setVisible(boolean is_visible){
		_is_visible = is_visible;
		// If this is called before loaderAdView has built the view, only the flag is recorded.
		if(_admobAdView != null){
			if(is_visible){
				_admobAdView.setVisibility(View.VISIBLE);
			}else{
				// GONE, unlike INVISIBLE, also removes the banner from layout.
				_admobAdView.setVisibility(View.GONE);
			}
		}
	}
}
