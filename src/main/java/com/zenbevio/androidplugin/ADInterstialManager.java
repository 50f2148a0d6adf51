/*
 * Loads and shows two kinds of interstitial: one through the object held in interstitial, and one
 * through Chartboost. setActivity must run first. It stores the shared activity, creates
 * interstitial with this object as its listener and sends the first request. It then starts
 * Chartboost with ConstPara's id and signature and installs a ChartboostListener. Requests go out
 * only while Wi-Fi or mobile data is active, and _isWifiOrMobileConnected remembers the last check
 * so showAdmob can retry later. Closing an ad or failing to load one requests the next ad at once.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.e_2;

public class ADInterstialManager extends c_2 {

	public static final String _google_full_id = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static final String _cb_id = "YOUR_CHARTBOOST_APP_ID";
	public static final String _cb_full_id = "YOUR_CHARTBOOST_APP_SIGNATURE";

	private static Activity _activity;
	/**
	 * Created in initAdmobInterstial and null until setActivity has run.
	 */
	private com.google.android.gms.ads.k interstitial = null;
    
	/**
	 * Result of the last check in loaderAdmob; showAdmob retries the load only when this is false.
	 */
	private boolean _isWifiOrMobileConnected = true;
	
    private ChartboostDelegate delegate = new ChartboostListener(this);

	private void initAdmobInterstial(){

		interstitial = new com.google.android.gms.ads.k(_activity);
		interstitial.a(ConstPara.AD_Inter_ID);
		interstitial.a(this);

		loaderAdmob();
	}

    private void initCBInterstial(){

        Chartboost.startWithAppId(_activity, ConstPara.AD_CB_ID, ConstPara.AD_CB_Value);
        Chartboost.onCreate(_activity);
        Chartboost.setDelegate(delegate);
    }

	/**
	 * True only for an active Wi-Fi or mobile network. No active network, or any other type such
	 * as Ethernet, counts as not connected.
	 */
	private boolean isWifiOrMobileConnected(){
		//检测wifi或移动网络是否连接
		ConnectivityManager connectivityManager = (ConnectivityManager)
				_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if  (activeNetInfo == null)
		{
			return false;
		}else if  (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI){
			return true;
		}else if  (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE){
			return true;
		}
		return false;
	}

	private void loaderAdmob(){
		// With no network, no request is sent and no callback will follow, so the flag is the only
		// trace that a retry is needed.
		if(!isWifiOrMobileConnected()){
			Log.i("Ads_wifi", "Wifi didn't connect!");
			_isWifiOrMobileConnected = false;
			return;
		}
		_isWifiOrMobileConnected = true;
		Log.i("Ads_wifi", "Wifi connection!");	   
		e_2 adRequest = new e_2.a_2().a();
		interstitial.a(adRequest);
	}
	
    /**
     * Besides forwarding the lifecycle to Chartboost, this caches the "Default" location that
     * showCBInterstial later shows.
     */
    public void _onStart(){
    	Chartboost.onStart(_activity);
		Chartboost.cacheInterstitial("Default");
    }
    /**
     * Returns Chartboost's answer so the caller can tell whether Chartboost handled the back
     * press.
     */
    public boolean _onBackPressed(){
    	return Chartboost.onBackPressed();
    }
    public void _onStop(){
    	Chartboost.onStop(_activity);
    }
    public void _onDestroy(){
    	Chartboost.onDestroy(_activity);
    }

	@Override
	public void onAdClosed() {
		Log.i("Ads_interstitial", "Admob Interstitial Close");
		// Requests the next ad as soon as one closes, so a later showAdmob can find one ready.
		loaderAdmob();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i("Ads_interstitial", "Admob Interstitial Fail");
		// Retries at once on every failure, with no delay and no count.
		loaderAdmob();
	}

	@Override
	public void onAdLoaded() {
		Log.i("Ads_interstitial", "Admob Interstitial Success");
	}

	public void setActivity(Activity activity){
		_activity = activity;
		initAdmobInterstial();
        initCBInterstial();
	}

	public void showAdmob(){
		// When b() is false, a new request is made only if the last load was skipped for lack of a
		// network; otherwise nothing happens.
		if (interstitial.b()) {
			interstitial.c();
		} else {
			
			if(!_isWifiOrMobileConnected){
				Log.i("Ads_wifi", "wifi didn't connect!, Judge wifi again!");
				loaderAdmob();
			}
		}
	};

    public void showCBInterstial(){
		Log.i("Ads_interstitial", "CB Interstitial show");
        Chartboost.showInterstitial("Default");
    };
}
