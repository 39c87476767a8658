/*
 * Runs the game on Android and connects it to Google Play Games for sign-in and leaderboards.
 * onCreate builds the API client, then starts the game with this activity as its IGoogleServices.
 * checksignedin runs on each connect and each activity result, storing 2 in the checksign
 * preferences when connected and 1 otherwise. onStart reads that value, so the next launch follows
 * the last outcome. A failed connection starts one sign-in resolution at a time, and its result
 * comes back through onActivityResult under RC_SIGN_IN.
 */
package com.cydavo.game.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;
import com.google.example.games.basegameutils.BaseGameUtils;
import com.cydavo.game.IGoogleServices;
import com.cydavo.game.CydaVo;

public class AndroidLauncher extends AndroidApplication implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener,
		IGoogleServices {
	/**
	 * Request code for the leaderboard screen, checked in onActivityResult for a required
	 * reconnect.
	 */
	private static final int RC_LEADERBOARDS=9002;
	private static int RC_SIGN_IN=9001;

	private GoogleApiClient mGoogleApiClient;
	/**
	 * Stays true while a resolution is open, so further failure callbacks return early.
	 */
	private boolean mResolvingConnectionFailure=false;
	/**
	 * Lets the first failed connection open the sign-in flow without a button press.
	 */
	private boolean mAutoStartSignInFlow=true;
	public boolean mSignInClicked=false;
	/**
	 * Stored sign-in state: 2 when connected, 1 when not, and 0 from preferences if never stored.
	 */
	int signedin;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Games.API)
				.addScope(Games.SCOPE_GAMES)
				.build();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new CydaVo(this), config);
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onStart() {
		super.onStart();

		Preferences pref= Gdx.app.getPreferences("checksign");
		// An absent key reads as 0, so a first launch still connects automatically.
		signedin=pref.getInteger("signedin");
		pref.flush();

		// 1 means the player was signed out, so no automatic connect
		if (signedin!=1)
			mGoogleApiClient.connect();

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Disconnects on every stop, and onStart reconnects unless the stored state is 1.
		mGoogleApiClient.disconnect();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		checksignedin();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (mResolvingConnectionFailure) {
			// Already resolving.
			return;
		}

		// If the sign in button was clicked or if auto sign-in is enabled,
		// launch the sign-in flow.
		if (mSignInClicked || mAutoStartSignInFlow) {
			// Clearing both flags means a later failure needs a new sign-in request before it
			// resolves again.
			mAutoStartSignInFlow = false;
			mSignInClicked = false;
			mResolvingConnectionFailure = true;

			// Attempt to resolve the connection failure using BaseGameUtils.
			if (!BaseGameUtils.resolveConnectionFailure(this,
					mGoogleApiClient, connectionResult,
					RC_SIGN_IN, R.string.signin_other_error)) {
				// No resolution was started, so the guard is released for the next failure.
				mResolvingConnectionFailure = false;
			}
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// The connection has been interrupted; reconnect.
		mGoogleApiClient.connect();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		boolean userLoggedOut=false;
		// This result from the leaderboard screen means the player signed out there.
		if (resultCode==GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED&&requestCode==RC_LEADERBOARDS)
			userLoggedOut=true;

		if (userLoggedOut)
		{
			mGoogleApiClient.disconnect();

		}
		// Runs for every request code, so after a leaderboard sign-out it stores 1 and the next
		// onStart skips connecting.
		checksignedin();
		if (requestCode==RC_SIGN_IN)
		{
			mSignInClicked=false;
			mResolvingConnectionFailure=false;
			// Only RESULT_OK retries the connect; any other result shows an error.
			if (resultCode==RESULT_OK)
				mGoogleApiClient.connect();
			else{
				BaseGameUtils.showActivityResultError(this, requestCode,resultCode,R.string.signin_failure);
			}

		}
	}
	//Sign in using google account
	private void signInClicked()
	{
		mSignInClicked=true;
		mGoogleApiClient.connect();
	}
	//sign out from the google account
	private void signOutclicked()
	{
		mSignInClicked=false;
		Games.signOut(mGoogleApiClient);

	}
	//submit your score
	@Override
	public void submitScore(long score){

		// Scores are dropped while not connected.
		if (mGoogleApiClient.isConnected())
			Games.Leaderboards.submitScore(mGoogleApiClient, this.getString(R.string.leaderboard_high_score),score);

	}
	//submit the completion percentage
	@Override
	public void totalcomplete(long percentcomplete){

		System.out.println(percentcomplete);
		// Sends the percentage as a score on a second leaderboard.
		if (mGoogleApiClient.isConnected())
			Games.Leaderboards.submitScore(mGoogleApiClient, this.getString(R.string.leaderboard_total_completed), percentcomplete);

	}
	//request for showing leaderboard
	@Override
	public void showleaderboards(){

		if (mGoogleApiClient.isConnected())
			startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(mGoogleApiClient),RC_LEADERBOARDS);

	}
	@Override
	public void checksignedin(){

		// The null check covers calls made before onCreate builds the client.
		if(mGoogleApiClient!=null&&mGoogleApiClient.isConnected())
			this.signedin=2;
		else
			this.signedin=1;
		Preferences prefs = Gdx.app.getPreferences("checksign");
		prefs.putInteger("signedin", this.signedin);
		prefs.flush();
	}
	@Override
	public void signin(){
		// Marks the connect as user-requested, so a failure opens the sign-in resolution.
		mSignInClicked=true;
		mGoogleApiClient.connect();
	}
	@Override
	public void signout(){
		mSignInClicked=false;
		Games.signOut(mGoogleApiClient);
		// After the disconnect, isConnected is false, so the next checksignedin stores 1.
		mGoogleApiClient.disconnect();
	}

}
