/*
 * Stand-in for the U8 SDK's callback interface (the real SDK can't be had here).
 */
package com.u8.sdk.platform;

import com.u8.sdk.verify.UToken;

public interface U8InitListener {
	void onInitResult(int code, String msg);

	void onLoginResult(int code, UToken token);

	void onLogout();

	void onPayResult(int code, String msg);

	void onSwitchAccount(UToken token);
}
