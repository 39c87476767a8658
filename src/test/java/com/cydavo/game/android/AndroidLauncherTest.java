/*
 * Robolectric tests that start AndroidLauncher against the Play games stubs, which keep the
 * player's sign-in and best scores in SharedPreferences so they carry over to the next launch
 * within a test. Each test feeds the launcher connection or screen results and reads back
 * checksign/signedin: 1 after a check while disconnected, 2 once connected. Request code 9001
 * marks the sign-in screen and 9002 the leaderboards screen.
 */
package com.cydavo.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

import com.cydavo.game.CydaVo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesActivityResultCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private static AndroidLauncher launch() {
		// setup() runs the whole start-up lifecycle, so any connection the launcher makes on
		// start, and any sign-in screen a failed one opens, has already happened on return.
		return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	private static SharedPreferences checksign() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("checksign", Context.MODE_PRIVATE);
	}

	private static int stored() {
		return checksign().getInt("signedin", 0);
	}

	private static void store(int signedin) {
		checksign().edit().putInt("signedin", signedin).commit();
	}

	/** The screen the launcher opened last, checked to be for the given request. */
	private static Intent opened(Activity activity, int requestCode) {
		// Consumes the queued screen, so a later assertNull proves no second screen opened; with
		// none queued it returns null and the next line fails.
		IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(requestCode, screen.requestCode);
		return screen.intent;
	}

	private static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** A first launch whose sign-in screen answers RESULT_OK. */
	private static AndroidLauncher signedIn() {
		AndroidLauncher launcher = launch();
		// Opening the screen already marked the player signed in inside the stub, so the
		// launcher's reconnect after RESULT_OK succeeds.
		shadowOf(launcher).receiveResult(opened(launcher, 9001), Activity.RESULT_OK, null);
		return launcher;
	}

	private static Intent leaderboards(AndroidLauncher launcher) {
		launcher.showleaderboards();
		return opened(launcher, 9002);
	}

	@Test
	public void startGivesLibgdxTheGameAndKeepsTheScreenOn() {
		AndroidLauncher launcher = launch();
		assertSame(launcher, ((CydaVo) launcher.getApplicationListener()).googleServices);
		assertTrue((launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void startConnectsUnlessTheLastLaunchStoredSignedOut() {
		signedIn();
		// signedIn() left the stub signed in, so a launch after storing 2 connects at once and the
		// check keeps 2.
		store(2);
		AndroidLauncher again = launch();
		again.checksignedin();
		assertEquals(2, stored());

		// With 1 stored the next launch skips connecting: though the stub would accept it, the
		// check stores 1 and no sign-in screen opens.
		store(1);
		AndroidLauncher signedOut = launch();
		signedOut.checksignedin();
		assertEquals(1, stored());
		assertNull(shadowOf(signedOut).getNextStartedActivityForResult());
	}

	@Test
	public void failedConnectionOpensOneSignInScreenOrShowsAnError() {
		AndroidLauncher launcher = launch();
		Intent screen = opened(launcher, 9001);
		// The first sign-in screen has not returned yet, so even with the flag set this failure
		// must not open a second one.
		launcher.mSignInClicked = true;
		launcher.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, screen));
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());

		store(1);
		AndroidLauncher unresolved = launch();
		unresolved.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null));
		assertEquals(unresolved.getString(R.string.signin_other_error), dialogMessage());
		unresolved.mSignInClicked = true;
		unresolved.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, screen));
		opened(unresolved, 9001);
	}

	@Test
	public void signInScreenResultConnectsOnlyOnOk() {
		AndroidLauncher launcher = launch();
		Intent screen = opened(launcher, 9001);
		// After a cancel the stub is already marked signed in, yet stored stays 1, so the launcher
		// did not reconnect; after OK it becomes 2 with no explicit check.
		shadowOf(launcher).receiveResult(screen, Activity.RESULT_CANCELED, null);
		assertEquals(launcher.getString(R.string.signin_failure), dialogMessage());
		assertEquals(1, stored());

		shadowOf(launcher).receiveResult(screen, Activity.RESULT_OK, null);
		assertEquals(2, stored());
	}

	@Test
	public void signinOpensTheSignInScreenForANewPlayer() {
		store(1);
		AndroidLauncher launcher = launch();
		launcher.signin();
		opened(launcher, 9001);
	}

	@Test
	public void signoutDisconnectsAndSignsOutOfGames() {
		AndroidLauncher launcher = signedIn();
		launcher.signout();
		launcher.checksignedin();
		assertEquals(1, stored());
		launcher.signin();
		// A screen opens only because Games.signOut cleared the stub's sign-in; otherwise signin()
		// would connect without one.
		opened(launcher, 9001);
	}

	@Test
	public void submitScoreReachesTheHighScoreLeaderboard() {
		AndroidLauncher launcher = signedIn();
		launcher.submitScore(120);
		assertEquals(120, leaderboards(launcher).getLongExtra(launcher.getString(R.string.leaderboard_high_score), -1));
		launcher.signout();
		// The stub's leaderboard throws while disconnected, so this passes only if submitScore
		// skips submission after sign-out.
		launcher.submitScore(200);
	}

	@Test
	public void totalcompletePrintsAndReachesTheCompletedLeaderboard() {
		AndroidLauncher launcher = signedIn();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The autoflushing stream captures what totalcomplete prints, and finally restores
		// System.out even if the call throws.
		System.setOut(new PrintStream(printed, true));
		try {
			launcher.totalcomplete(40);
		} finally {
			System.setOut(out);
		}
		assertEquals("40", printed.toString().trim());
		assertEquals(40, leaderboards(launcher).getLongExtra(launcher.getString(R.string.leaderboard_total_completed), -1));
		launcher.signout();
		launcher.totalcomplete(50);
	}

	@Test
	public void signingOutInsideTheLeaderboardsDisconnectsAndStoresOne() {
		AndroidLauncher launcher = signedIn();
		shadowOf(launcher).receiveResult(leaderboards(launcher), GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED, null);
		assertEquals(1, stored());
		// A disconnected launcher opens no leaderboards screen; the stub would throw building its
		// intent.
		launcher.showleaderboards();
		assertNull(shadowOf(launcher).getNextStartedActivityForResult());
	}

	@Test
	public void checksignedinStoresTwoOnlyWhenConnected() {
		launch().checksignedin();
		assertEquals(1, stored());
		signedIn().checksignedin();
		assertEquals(2, stored());
	}

	@Test
	public void suspendedConnectionConnectsAgain() {
		signedIn();
		// Storing 1 keeps the next launch from connecting while the stub stays signed in, so only
		// the reconnect in onConnectionSuspended can turn the check into 2.
		store(1);
		AndroidLauncher launcher = launch();
		launcher.onConnectionSuspended(1);
		launcher.checksignedin();
		assertEquals(2, stored());
	}
}
