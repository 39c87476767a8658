/*
 * Keeps the IGoogleServices the platform launcher passes in; the Android test shows the launcher
 * passes itself.
 */
package com.cydavo.game;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The game's libGDX listener; game code reaches sign-in and leaderboards through googleServices.
 */
public class CydaVo extends ApplicationAdapter {
	public final IGoogleServices googleServices;

	public CydaVo(IGoogleServices googleServices) {
		this.googleServices = googleServices;
	}
}
