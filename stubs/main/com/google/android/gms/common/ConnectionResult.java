// Stand-in for Google Play games services: a failed connection and the screen that resolves it.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class ConnectionResult {
	public static final int SIGN_IN_REQUIRED = 4;

	private final Intent resolution;

	public ConnectionResult(int errorCode, Intent resolution) {
		this.resolution = resolution;
	}

	public boolean hasResolution() {
		return resolution != null;
	}

	/** Opens the sign-in screen; with no accounts to choose from, opening it signs the player in. */
	public void startResolutionForResult(Activity activity, int requestCode) {
		// Unlike Play services, opening the screen here also marks the player signed in.
		GoogleApiClient.setSignedIn(activity, true);
		activity.startActivityForResult(resolution, requestCode);
	}
}
