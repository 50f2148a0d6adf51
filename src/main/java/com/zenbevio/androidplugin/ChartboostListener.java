/*
 * Receives Chartboost interstitial callbacks for the ADInterstialManager that creates it and only
 * logs each event under the tag "Ads_interstitial". None of the handlers changes any state or
 * notifies Unity.
 */
package com.zenbevio.androidplugin;

import android.util.Log;

import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

class ChartboostListener
    extends ChartboostDelegate {
  final ADInterstialManager manager;
  
  ChartboostListener(ADInterstialManager manager)
  {
     this.manager = manager;
  }
  
 @Override
 public void didClickInterstitial(String location) {
	 Log.i("Ads_interstitial", "CB Interstitial click");
 }

 @Override
 public void didCloseInterstitial(String location) {
	 Log.i("Ads_interstitial", "CB Interstitial close");
 }

 @Override
 public void didDismissInterstitial(String location) {
	 Log.i("Ads_interstitial", "CB Interstitial Dismiss");
 }

 @Override
 public void didDisplayInterstitial(String location) {
	 Log.i("Ads_interstitial", "CB Interstitial didDisplay");
 }

 @Override
 public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	 // The failure line joins the location and the error's name with an underscore.
	 Log.i("Ads_interstitial", "CB Interstitial fail" + location + "_" + error.name());
 }

 @Override
 public void willDisplayInterstitial(String location) {
	 Log.i("Ads_interstitial", "CB Interstitial willDisplay");
 }
 }
