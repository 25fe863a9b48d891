/*
 * Stand-in for the U8 SDK's exit callback (the real SDK can't be had here).
 */
package com.u8.sdk.platform;

public interface U8ExitListener {
	void onGameExit();
}
