/*
 * Stand-in for the Cocos2d-x Lua bridge (the engine and its Lua can't be had here): it logs, under
 * tag Lua, each string that a Lua function would receive and each function released.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Lua", "function " + luaFunctionId + " <- " + value);
		return 0;
	}

	public static int releaseLuaFunction(int luaFunctionId) {
		Log.i("Lua", "release function " + luaFunctionId);
		return 0;
	}
}
