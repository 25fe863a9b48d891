/*
 * Channel-specific SDKI that drives the SuperCYRELIA singleton and turns its callbacks into JSON
 * event strings. init stores the activity, then initPlatform records the listener handle and
 * starts the SDK with superSYInitListener. That object's callbacks set isInit and isLogin, and
 * login, logout and pay read those flags before they act. pay and submitExtData convert string
 * maps into PayParams and UserExtraData, and lifecycle hooks go to the singleton unchanged.
 */
package com.sdk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;

import com.ssy185.sdk.PayParams;
import com.ssy185.sdk.SuperSYExitListener;
import com.ssy185.sdk.SuperSYInitListener;
import com.ssy185.sdk.SuperCYRELIA;
import com.ssy185.sdk.UserExtraData;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDKI bound to SuperCYRELIA. It keeps its own init and login flags, because login, logout and pay
 * check them before calling the SDK. Every result goes back to Lua as a JSON event through
 * runOnGLThread.
 */
public class SDK185Com implements SDKI {
	
	/**
	 * appActivity comes from init and listener from initPlatform; every event goes out with
	 * whatever listener holds at send time, so events sent before initPlatform carry 0.
	 */
	private AppActivity appActivity;
	/**
	 * Set true by a successful login or account switch; cleared by onLogout, a not-logged-in
	 * result and logout().
	 */
	private boolean isLogin = false;
	private boolean isInit = false;
	private int listener = 0;
	
