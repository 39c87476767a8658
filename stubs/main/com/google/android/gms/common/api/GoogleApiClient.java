// Stand-in for Google Play games services: the player's sign-in is kept in the app's SharedPreferences.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	/** The app's Context, where the player's sign-in and the leaderboards are kept. */
	public final Context context;
	private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
	private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
	private boolean connected;

	private GoogleApiClient(Context context) {
		this.context = context;
	}

	private static SharedPreferences player(Context context) {
		return context.getSharedPreferences("play_games", Context.MODE_PRIVATE);
	}

	/** Records whether the player is signed in to games, for this and later launches. */
	public static void setSignedIn(Context context, boolean signedIn) {
		player(context).edit().putBoolean("signed_in", signedIn).commit();
	}

	public void connect() {
		// Unlike the real client, which connects in the background and reports later, this stub
		// calls the callbacks or failure listeners at once, inside connect().
		if (player(context).getBoolean("signed_in", false)) {
			connected = true;
			for (ConnectionCallbacks callback : callbacks)
				callback.onConnected(null);
		} else {
			Intent signInScreen = new Intent("com.google.android.gms.games.SIGN_IN");
			for (OnConnectionFailedListener listener : failedListeners)
				listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, signInScreen));
		}
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public static class Builder {
		private final GoogleApiClient client;

		public Builder(Context context) {
			client = new GoogleApiClient(context);
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
			client.callbacks.add(callbacks);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			client.failedListeners.add(listener);
			return this;
		}

		/**
		 * Ignores its argument, while the real builder records the API and scope it is given.
		 */
		public Builder addApi(String api) {
			return this;
		}

		public Builder addScope(String scope) {
			return this;
		}

		public GoogleApiClient build() {
			return client;
		}
	}
}
