/*
 * Hosts the Unity player inside a NativeActivity and bridges the game to the U8 SDK. Lifecycle,
 * permission, intent and activity-result callbacks are passed to U8SDK, and input and focus events
 * are passed to the UnityPlayer. Unity calls public methods such as login, pay and the
 * submit*CharacterInfo family. These store trimmed strings in shared fields, which pay() and
 * submitExtraData() later parse into SDK objects. Login runs in stages: initSDK registers the
 * listener on its first call. A successful SDK login stores the token and starts loginServer on a
 * worker thread. That thread passes the game-server account to onLoginGameSuccess, which sets
 * _username and sends "loginSuccess" to Unity. Many platform getters and feature methods are stubs
 * that return fixed values.
 */
package com.talrerix.U8;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NativeActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.talrerix.U8.order.U8Account;
import com.talrerix.U8.order.U8LoginUtils;
import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.platform.U8ExitListener;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.verify.UToken;
import com.unity3d.player.UnityPlayer;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class UnityPlayerNativeActivity extends NativeActivity {
	/**
	 * Lets the anonymous listeners and runnables refer to the activity for Toasts and exit().
	 */
	final UnityPlayerNativeActivity me = this;

	protected UnityPlayer mUnityPlayer;

	/**
	 * Holds the game-server account ID. It is empty until onLoginGameSuccess runs and is emptied
	 * again on logout, and login() relies on this to decide whether to open the SDK window.
	 */
	String _username = "";
	String _token = "";
	/** The SDK user ID of the current sign-in, which tells an account switch from a role switch. */
	String _userID = "";
	/**
	 * Is true only until the first initSDK call, so the init listener is registered once.
	 */
	boolean _first = true;

	/** 登陆渠道 **/
	private int platformId = 450;

	/**
	 * Every message goes to the Unity GameObject named "Main GameObject", and callBackName selects
	 * the method that receives msg.
	 */
	public static void sendU3dMessage(String callBackName, String msg) {
		UnityPlayer.UnitySendMessage("Main GameObject", callBackName, msg);
	}

	private ProgressDialog loadingActivity = null;
	/**
	 * Only one dialog exists at a time: a call made while one is showing does nothing, and its
	 * message is dropped.
	 */
	private void showProgressDialog(final Activity act, String message) {
		if (loadingActivity == null) {
			loadingActivity = new ProgressDialog(act);
			loadingActivity.setIndeterminate(true);
			loadingActivity.setCancelable(true);
			loadingActivity.setMessage(message);
			loadingActivity
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {

						}
					});
			loadingActivity.show();
		}
	}

	private void hideProgressDialog(final Activity act) {
		if (loadingActivity != null) {
			loadingActivity.dismiss();
			// Clearing the reference lets the next showProgressDialog build a fresh dialog.
			loadingActivity = null;
		}
	}

	@Override
	@SuppressLint("Override")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		U8SDK.getInstance().onRequestPermissionResult(requestCode,permissions,grantResults);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Unity needs focus changes to pause or resume its rendering and input.
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE events carry character strings and go straight to Unity. Other keys take
		// the normal dispatch route, which reaches onKeyDown and onKeyUp.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the SDK exit flow and is still forwarded to Unity afterward.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			exit();
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	/* API12 */
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("UnityPlayerNativeActivity", "----------onCreate---------");

		// Window features have to be requested before super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		// Releases the window surface that NativeActivity would otherwise take, so the UnityPlayer
		// view can render into it.
		getWindow().takeSurface(null);
		getWindow().setFormat(PixelFormat.RGBX_8888);

		// The player is created before initSDK, so that SDK callbacks which message Unity have a
		// player to reach.
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);

		mUnityPlayer.requestFocus();

		initSDK();
	}

	@Override
	protected void onDestroy() {
		// Submits data type 5 with the last stored role fields, before the SDK and then the player
		// are shut down.
		submitExtraData(5);
		
		U8SDK.getInstance().onDestroy();
		
		mUnityPlayer.quit();

		Log.d("GameActivity", "----------onDestroy---------");
		super.onDestroy();
	}

	// onPause()/onResume() must be sent to UnityPlayer to enable pause and
	// resource recreation on resume.
	@Override
	protected void onPause() {
		// The SDK is notified before the framework call, and Unity is paused after it. onResume
		// mirrors this order.
		U8SDK.getInstance().onPause();
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onResume() {
		U8SDK.getInstance().onResume();
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	public void onStart() {
		U8SDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	public void onStop() {
		U8SDK.getInstance().onStop();
		super.onStop();
	}

	@Override
	public void onRestart(){
		U8SDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	public void onNewIntent(Intent intent){
		U8SDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		U8SDK.getInstance().onActivityResult(requestCode,resultCode,data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	/***********************************************************************************
	 * 社区平台账号相关接口获取选项
	 ***********************************************************************************/

	// Pf:openid或者用username
	public String getPf() {
		// These platform getters return fixed empty or zero values, and none of them reads login
		// state.
		return "";
	}

	// PfKey:即是pf中openid加密串或者openid加密串
	public String getPfKey() {
		return "";
	}

	// Token:联运TOKen或者 登陆token
	public String getToken() {
		return "";
	}

	// PayToken:支付token
	public String getPayToken() {
		return "";
	}

	/*
	 * Uid int64 用户ID，uin在这里
	 */
	public long getUserId_2() {
		return 0;
	}

	/*
	 * 第三方时间戳[Zf_TimeStamp]
	 */
	public long getTimeStamp() {
		return 0;
	}

	public int getLoginStatus() {
		return 0;
	}

	// 获取用户的登陆类型，如果当前未登陆，则返回0
	public int getPlatTtype() {
		return 0;
	}

	public String getSDKPlatformName() {
		return "185";
	}

	// 获取用户的ChannelId，如果当前未登陆，则返回0
	public int getChannelId() {
		return 0;
	}

	// 获取用户的平台
	public int getSDKPlatform() {
		// Returns the channel number held in platformId. Nothing in this class changes that value.
		return platformId;
	}

	// 作用不明
	public int getProgress() {
		return 0;
	}

	/*
	 * 用户的UserID
	 */
	public String getUserStrId() {
		// getUserStrId, getUserName and getUDID all return _username, which is empty before a
		// game-server login or after a logout.
		return _username;
	}

	/*
	 * Token失效时，游戏会跳出提示登录的界面
	 */
	public void onTokenInvalid() {

	}

	/*
	 * 登陆界面需要我们显示 帐号的昵称 人物的名字 登陆以后通过这个接口通知游戏当前用户的昵称和人物昵称
	 */
	public String getUserName() {
		return _username;
	}

	public String getUDID() {
		return _username;
	}

	/*
	 * 初始化接口 初始化SDK
	 */
	public int initSDK() {
		// The first call only registers callbacks with U8Platform.init and does not open a login
		// window. Every later call goes to login().
		if (_first) {
			U8Platform.getInstance().init(this, new U8InitListener() {
				/**
				 * 初始化回调
				 */
				@Override
				public void onInitResult(int result, String msg) {
					// int result 回调状态码
					// String msg 描述
					Log.d("U8SDK", "init result.code:" + result + ";msg:" + msg);
					// Result codes 1 and 2 are the success and failure cases named in the comments
					// below. Any other code is logged but otherwise ignored.
					switch (result) {
					case 1: // 初始化成功
						Toast.makeText(me, "初始化成功", Toast.LENGTH_LONG).show();
						break;
					case 2: // 初始化失败
						Toast.makeText(me, "初始化失败", Toast.LENGTH_LONG).show();
						break;
					default:
						break;

					}
				}

				/**
				 * 登录回调
				 */
				@Override
				public void onLoginResult(int type, UToken token) {
					// int type 状态吗
					// UToken token成功时返回tocken信息
					// token子属性解释见 {@link UToken}
					switch (type) {
					// Code 4 stores the SDK token and then starts the game-server login on a
					// worker thread. Code 5 only shows a Toast.
					case 4: // 登录成功
						/****** 登陆成功，需要将token发送到游戏服务器进行校验啊 ******/
						_token = token.getToken();
						_userID = token.getUserID();
						Log.d("U8SDK", "onLoginResultSuccess");
						loginServer();
						break;
					case 5: // 登录失败
						Toast.makeText(me, "登录失败", Toast.LENGTH_LONG).show();
						break;
					default:
						break;

					}
				}

				/**
				 * 登出事件回调
				 */
				@Override
				public void onLogout() {
					/****** 退出登录，自行处理啊 ******/
					_username = "";
					// Clearing _username makes the next login() open the SDK window instead of
					// reporting success.
					sendU3dMessage("OnMessage", "logout");
				}

				/**
				 * 支付回调
				 */
				@Override
				public void onPayResult(int type, String msg) {
					// int type 充值回调状态码
					// String msg 描述
					Log.d("U8SDK", "pay result. code:" + type + ";msg:" + msg);
					// Pay codes 10, 11, 33 and 34 each produce a Toast. Unity receives no message
					// about any pay result.
					switch (type) {
					case 10:
						/****** 充值成功,最终成功与否以服务器反馈结果为准 ******/
						Toast.makeText(me, "支付成功", Toast.LENGTH_LONG).show();
						break;
					case 11:
						Toast.makeText(me, "支付失败", Toast.LENGTH_LONG).show();
						break;
					case 33:
						Toast.makeText(me, "支付取消", Toast.LENGTH_LONG).show();
						break;
					case 34:
						Toast.makeText(me, "未知错误", Toast.LENGTH_LONG).show();
						break;
					default:
						break;

					}
				}

				/**
				 * 切换账号回调
				 */
				@Override
				public void onSwitchAccount(UToken token) {
					Log.d("U8SDK", "onSwitchAccount");
					_token = token.getToken();
					if (!token.getUserID().equals(_userID)) { // token中包含有userID，当只更换角色时userID应该不变,所以通过这个条件来判断是否切换账号了
						_userID = token.getUserID();
						loginServer();
					}
				}
			});
		} else {
			login();
		}
		// Both branches end here, so _first is false after any call, and the return value is
		// always 1.
		_first = false;
		return 1;
	}

	/*
	 * 登陆接口 调起SDK的登陆窗体 此接口需要判定是否需要调起SDK的登陆窗体才调用的，防止反复弹出登陆窗体
	 */
	public void login() {
		// With no stored account the SDK login window opens. Otherwise Unity is told immediately
		// that login succeeded.
		if (_username == null || _username == "") {
			toLogin();
		} else {
			Log.d("Unity", "----------SendloginSuccess---------");
			sendU3dMessage("OnMessage", "loginSuccess");
		}
	}

	/*
	 * 支付接口 调起SDK 窗体并支付
	 */
	private void pay() {
		// Builds the order from the fields set by pay(String...) and the submit* methods. cash is
		// parsed once for the coin count and again for the price, so "600" sets both to 600. If
		// cash or _roleLevel is not a number, the exception is logged and no payment starts.
		try {
			PayParams p = new PayParams();
			p.setBuyNum(1); // 购买数量 设置1 没用
			p.setCoinNum(Integer.parseInt(cash)); // 游戏币数量
			p.setExtension(desc);// 游戏透传参数
			p.setPrice(Integer.parseInt(cash));// 产品人民币单价
			p.setProductId(productId);// 商品ID
			p.setProductName("钻石");// 商品名字
			p.setProductDesc(productName);// 商品描述
			p.setRoleId(_roleId);// 游戏角色ID
			p.setRoleLevel(Integer.parseInt(_roleLevel));// 角色等级
			p.setRoleName(_roleName);// 角色名称
			p.setServerId(_zoneId);// 区服id
			p.setServerName(_zoneName);// 区服名称
			p.setVip("vip1");// 角色VIP等级
			p.setPayNotifyUrl("");// 支付回调通知地址

			U8Platform.getInstance().pay(this, p);
		} catch (NumberFormatException e) {
			Log.d("U8SDK", e.toString());
			e.printStackTrace();
		}
	}

	/*
	 * 记帐相关接口 游戏调用这个接口通知SDK当前帐号的角色信息
	 */
	private void submitExtraData(int dataType) {
		// Role fields are parsed here. A non-numeric _roleCreateTime or _zoneId throws
		// NumberFormatException, and either caught exception means nothing is submitted for that call.
		try {
			UserExtraData e = new UserExtraData();
			e.setDataType(dataType);
			Log.d("U8SDK", "dataType "+dataType);
			// The money amount is fixed at 1000 and does not come from the game.
			e.setMoneyNum(1000);
			e.setRoleCreateTime(Long.parseLong(_roleCreateTime));
			Log.d("U8SDK", "_roleCreateTime "+_roleCreateTime);
			e.setRoleID(_roleId);
			Log.d("U8SDK", "_roleId "+_roleId);
			e.setRoleName(_roleName);
			Log.d("U8SDK", "_roleName "+_roleName);
			e.setRoleLevel(_roleLevel);
			Log.d("U8SDK", "_roleLevel "+_roleLevel);
			// The level-up time is the current time in seconds, not milliseconds.
			e.setRoleLevelUpTime(System.currentTimeMillis()/1000);
			Log.d("U8SDK", "setRoleLevelUpTime "+System.currentTimeMillis()/1000);
			e.setServerID(Integer.parseInt(_zoneId));
			Log.d("U8SDK", "_zoneId "+_zoneId);
			e.setServerName(_zoneName);
			Log.d("U8SDK", "_zoneName "+_zoneName);

			U8Platform.getInstance().submitExtraData(e);
		} catch (NullPointerException e1) {
			Log.d("U8SDK", e1.toString());
			e1.printStackTrace();
		} catch (NumberFormatException e2) {  
            Log.d("U8SDK", e2.toString());
            e2.printStackTrace();  
        }
	}

	/*
	 * 调起SDK登陆 此函数 不需要任何参数 调用后 调出SDK登陆窗体
	 */
	private void toLogin() {
		// Opens the SDK login window. The outcome arrives through onLoginResult.
		U8Platform.getInstance().login(this);
	}

	/*
	 * 评论接口 调起SDK的评论窗体
	 */
	public void startForum() {

	}

	/*
	 * 游戏申诉接口 调起SDK的游戏申诉暨咨询窗体
	 */
	public void startCustomerService(String strFBid) {
	}

	/*
	 * 绑定手机接口 调起SDK的绑定手机窗体
	 */
	public void startAccountHome() {
	}

	/*
	 * 退出登陆接口 调起SDK的游戏退出窗体
	 */
	public void exit() {
		// The dialog appears only when the SDK calls onGameExit. "好吧" just dismisses it, while
		// "一会再玩" finishes the activity and ends the process.
		U8Platform.getInstance().exitSDK(new U8ExitListener() {
			@Override
			public void onGameExit() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						UnityPlayerNativeActivity.this);
				builder.setTitle("退出确认");
				builder.setMessage("大人，现在还早，要不要再玩一会？");

				builder.setCancelable(true);

				builder.setPositiveButton("好吧",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						});

				builder.setNeutralButton("一会再玩",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								UnityPlayerNativeActivity.this.finish();
								// Terminates the whole process right after finish(), so later
								// lifecycle callbacks may not run.
								System.exit(0);
							}
						});

				builder.show();
			}
		});
	}

	/*
	 * 获取支付的接口.
	 */
	public boolean canPay() {
		// This and the feature methods below are stubs that return fixed values or do nothing.
		return true;
	}

	/*
	 * 显示论坛等游戏中功能的悬浮按钮 在手机上显示对应功能悬浮buttn.
	 */
	public void showIcon(String strFlag) {
	}

	/*
	 * 显示暂停按钮 显示暂停按钮
	 */
	public void showToolBar() {
	}

	/*
	 * 隐藏暂停按钮 隐藏暂停按钮
	 */
	public void hideToolBar() {
	}

	/*
	 * 跳出网页 跳出网页 url地址
	 */
	public void openUrl(String url) {

	}

	/*
	 * 检测游客帐号
	 */
	public boolean checkGuestAccount() {
		return true;
	}

	/*
	 * 游客帐号绑定跳转 当用户选择绑定游客帐号时，需跳转到游客帐号绑定页，由用户选择手机号码或者以账号绑定
	 */
	public void changeAccount() {

	}

	/*
	 * 是否高清版本客户端
	 */
	public boolean isHdVersion() {
		return false;
	}

	/*
	 * 判断版署的是否已经处理完成
	 */
	public boolean isSDKFinished() {
		return true;
	}

	/*
	 * 转发消息到朋友圈 通过微信发到朋友圈
	 */
	public void sendWeChat(String strdata) {

	}

	/*
	 * 发布微博 发布微博接口.
	 */
	public void sendWeibo(String strdata) {

	}

	/*
	 * 某些移动平台上的网页防盗链处理
	 */
	public void startWebView(String roleId) {

	}

	// /////////////////////////////////////////////////////////////////////////////////
	/*
	 * 提交玩家信息
	 */
	String _roleId = "";
	/**
	 * These role fields are shared by the submit* methods and pay(). The numeric defaults of "0"
	 * let the parse calls succeed before any role data arrives.
	 */
	String _roleName = "";
	String _roleLevel = "0";
	String _zoneId = "0";
	String _zoneName = "";
	String _roleCreateTime = "0";

	/* STEP1 进入游戏 选择服务器后 */
	public void submitSelectServerCharacterInfo(String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName,
			String roleCreateTime) {
		Log.d("U8SDK", "submitSelectServerCharacterInfo");
		// There is no catch in this method, so a null argument throws NullPointerException out to
		// the caller.
		_roleId = roleId.trim();
		_roleName = roleName.trim();
		_roleLevel = roleLevel.trim();
		_zoneId = zoneId.trim();
		_zoneName = zoneName.trim();
		_roleCreateTime = roleCreateTime.trim();
		// Each submit method turns an empty creation time into "0", which keeps Long.parseLong in
		// submitExtraData from failing.
		if (_roleCreateTime.isEmpty())
			_roleCreateTime = "0";
		submitExtraData(1);

	}

	/* STEP2 进入游戏 创建角色后 */
	/* STEP3 进入游戏 选择角色后 */
	public void submitLoginCharacterInfo(String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName,
			String roleCreateTime) {
		Log.d("U8SDK", "submitLoginCharacterInfo");
		try {
			Log.d("U8SDK", roleId);
			Log.d("U8SDK", roleName);
			Log.d("U8SDK", roleLevel);
			Log.d("U8SDK", zoneId);
			Log.d("U8SDK", zoneName);
			Log.d("U8SDK", roleCreateTime);
			_roleId = roleId.trim();
			_roleName = roleName.trim();
			_roleLevel = roleLevel.trim();
			_zoneId = zoneId.trim();
			_zoneName = zoneName.trim();
			_roleCreateTime = roleCreateTime.trim();
			if (_roleCreateTime.isEmpty())
				_roleCreateTime = "0";
			
			// A trimmed level of "1" sends data type 2, and any other value sends 3. For example,
			// "01" sends 3.
			if ("1".equals(_roleLevel))
				submitExtraData(2);
			else
				submitExtraData(3);
		} catch (Exception e) {
			Log.d("U8SDK", e.toString());
			e.printStackTrace();
		} 

	}

	/* STEP3 进入游戏后 每次人物升级 都要调用（无论选没选服务器 创建没创建角色） */
	public void submitLeverUpCharacterInfo(String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName,
			String roleCreateTime) {
		Log.d("U8SDK", "submitLeverUpCharacterInfo");
		try {
			_roleId = roleId.trim();
			_roleName = roleName.trim();
			_roleLevel = roleLevel.trim();
			_zoneId = zoneId.trim();
			_zoneName = zoneName.trim();
			_roleCreateTime = roleCreateTime.trim();
			if (_roleCreateTime.isEmpty())
				_roleCreateTime = "0";
			// Every level-up sends data type 4 with the new values.
			submitExtraData(4);
		} catch (Exception e) {
			Log.d("U8SDK", e.toString());
			e.printStackTrace();
		}
	}

	// 支付成功
	// orderId 运营商返回的订单号
	// cash 支付金钱（分）
	// desc 自定义参数
	// zoneId 区服
	// productId -1为单品
	/* STEP4 用户充值购买钻石后 */
	String orderId = "";
	/**
	 * These order fields are filled by pay(String...) and read by pay().
	 */
	String cash = "0";
	String desc = "";
	String productId = "";
	String productName = "";

	public void pay(String orderId, String cash, String desc, String zoneId,
			String productId, String productName) {
		Log.d("U8SDK", "onPay");
		try {
			this.orderId = orderId.trim();
			this.cash = cash.trim();
			this.desc = desc.trim();
			// Overwrites the shared _zoneId, so later role submissions also use this zone.
			this._zoneId = zoneId.trim();
			this.productId = productId.trim();
			this.productName = productName.trim();

			pay();
		} catch (Exception e) {
			Log.d("U8SDK", e.toString());
			e.printStackTrace();
		}
	}

	/*
	 * 后台的 登录接口,实现将融给的token提交至游戏服务器,收到服务器的回复则认为登录成功
	 */
	void loginServer(){
		// Runs the game-server login off the UI thread. A null account from U8LoginUtils.login()
		// counts as failure.
		Runnable task = new Runnable() {
			@Override
			public void run() {
				U8Account account = U8LoginUtils.login();
				if(account == null){
					// Toast 只能在主线程中显示
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(me, "登录游戏服失败", Toast.LENGTH_LONG).show();
						}
					});
				}
				else{
					// Is called on the worker thread, not the UI thread.
					onLoginGameSuccess(account);
				}
			}
		};
		new Thread(task).start();
	}

	/*
	 * 当登陆游戏服成功后 将 游戏服的数据返回至此函数,
	 * 然后会自动去发送消息至Unity中,
	 */
	public void onLoginGameSuccess(U8Account account) {
		if (account == null) {
			Toast.makeText(me, "登录游戏服失败", Toast.LENGTH_SHORT).show();
		} else {
			// Stores the account ID, notifies Unity, then submits data type 3 with the current
			// role fields.
			_username = account.getAccountID();
			sendU3dMessage("OnMessage", "loginSuccess");
			submitExtraData(3);
		}
	}

	public boolean onEscapeButton() {
		Log.d("U8SDK", "onEscapeButton");

		// Starts the same exit flow as the Back key. The false return is the same on every call.
		me.exit();

		return false;
	}
}
