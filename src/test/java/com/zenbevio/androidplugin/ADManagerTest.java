/*
 * Drives a real UnityPlayerActivity under Robolectric with the SDK stubs in place, and checks
 * ADManager's effects by reading the log tags that ADManager and the stubs write: Ads,
 * Ads_interstitial, FA, Chartboost, common, RateUs and Unity. Ad answers are posted 100 ms ahead
 * on the main looper, so a test calls answer() after the step that triggers them. Network loss is
 * set through the shadow ConnectivityManager before setup so that loads fail.
 */
package com.zenbevio.androidplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.h_2;
import com.hello.MyLittleHospitalDoctor.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each ADManager call through the game's activity, as Unity makes it. A 640 dp high xxhdpi screen
 * gives a 320 dp wide banner, 50 dp = 150 px high.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ADManagerTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own activity that is not
	 * yet created; setup() runs it through create, start and resume.
	 */
	private final ActivityController<UnityPlayerActivity> game = Robolectric.buildActivity(UnityPlayerActivity.class);

	private static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/** Lets the ads' delayed answers arrive. */
	private static void answer() {
		// One second covers the stubs' 100 ms delay and also answers posted while idling, such as
		// a reload after an interstitial closes (100 ms to close, then 100 ms to load).
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static List<String> logged(String tag, String prefix) {
		// An empty prefix keeps every message for the tag, in the order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).filter(msg -> msg.startsWith(prefix))
				.collect(Collectors.toList());
	}

	private static List<String> unity() {
		return logged("Unity", "");
	}

	private static AlertDialog click(int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// The button click only posts the dismissal, so the looper is drained before the caller
		// checks isShowing.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	private Uri storePage() {
		return Uri.parse("market://details?id=" + game.get().getPackageName());
	}

	@Test
	public void startInitialisesAndLoadsEveryAd() {
		game.setup();
		answer();
		assertSame(game.get(), ADManager._activity);
		assertEquals(List.of("initialised with YOUR_ADMOB_APP_ID"), logged("Ads", "initialised"));
		assertEquals(List.of("Logging event: select_content Bundle[{content_type=game_client}]"), logged("FA", ""));
		ViewGroup content = game.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof h_2);
		assertEquals(List.of("Admob Interstitial Success"), logged("Ads_interstitial", "Admob"));
		// The banner height reaches Unity only after the load answer, and RewardSuccess is the
		// rewarded video's load answer.
		assertEquals(List.of("MyADManager.getBannerHeight(150)", "MyADManager.RewardSuccess()"), unity());
	}

	@Test
	public void lifecycleReachesTheManagersAndBackPressClosesAShownChartboostAd() {
		game.setup();
		ADManager.ShowChartBoostInterstitial();
		// setup() ran onStart, so an interstitial is cached and shown; this first press closes it
		// and is swallowed, and the second press reaches super.onBackPressed and finishes.
		game.get().onBackPressed();
		assertEquals(List.of("CB Interstitial show", "CB Interstitial willDisplay", "CB Interstitial didDisplay",
				"CB Interstitial Dismiss", "CB Interstitial close"), logged("Ads_interstitial", "CB"));
		assertFalse(game.get().isFinishing());
		game.get().onBackPressed();
		assertTrue(game.get().isFinishing());
		game.pause().stop().destroy();
		assertEquals(List.of("rewarded video resumed", "rewarded video paused", "rewarded video destroyed"),
				logged("Ads", "rewarded video ").subList(1, 4));
		assertEquals(List.of("onCreate", "onStart", "onStop", "onDestroy: delegate and cache dropped"), logged("Chartboost", "on"));
	}

	@Test
	public void bannerShowsHidesAndSendsItsHeightUntilTheFirstSuccess() {
		// Offline from the start, so the startup banner load fails and sends height 0.
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		game.setup();
		answer();
		ADManager._banner.onAdLoaded();
		ADManager._banner.onAdFailedToLoad(2);
		// Only two heights are sent: the loaded call sends 150, and the later failure with code 2
		// sends nothing.
		assertEquals(List.of("MyADManager.getBannerHeight(0)", "MyADManager.getBannerHeight(150)"), unity());
		View banner = ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
		ADManager.HideBanner();
		assertEquals(View.GONE, banner.getVisibility());
		ADManager.ShowBanner();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void admobInterstitialIsShownAndRequestedAgainAndWaitsOfflineForTheNextShow() {
		NetworkInfo online = connectivity().getActiveNetworkInfo();
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		game.setup();
		answer();
		// Offline at startup, no interstitial load is requested at all.
		assertEquals(List.of(), logged("Ads", "interstitial load"));
		shadowOf(connectivity()).setActiveNetworkInfo(online);
		ADManager.ShowAdmobInterstitial();
		answer();
		ADManager.ShowAdmobInterstitial();
		answer();
		// The first show only brings a load (Success); the second shows the ad, and its close 100
		// ms later leads to another load.
		assertEquals(List.of("Admob Interstitial Success", "Admob Interstitial Close", "Admob Interstitial Success"),
				logged("Ads_interstitial", "Admob"));
	}

	@Test
	public void chartboostShowsWhatTheActivityStartCachedAndLogsAFailedShow() {
		game.create();
		// Before onStart nothing is cached, so this show fails with NO_AD_FOUND.
		ADManager.ShowChartBoostInterstitial();
		game.start();
		ADManager.ShowChartBoostInterstitial();
		assertEquals(List.of("CB Interstitial show", "CB Interstitial failDefault_NO_AD_FOUND", "CB Interstitial show",
				"CB Interstitial willDisplay", "CB Interstitial didDisplay"), logged("Ads_interstitial", "CB"));
	}

	@Test
	public void rewardedVideoTellsUnityWhenReadyFinishedOrClosed() {
		game.setup();
		answer();
		ADManager._rewardvideo.onRewardedVideoAdClosed();
		answer();
		ADManager.IsRewardVideoReady();
		ADManager.ShowRewardVideo();
		ADManager.IsRewardVideoReady();
		answer();
		// A bare close sends Close and then Success once the reload answers, and a ready check on
		// a loaded video sends Success. A watched video sends Finish but no Close, even though the
		// stub calls onRewardedVideoAdClosed after onRewarded.
		assertEquals(List.of("MyADManager.RewardSuccess()", "MyADManager.RewardClose()", "MyADManager.RewardSuccess()",
				"MyADManager.RewardSuccess()", "MyADManager.RewardFinish()", "MyADManager.RewardSuccess()"),
				logged("Unity", "MyADManager.Reward"));
	}

	@Test
	public void addFirebaseLogsALevelUp() {
		game.setup();
		// Level 7 goes in as the level parameter, and the character parameter is fixed.
		ADManager.addFirebase(7);
		assertEquals(List.of("Logging event: level_up Bundle[{level=7, character=character}]"),
				logged("FA", "Logging event: level_up"));
	}

	@Test
	public void exitDialogAsksAndNoOnlyCloses() {
		game.setup();
		ADManager.ShowExit();
		assertEquals("Yes", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
		AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Are you sure to exit this game?", shadowOf(dialog).getMessage());
		assertFalse(dialog.isShowing());
		assertFalse(game.get().isFinishing());
	}

	@Test
	public void rateDialogOpensTheStorePageOrLogsThatThereIsNoStore() {
		game.setup();
		ADManager.ShowCommon();
		assertEquals("Please rate our app if you like it !", shadowOf(click(DialogInterface.BUTTON_POSITIVE)).getMessage());
		assertEquals(storePage(), shadowOf(game.get()).getNextStartedActivity().getData());
		ADManager.ShowCommon();
		assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(game.get()).getNextStartedActivity());
		// From here on, starting an activity that no installed app resolves throws
		// ActivityNotFoundException, so the next Yes logs "store no found!" and opens nothing.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ADManager.ShowCommon();
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(List.of("store no found!"), logged("common", ""));
	}

	@Test
	public void rateUsOpensTheStorePageOrLogsThatThereIsNoStore() {
		game.setup();
		ADManager.RateUs();
		Intent intent = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(storePage(), intent.getData());
		// The same check for RateUs, whose failure is logged under its own tag.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ADManager.RateUs();
		assertEquals(List.of("store no found!"), logged("RateUs", "store"));
	}
}
