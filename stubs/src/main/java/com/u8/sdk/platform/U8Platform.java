/*
 * Stand-in for the U8 SDK's platform calls (the real SDK, its sign-in and its billing can't be had
 * here). Init succeeds (1). Sign-in takes the account from the setting u8.account (a system
 * property): none gives the failure code 5, an account gives 4 with a UToken for it. Billing always
 * answers unpaid (11). exitSDK lets the game exit. What the game submits is logged under tag U8.
 */
package com.u8.sdk.platform;

import android.app.Activity;
import android.util.Log;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.verify.UToken;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class U8Platform {
	private static final U8Platform instance = new U8Platform();

	private U8InitListener listener;

	public static U8Platform getInstance() {
		return instance;
	}

	/** The token that the sign-in gives for a user id, which the login server stand-in checks. */
	public static String tokenFor(String userID) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-256").digest(("u8:" + userID).getBytes(StandardCharsets.UTF_8)))
				hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public void init(Activity activity, U8InitListener listener) {
		this.listener = listener;
		U8SDK.getInstance().init(activity);
		Log.i("U8", "init");
		listener.onInitResult(1, "init success");
	}

	public void login(Activity activity) {
		String account = System.getProperty("u8.account", "");
		Log.i("U8", "login account=" + account);
		if (account.isEmpty()) {
			listener.onLoginResult(5, null);
			return;
		}
		UToken token = new UToken(account, tokenFor(account));
		U8SDK.getInstance().setUToken(token);
		listener.onLoginResult(4, token);
	}

	public void logout() {
		Log.i("U8", "logout");
		U8SDK.getInstance().setUToken(null);
		listener.onLogout();
	}

	public void pay(Activity activity, PayParams params) {
		Log.i("U8", "pay " + params);
		listener.onPayResult(11, "unpaid");
	}

	public void submitExtraData(UserExtraData data) {
		Log.i("U8", "submitExtraData " + data);
	}

	public void exitSDK(U8ExitListener exitListener) {
		Log.i("U8", "exitSDK");
		exitListener.onGameExit();
	}
}
