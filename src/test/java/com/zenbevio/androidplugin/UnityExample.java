/*
 * Runs every ADManager entry point once, in order, against a fully set-up activity and prints what
 * happens without asserting anything, so it serves as a readable trace rather than a check.
 */
package com.zenbevio.androidplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.hello.MyLittleHospitalDoctor.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Plays the part of Unity's C# side: starts the game's activity and calls each ADManager entry
 * point. What Unity receives shows in the log under the tag Unity.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

	private static void answer() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static void printDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + shadowOf(dialog).getMessage());
		// Dismissing the dialog before the next call keeps each printed message tied to the dialog
		// that call opened.
		dialog.dismiss();
	}

	@Test
	public void run() {
		// Sends every log line to standard output as it is written, including the Unity messages.
		ShadowLog.stream = System.out;
		ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		answer();
		ADManager.ShowBanner();
		ADManager.HideBanner();
		ADManager.ShowAdmobInterstitial();
		answer();
		ADManager.ShowChartBoostInterstitial();
		answer();
		ADManager.IsRewardVideoReady();
		ADManager.ShowRewardVideo();
		// Lets the reload after the watched video answer before Firebase and the dialogs run.
		answer();
		ADManager.addFirebase(3);
		ADManager.ShowCommon();
		printDialog();
		ADManager.ShowExit();
		printDialog();
		ADManager.RateUs();
		System.out.println("Started: " + shadowOf(game.get()).getNextStartedActivity());
		// Runs the teardown callbacks so the managers' destroy logs show as well.
		game.pause().stop().destroy();
	}
}
