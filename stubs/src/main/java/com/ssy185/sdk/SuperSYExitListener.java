/*
 * Stand-in for the 185 SDK's exit callback (the real SDK can't be had here).
 */
package com.ssy185.sdk;

public interface SuperSYExitListener {
	void onGameExit();
}