	/**
	 * Single callback object handed to SuperCYRELIA.init; each handler maps SDK codes to event
	 * names and sends nothing for codes it does not list.
	 */
	SuperSYInitListener superSYInitListener = new SuperSYInitListener() {

		@Override
		public void onSwitchAccount(String userID, String token) {
			isLogin = true;
			JSONObject ret = new JSONObject();
			try {
				ret.put("username", userID);
				ret.put("token", token);
				runOnGLThread("SDKDOSDKCOM_SWITCH_LOGINED", ret);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPayResult(int code, String msg) {
			Log.d("SuperCYRELIA","pay result. code:" + code +";msg:" + msg);
			JSONObject ret = new JSONObject();
			try {
				ret.put("code", code);
				ret.put("msg", msg);
				// 10 means success, 11 and 34 failure, and 33 cancel; any other code is only
				// logged above, so no pay event is sent for it.
				switch (code) {
				case 10:
					runOnGLThread("SDKDOSDKCOM_PAY_SUCCESS", ret);
					break;

				case 11:
					runOnGLThread("SDKDOSDKCOM_PAY_FAILED", ret);
					break;
				case 33:
					runOnGLThread("SDKDOSDKCOM_PAY_CANCEL", ret);
					break;
				case 34:
					runOnGLThread("SDKDOSDKCOM_PAY_FAILED", ret);
					break;
				default:
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}

		@Override
		public void onLogout() {
			isLogin = false;
			runOnGLThread("SDKDOSDKCOM_LOGOUT");
		}

		@Override
		public void onLoginResult(int code, String userId, String token) {
			// Only code 4 (logged in) and code 5 (not logged in) send an event or change isLogin;
			// any other code leaves both unchanged.
			JSONObject ret = new JSONObject();
			try {
				ret.put("code", code);
				ret.put("username", userId);
				ret.put("token", token);
				// 登录成功
				if (code == 4) {
					isLogin = true;
					runOnGLThread("SDKDOSDKCOM_LOGINED", ret);
				} else if (code == 5) {
					runOnGLThread("SDKDOSDKCOM_NOT_LOGINED", ret);
					isLogin = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onInitResult(int code, String msg) {
			Log.d("SuperCYRELIA", "init result.code:" + code +";msg:" + msg);
			JSONObject ret = new JSONObject();
			try {
				ret.put("code", code);
				ret.put("msg", msg);
				// 初始化成功
				switch (code) {
				// Code 1 is the only code that sets isInit, which login requires; code 2 reports
				// failure and leaves isInit false, and other codes send nothing.
				case 1:
					isInit = true;
					runOnGLThread("SDKDOSDKCOM_INIT_PLATFORM", ret);
					break;
				case 2:
					runOnGLThread("SDKDOSDKCOM_NOT_INIT_PLATFORM", ret);
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		
	};

	@Override
	public void init(AppActivity aAppActivity) {
		// Resets only listener; isInit and isLogin keep their values.
		listener = 0;
		appActivity = aAppActivity;
	}

	/**
	 * These identity getters return fixed values and consult neither the SDK nor the flags.
	 */
	@Override
	public String getDoSDKVersion() {
		return "1.0";
	}

	@Override
	public String getAD() {
		return "";
	}

	@Override
	public String getChannelID() {
		return "ANDROID185";
	}
	

	@Override
	public String getPackageName() {
		return "com.zjjh.cyrelia";
	}

	@Override
	public int isInit() {
		return isInit ? 1 : 0;
	}

	@Override
	public int getGameDebugFlag() {
		return 100;
	}

	@Override
	public void initPlatform(int arg) {
		Log.e("SDK185Com", "initPlatform" + arg);
		// listener is stored before the SDK starts, so the init result event already goes to it;
		// calling again replaces the handle and calls SuperCYRELIA init once more.
		listener = arg;
		SuperCYRELIA.getInstance().init(appActivity, superSYInitListener);
	}

	@Override
	public void login(int arg) {
		// Does nothing if already logged in or before a successful init result; arg is unused, and
		// the outcome arrives through onLoginResult.
		if (isLogin == false && isInit == true) {
			SuperCYRELIA.getInstance().login(appActivity);
		}
	}

	/**
	 * regist, setDebug, enterBBS, enterPlatform, userFeedback, pause, showToolBar, hideToolBar and
	 * switchAccount are empty here, so those calls have no effect for this channel.
	 */
	@Override
	public void regist(HashMap<String, String> data, int arg) {
		
	}

	@Override
	public int isLogined() {
		return isLogin ? 1 : 0;
	}

	@Override
	public void setDebug(int arg) {

	}

	@Override
	public void logout() {
		// isLogin is cleared before the SDK call, so a repeated logout does nothing even if
		// onLogout never arrives.
		if (isLogin == true) {
			isLogin = false;
			SuperCYRELIA.getInstance().logout();
		}
	}

	@Override
	public void enterBBS() {

	}

	@Override
	public void enterPlatform() {

	}

	@Override
	public void userFeedback() {

	}

	@Override
	public void pay(HashMap<String, String> data) {
		// Without a login the request is dropped and no event is sent.
		if (isLogin == true) {
			// Every key must be present and the numeric ones must parse; a missing key makes
			// toString throw, a bad number makes parse throw, and the catch only logs, so no pay
			// event is sent.
			try {
				int buyCoinNum = Integer.parseInt(data.get("buyCoinNum").toString());
				int coinNum = Integer.parseInt(data.get("coinNum").toString());
				// price and origPrice are floats, so "6.50" becomes 6.5f.
				float price = Float.parseFloat(data.get("price").toString());
				float origPrice = Float.parseFloat(data.get("origPrice").toString());
				String productId = data.get("productId").toString();
				String productName = data.get("productName").toString();
				String productDesc = data.get("productDesc").toString();
				String roleId = data.get("roleId").toString();
				int roleLevel = Integer.parseInt(data.get("roleLevel").toString());
				String roleName = data.get("roleName").toString();
				String serverId = data.get("serverId").toString();
				String serverName = data.get("serverName").toString();
				String vip = data.get("vip").toString();
				String extension = data.get("extension").toString();
					
				PayParams params = new PayParams();
				params.setBuyNum(buyCoinNum);// 购买的个数
				params.setCoinNum(coinNum);// 游戏币余额
				params.setPrice(price);// 商品总金额
				params.setOrigPrice(origPrice);// 商品原金额
				params.setProductId(productId);// 商品ID
				params.setProductName(productName);// 商品名称
				params.setProductDesc(productDesc);// 商品描述
				params.setRoleId(roleId);// 角色ID

				params.setRoleLevel(roleLevel);// 角色等级
				params.setRoleName(roleName);// 角色名称
				params.setServerId(serverId);// 所在区服ID
				params.setServerName(serverName);// 所在区服名称
				params.setVip(vip);// VIP等级
				params.setExtension(extension);// 扩展参数
				// The result arrives later through onPayResult.
				SuperCYRELIA.getInstance().pay(appActivity, params);
			} catch (Exception e) {
				Log.e("SDK185Com", "支付错误：" + e.toString());
			}
		}
	}

	@Override
	public HashMap<String, String> getUserinfo() {
		return new HashMap<String,String>();
	}

	@Override
	public void pause(int arg) {
		
	}

	@Override
	public void showToolBar() {
		
	}

	@Override
	public void hideToolBar() {
		
	}

	@Override
	public void switchAccount() {

	}

	@Override
	public void submitExtData(HashMap<String, String> data) {
		try {
			// parseBoolean is true only for "true", ignoring case, so any other text, for example
			// "1", counts as false.
			boolean isNewUser = Boolean.parseBoolean(data.get("isNewUser").toString());
			boolean isLevelUp = Boolean.parseBoolean(data.get("isLevelUp").toString());
			int goldCount = Integer.parseInt(data.get("goldCount").toString());
			// The role ID is read from the playerId key; roleLevel stays text while zoneId must
			// parse as an int.
			String roleId = data.get("playerId").toString();
			String roleName = data.get("roleName").toString();
			String roleLevel = data.get("roleLevel").toString();
			int zoneId = Integer.parseInt(data.get("zoneId").toString());
			String zoneName = data.get("zoneName").toString();

			UserExtraData userExtraData = new UserExtraData();
			// Level-up takes priority: isLevelUp gives 4, otherwise isNewUser gives 2, otherwise
			// 3; a new role that also levelled up is reported as 4.
			if (isLevelUp) {
				userExtraData.setDataType(4);
			} else {
				if (isNewUser) {
					userExtraData.setDataType(2);
				} else {
					userExtraData.setDataType(3);
				}
			}
			userExtraData.setMoneyNum(goldCount);// 游戏币余额
			// The creation time is that of the role's first new-user report, kept per role ID across
			// starts, and 0 for a role whose creation wasn't reported here. The level-up time is the
			// current time in whole seconds, for example 12345678 ms becomes 12345.
			SharedPreferences roles = appActivity.getSharedPreferences("SDK185Com", 0);
			if (isNewUser && !roles.contains(roleId))
				roles.edit().putLong(roleId, System.currentTimeMillis() / 1000).apply();
			// apply writes to disk in the background but updates the in-memory values at once, so
			// this read sees a timestamp stored just above.
			userExtraData.setRoleCreateTime(roles.getLong(roleId, 0));// 角色创建时间
			userExtraData.setRoleID(roleId);//角色ID
			userExtraData.setRoleName(roleName);//角色名称
			userExtraData.setRoleLevel(roleLevel);//角色等级
			userExtraData.setRoleLevelUpTime(System.currentTimeMillis() / 1000);//升级时间
			userExtraData.setServerID(zoneId);//游戏服ID
			userExtraData.setServerName(zoneName);//游戏服名称
			SuperCYRELIA.getInstance().submitExtraData(userExtraData);
		} catch (Exception e) {
			Log.e("SDK185Com", "上报数据：" + e.toString());
		}
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SuperCYRELIA.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		SuperCYRELIA.getInstance().onBackPressed();
	}

	@Override
	public void onStart() {
		SuperCYRELIA.getInstance().onStart();
	}

	@Override
	public void onPause() {
		SuperCYRELIA.getInstance().onPause();
	}

	@Override
	public void onResume() {
		SuperCYRELIA.getInstance().onResume();
	}

	@Override
	public void onNewIntent(Intent newIntent) {
		SuperCYRELIA.getInstance().onNewIntent(newIntent);
	}

	@Override
	public void onStop() {
		SuperCYRELIA.getInstance().onStop();
	}

	@Override
	public void onDestroy() {
		SuperCYRELIA.getInstance().onDestroy();
	}

	@Override
	public void onRestart() {
		SuperCYRELIA.getInstance().onRestart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		SuperCYRELIA.getInstance().onConfigurationChanged(newConfig);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwarded to the singleton's onRequestPermissionResult, whose name is singular.
		SuperCYRELIA.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	@Override
	public void exitSDK() {
		// EXIT_GAME is sent only if the SDK calls onGameExit; this method itself returns without
		// sending an event.
		SuperCYRELIA.getInstance().exitSDK(new SuperSYExitListener() {
			@Override
			public void onGameExit() {
				runOnGLThread("SDKDOSDKCOM_EXIT_GAME");
			}
		});
		
	}
	

	/**
	 * Events with no payload leave the data key out.
	 */
	private void runOnGLThread(String eventName) {
		runOnGLThread(eventName, null);
	}

	/**
	 * Wraps the payload as an object with keys eventName and optional data, for example eventName
	 * SDKDOSDKCOM_PAY_FAILED with data {code 11, msg}, then passes its text, listener and false to
	 * AppActivity.runOnGLThread.
	 */
	private void runOnGLThread(String eventName, JSONObject jsonObject) {
		JSONObject ret = new JSONObject();
		try {
			ret.put("eventName", eventName);
			if (jsonObject != null) {
				ret.put("data", jsonObject);
			}
			appActivity.runOnGLThread(listener, ret.toString(), false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
