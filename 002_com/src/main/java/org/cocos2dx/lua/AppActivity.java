/*
 * The Lua game's activity: the Cocos2d-x activity that hands the 185 channel (SDK185Com) and
 * itself to the SDK facade, forwards its lifecycle and results to it, and carries SDK events to
 * Lua functions on the GL thread.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.sdk.SDK;
import com.sdk.SDK185Com;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDK.init(new SDK185Com(), this);
	}

	/**
	 * Calls the Lua function whose handle is listener with msg on the GL thread, then releases the
	 * function if release is true.
	 */
	public void runOnGLThread(final int listener, final String msg, final boolean release) {
		runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(listener, msg);
				if (release) {
					Cocos2dxLuaJavaBridge.releaseLuaFunction(listener);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDK.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		SDK.onBackPressed();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDK.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDK.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDK.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDK.onNewIntent(intent);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDK.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDK.onDestroy();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDK.onRestart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SDK.onConfigurationChanged(newConfig);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		SDK.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
