/*
 * Stand-in for the 185 SDK's callback interface (the real SDK can't be had here).
 */
package com.ssy185.sdk;

public interface SuperSYInitListener {
	void onInitResult(int code, String msg);

	void onLoginResult(int code, String userId, String token);

	void onSwitchAccount(String userID, String token);

	void onLogout();

	void onPayResult(int code, String msg);
}
