/*
 * Stand-in for the Unity engine's player view (the engine can't be had here): a plain view that
 * logs, under tag Unity, each message sent to the game and each event handed to the engine.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public class UnityPlayer extends View {

	public UnityPlayer(Context context) {
		super(context);
		setFocusable(true);
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}

	public void windowFocusChanged(boolean hasFocus) {
		Log.i("Unity", "windowFocusChanged " + hasFocus);
	}

	public boolean injectEvent(InputEvent event) {
		Log.i("Unity", "injectEvent " + event);
		return true;
	}

	public void configurationChanged(Configuration newConfig) {
		Log.i("Unity", "configurationChanged " + newConfig);
	}

	public void pause() {
		Log.i("Unity", "pause");
	}

	public void resume() {
		Log.i("Unity", "resume");
	}

	public void quit() {
		Log.i("Unity", "quit");
	}
}
