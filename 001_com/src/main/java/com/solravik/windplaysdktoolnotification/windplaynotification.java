/*
 * Base activity of the channel bridge: the Unity player activity with the *_SDK hooks that the
 * game calls, which a channel subclass overrides (these versions only log the call), and the
 * callbacks that report login and logout back to the game through UnitySendMessage.
 */
package com.solravik.windplaysdktoolnotification;

import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class windplaynotification extends UnityPlayerActivity {

	protected static final String TAG = "windplaynotification";

	/** The Unity GameObject that receives the SDK callbacks; each method has the callback's name. */
	protected static final String UNITY_OBJECT = "WindPlaySDK";

	public void ShowLoginView_SDK() {
		Log.d(TAG, "ShowLoginView_SDK");
	}

	public void Logout_SDK() {
		Log.d(TAG, "Logout_SDK");
	}

	public void Exit_SDK() {
		Log.d(TAG, "Exit_SDK");
	}

	public void ShowReChargeView_SDK(String roleId, String roleName, String price, String extension, String productId,
			String productName, String productDesc) {
		Log.d(TAG, "ShowReChargeView_SDK " + roleId + " " + roleName + " " + price + " " + extension + " " + productId
				+ " " + productName + " " + productDesc);
	}

	public void CreateRole_SDK(String roleId, String roleName, String serverId, String serverName) {
		Log.d(TAG, "CreateRole_SDK " + roleId + " " + roleName + " " + serverId + " " + serverName);
	}

	public void SetAccountUserInfo_SDK(String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
		Log.d(TAG, "SetAccountUserInfo_SDK " + roleId + " " + roleName + " " + roleLevel + " " + serverId + " "
				+ serverName);
	}

	public void PlayerLevelUp_SDK(String roleId, String roleName, String roleLevel, String serverId,
			String serverName) {
		Log.d(TAG, "PlayerLevelUp_SDK " + roleId + " " + roleName + " " + roleLevel + " " + serverId + " "
				+ serverName);
	}

	public void SDK_LoginSuccess_CallBack(String uid) {
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, "SDK_LoginSuccess_CallBack", uid);
	}

	public void SDK_LoginDefeat_CallBack() {
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, "SDK_LoginDefeat_CallBack", "");
	}

	public void SDKLogoutCallBack() {
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, "SDKLogoutCallBack", "");
	}
}
