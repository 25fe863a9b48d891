/*
 * Bridges the game-facing *_SDK hooks inherited from windplaynotification to the U8 platform. Each
 * hook usually runs the superclass version first, then packs its string arguments into a
 * UserExtraData or PayParams object for U8Platform. onCreate registers a listener whose callbacks
 * report login and logout outcomes through the inherited SDK_* methods and keep the static
 * lastUseId current. The other lifecycle methods forward to U8SDK, mostly before the superclass
 * call.
 */
package com.solravik.windplaysdktochannel;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;
import com.solravik.windplaysdktoolnotification.Helper;
import com.solravik.windplaysdktoolnotification.windplaynotification;

/*
用来实现各方SDK的对接实现
 */
public class SolraVikSDKToChannel extends windplaynotification {

	/**
	 * Holds the U8 user ID of the current login. It is set on login success and reset to empty on
	 * login failure or logout; being static, it is shared by all instances.
	 */
	public static String lastUseId = "";
	public static String serverid = "";
	public static String servername = "";

	/**
	 * Submits a record of the given type filled with fixed role, money and server values rather
	 * than caller data.
	 */
	private void submitExtraData(int typeId) {
		UserExtraData data = new UserExtraData();
		data.setDataType(typeId);

		data.setMoneyNum(100);

		data.setRoleCreateTime(System.currentTimeMillis() / 1000);

		data.setRoleID("role_100");

		data.setRoleName("test_112");

		data.setRoleLevel("10");
		data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);

		data.setServerID(10);
		data.setServerName("server_10");

