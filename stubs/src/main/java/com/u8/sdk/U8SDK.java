/*
 * Stand-in for the U8 SDK's core object (the real SDK can't be had here): it holds the activity
 * and the sign-in of this run, and logs the lifecycle events that it receives.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.u8.sdk.verify.UToken;

import java.util.Arrays;

public class U8SDK {
	private static final U8SDK instance = new U8SDK();

	private Activity context;
	private UToken uToken;

	public static U8SDK getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		context = activity;
	}

	public Activity getContext() {
		return context;
	}

	public void setUToken(UToken token) {
		uToken = token;
	}

	/** The sign-in of this run, or null before a login and after a logout. */
	public UToken getUToken() {
		return uToken;
	}

	private static void log(String event) {
		Log.i("U8", event);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult " + requestCode + " " + resultCode + " " + data);
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		log("onRequestPermissionResult " + requestCode + " " + Arrays.toString(permissions) + " "
				+ Arrays.toString(grantResults));
	}

	public void onNewIntent(Intent intent) {
		log("onNewIntent " + intent);
	}

	public void onStart() {
		log("onStart");
	}

	public void onRestart() {
		log("onRestart");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}
}
