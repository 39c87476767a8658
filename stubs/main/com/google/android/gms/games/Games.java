// Stand-in for Google Play games services: sign-out and leaderboards, kept in the app's SharedPreferences.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Map;

public final class Games {
	public static final String API = "Games.API";
	public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";

	public static void signOut(GoogleApiClient client) {
		GoogleApiClient.setSignedIn(client.context, false);
	}

	public static final class Leaderboards {
		private static SharedPreferences scores(GoogleApiClient client) {
			if (!client.isConnected())
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			return client.context.getSharedPreferences("play_games_leaderboards", Context.MODE_PRIVATE);
		}

		/** Keeps the leaderboard's highest score. */
		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			SharedPreferences scores = scores(client);
			if (score > scores.getLong(leaderboardId, Long.MIN_VALUE))
				scores.edit().putLong(leaderboardId, score).commit();
		}

		/** The leaderboards screen, with each leaderboard's best score as an extra under its id. */
		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			Intent screen = new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS");
			// Unlike Play services, whose intent carries no scores, this one holds every best
			// score as an extra.
			for (Map.Entry<String, ?> best : scores(client).getAll().entrySet())
				screen.putExtra(best.getKey(), (Long) best.getValue());
			return screen;
		}
	}
}
