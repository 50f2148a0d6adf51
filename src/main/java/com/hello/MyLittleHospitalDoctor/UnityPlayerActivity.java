/*
 * Connects the Android lifecycle to the ad code held in ADManager's static fields: onCreate hands
 * this activity to a new ADManager, start and stop go to the interstitial manager, resume and
 * pause go to the rewarded-video manager, destroy goes to both, and a back press reaches the
 * activity only when the interstitial manager returns false.
 */
package com.hello.MyLittleHospitalDoctor;

import android.app.Activity;
import android.os.Bundle;

import com.zenbevio.androidplugin.ADManager;

/**
 * The game's activity: starts ADManager and forwards its lifecycle to the ad managers.
 */
public class UnityPlayerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new ADManager().setActivity(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ADManager._interstial._onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		ADManager._rewardvideo._onResume();
	}

	@Override
	protected void onPause() {
		// On the way down the managers are told first and super runs after, the reverse of onStart
		// and onResume.
		ADManager._rewardvideo._onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		ADManager._interstial._onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		ADManager._interstial._onDestroy();
		ADManager._rewardvideo._onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Chartboost closes a shown ad; only otherwise does the back press reach the activity.
		if (!ADManager._interstial._onBackPressed()) {
			super.onBackPressed();
		}
	}
}