		U8Platform.getInstance().submitExtraData(data);
	}

	/**
	 * Reports role creation as data type 2 with zero money and level 1. Both timestamps are the
	 * current time in seconds, so 1700000000123 ms becomes 1700000000.
	 */
	@Override
	public void CreateRole_SDK(String roleId, String roleName, String serverId, String serverName) {
		super.CreateRole_SDK(roleId, roleName, serverId, serverName);

		UserExtraData data = new UserExtraData();
		data.setDataType(2);// 创建角色时上传类型
		data.setMoneyNum(0);

		long createTime = System.currentTimeMillis() / 1000;
		data.setRoleCreateTime(createTime);

		data.setRoleID(roleId);
		data.setRoleName(roleName);

		data.setRoleLevel("1");
		data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);

		// serverId must be a decimal integer string: "12" gives 12, while "s12" or null throws
		// NumberFormatException before anything is submitted.
		data.setServerID(Integer.parseInt(serverId));
		data.setServerName(serverName);

		U8Platform.getInstance().submitExtraData(data);
		// Kept per role ID across starts, for the role's later reports.
		getSharedPreferences("roleCreateTime", MODE_PRIVATE).edit().putLong(roleId, createTime).apply();
	}

	/**
	 * The activity is finished and the process ended only if the U8 layer calls onGameExit;
	 * otherwise the app keeps running after exitSDK returns.
	 */
	@Override
	public void Exit_SDK() {
		super.Exit_SDK();
		U8Platform.getInstance().exitSDK(new U8ExitListener() {
			@Override
			public void onGameExit() {
				// finish() alone would leave the process alive, so System.exit(0) follows to end
				// it.
				SolraVikSDKToChannel.this.finish();

				// 调用方退出
				System.exit(0);
			}

		});
	}

	@Override
	public void Logout_SDK() {
		super.Logout_SDK();

		// The game learns of the logout later, through the listener's onLogout callback, not here.
		U8Platform.getInstance().logout();
	}

	/**
	 * Reports a level-up as data type 4, with the same integer rule for serverId. Unlike the other
	 * hooks, it does not call the superclass version first.
	 */
	@Override
	public void PlayerLevelUp_SDK(String roleId, String roleName, String roleLevel, String serverId, String serverName) {

		UserExtraData data = new UserExtraData();
		data.setDataType(4);// 角色升级时上传类型
		data.setMoneyNum(0);

		// The time that CreateRole_SDK reported for this role, or 0 if it wasn't created here.
		data.setRoleCreateTime(getSharedPreferences("roleCreateTime", MODE_PRIVATE).getLong(roleId, 0));

		data.setRoleID(roleId);
		data.setRoleName(roleName);

		data.setRoleLevel(roleLevel);
		data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);

		data.setServerID(Integer.parseInt(serverId));
		data.setServerName(serverName);

		U8Platform.getInstance().submitExtraData(data);
	}

	/**
	 * Reports entering the game as data type 3, using the caller's role level.
	 */
	@Override
	public void SetAccountUserInfo_SDK(String roleId, String roleName, String roleLevel, String serverId, String serverName) {
		super.SetAccountUserInfo_SDK(roleId, roleName, roleLevel, serverId, serverName);

		UserExtraData data = new UserExtraData();
		data.setDataType(3);// 进入游戏时上传类型
		data.setMoneyNum(0);

		// The time that CreateRole_SDK reported for this role, or 0 if it wasn't created here.
		data.setRoleCreateTime(getSharedPreferences("roleCreateTime", MODE_PRIVATE).getLong(roleId, 0));

		data.setRoleID(roleId);
		data.setRoleName(roleName);

		data.setRoleLevel(roleLevel);
		data.setRoleLevelUpTime(System.currentTimeMillis() / 1000);

		data.setServerID(Integer.parseInt(serverId));
		data.setServerName(serverName);

		U8Platform.getInstance().submitExtraData(data);
	}

	@Override
	public void ShowLoginView_SDK() {
		super.ShowLoginView_SDK();

		// Its outcome arrives asynchronously in onLoginResult of the listener registered in
		// onCreate.
		U8Platform.getInstance().login(this);
	}

	/**
	 * Builds a one-unit purchase for U8Platform.pay; the result comes back through onPayResult.
	 */
	@Override
	public void ShowReChargeView_SDK(String roleId, String roleName, String price, String extension, String productId,
			String productName, String productDesc) {
		super.ShowReChargeView_SDK(roleId, roleName, price, extension, productId, productName, productDesc);

		PayParams params = new PayParams();
		params.setBuyNum(1);
		params.setCoinNum(0);
		params.setExtension(extension);
		// price is parsed as an integer: "600" yields 600, while "6.00" throws
		// NumberFormatException and no payment starts.
		params.setPrice(Integer.parseInt(price));
		params.setProductId(productId);
		params.setProductName(productName);
		params.setProductDesc(productDesc);
		params.setRoleId(roleId);
		params.setRoleLevel(1);
		params.setRoleName(roleName);
		params.setServerId("0");
		params.setServerName("测试");
		params.setVip("vip0");

		// The notify address is looked up through Helper under the meta-data name
		// solravikSDKNotifyAddress.
		params.setPayNotifyUrl(Helper.get_META_DATA_By_Name("solravikSDKNotifyAddress", this));

		U8Platform.getInstance().pay(this, params);
	}

	/**
	 * Ignores its argument and always returns this activity's own package name.
	 */
	public String getPackageString(String packageNameString) {
		return this.getPackageName();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * super.onCreate runs first, so the activity is fully created when U8Platform receives it.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		U8Platform.getInstance().init(this, new U8InitListener() {

			@Override
			public void onLoginResult(int code, UToken token) {
				Log.e(TAG, "sdk登录回调消息:" + code);
				// Only codes 4 and 5 are acted on; any other login code is just logged.
				switch (code) {
				case 5: // 登录失败

					// 失败回调
					SDK_LoginDefeat_CallBack();

					// Clearing the ID means no earlier user stays recorded once a login fails.
					lastUseId = "";
					Toast.makeText(SolraVikSDKToChannel.this, "登录失败", Toast.LENGTH_LONG).show();
					break;
				case 4: // 登录成功

					// 调用游戏方的登录成功执行函数
					String uidString = token.getUserID();

					// The game is notified before lastUseId changes, so code inside that callback
					// still sees the previous ID.
					SDK_LoginSuccess_CallBack(uidString);

					lastUseId = uidString;

					Log.d("U8SDK", uidString);
					break;
				default:
					break;
				}

			}

			@Override
			public void onLogout() {
				Log.e(TAG, "sdk登出回调消息");

				SDKLogoutCallBack();

				lastUseId = "";
			}

			@Override
			public void onInitResult(int code, String msg) {

				Log.e(TAG, "sdk初始化回调消息:" + code);

				Log.d("U8SDK", "init result.code:" + code + ";msg:" + msg);
				// Codes 1 and 2 show a toast; any other init code is only logged.
				switch (code) {
				case 1: // 初始化成功
					Toast.makeText(SolraVikSDKToChannel.this, "初始化成功", Toast.LENGTH_LONG).show();
					break;
				case 2: // 初始化失败
					Toast.makeText(SolraVikSDKToChannel.this, "初始化失败", Toast.LENGTH_LONG).show();
					break;
				}

			}

			@Override
			public void onPayResult(int code, String msg) {
				Log.d("U8SDK", "pay result. code:" + code + ";msg:" + msg);
				// Known pay codes only log and show a toast, and the game is not called back here.
				// Unknown codes are only logged by the line above.
				switch (code) {
				case 10: // 支付成功
					Log.e(TAG, "sdk支付成功回调消息");

					Toast.makeText(SolraVikSDKToChannel.this, "支付成功", Toast.LENGTH_LONG).show();
					break;

				case 33: // 支付取消
					Log.e(TAG, "sdk支付取消回调消息");
					Toast.makeText(SolraVikSDKToChannel.this, "支付取消", Toast.LENGTH_LONG).show();
					break;
				case 11: // 支付失败
					Log.e(TAG, "sdk支付失败回调消息");
					Toast.makeText(SolraVikSDKToChannel.this, "支付失败", Toast.LENGTH_LONG).show();
					break;
				case 34: // 未知错误
					Log.e(TAG, "sdk支付未知错误回调消息");
					Toast.makeText(SolraVikSDKToChannel.this, "未知错误", Toast.LENGTH_LONG).show();
					break;
				}
			}

			// Account switches are ignored, so lastUseId keeps the earlier user's ID.
			@Override
			public void onSwitchAccount(UToken token) {
			}
		});
	}

	/**
	 * Like the overrides below, this passes the event to U8SDK before the superclass runs.
	 */
	@Override
	protected void onDestroy() {
		U8SDK.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		U8SDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		U8SDK.getInstance().onPause();
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// The permission result goes only to U8SDK; the superclass handler is not called.
		U8SDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onRestart() {
		U8SDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	protected void onResume() {
		U8SDK.getInstance().onResume();
		super.onResume();
	}

	@Override
	public void onStart() {
		U8SDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	protected void onStop() {
		U8SDK.getInstance().onStop();
		super.onStop();
	}

	/**
	 * runOnUiThread lets this be called from any thread, since a Toast must be shown from a thread
	 * with a message loop.
	 */
	protected void toastMakeText(final String text) {
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(SolraVikSDKToChannel.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Only writes a verbose log line under TAG; nothing is passed to U8Platform.
	 */
	public void uploadData(String eventType, String role_Name_String, String role_ID_String, String server_Name_String,
			String role_Level_String, String major_role_ID, String minor_role_ID, String game_Coin_Count,
			String server_IDString, int vipLevelInt) {

		Log.v(TAG, "roleName: " + eventType + " roleId: " + role_Name_String + " serverId: " + role_ID_String
				+ " serverName: " + server_Name_String + " roleLevel: " + role_Level_String + " createTime: "
				+ server_IDString + " datatType: " + vipLevelInt);
	}
}
