/*
 * Stand-in for the 185 SDK (the real SDK, its sign-in and its billing can't be had here). Init
 * succeeds (1). Sign-in takes the account from the setting sdk185.account (a system property): none
 * gives the failure code 5, an account gives 4 with that user id and a token made from it. Billing
 * always answers unpaid (11). exitSDK lets the game exit. What the game hands in is logged under
 * tag 185.
 */
package com.ssy185.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;

public class SuperCYRELIA {
	private static final SuperCYRELIA instance = new SuperCYRELIA();

	private SuperSYInitListener listener;

	public static SuperCYRELIA getInstance() {
		return instance;
	}

	private static void log(String event) {
		Log.i("185", event);
	}

	public void init(Activity activity, SuperSYInitListener listener) {
		this.listener = listener;
		log("init");
		listener.onInitResult(1, "init success");
	}

	public void login(Activity activity) {
		String account = System.getProperty("sdk185.account", "");
		log("login account=" + account);
		if (account.isEmpty())
			listener.onLoginResult(5, null, null);
		else
			listener.onLoginResult(4, account, Integer.toHexString(("185:" + account).hashCode()));
	}

	public void logout() {
		log("logout");
		listener.onLogout();
	}

	public void pay(Activity activity, PayParams params) {
		log("pay " + params);
		listener.onPayResult(11, "unpaid");
	}

	public void submitExtraData(UserExtraData data) {
		log("submitExtraData " + data);
	}

	public void exitSDK(SuperSYExitListener exitListener) {
		log("exitSDK");
		exitListener.onGameExit();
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

	public void onConfigurationChanged(Configuration newConfig) {
		log("onConfigurationChanged " + newConfig);
	}

	public void onBackPressed() {
		log("onBackPressed");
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
