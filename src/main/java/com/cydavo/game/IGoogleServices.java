/*
 * Declares the sign-in, sign-out, leaderboard score and sign-in status operations for the game.
 */
package com.cydavo.game;

public interface IGoogleServices {
	public void signin();
	public void signout();
	public void submitScore(long score);
	public void totalcomplete(long percentcomplete);
	public void showleaderboards();
	public void checksignedin();
}
