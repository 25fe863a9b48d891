package com.sdk;

import android.content.Intent;
import android.content.res.Configuration;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

/**
 * Contract each channel SDK implements behind the SDK facade. The int results of isInit and
 * isLogined use 1 for true and 0 for false in the shown implementation.
 */
public interface SDKI {

	//获取SDK的版本号
	public String getDoSDKVersion();
	
	//获取广告标识
	public String getAD();
	
	//获取渠道标识
	public String getChannelID();
	
	//获取包名
	public String getPackageName();
	
	//是否初始化完成，这里由于sdk可能是异步的状态，所以在这里我们需要标记一个是否SDK初始化完成的标识
	public int isInit();
	
	//获取游戏的调试标识
	public int getGameDebugFlag();
	
	//init game core
	public void init(AppActivity aAppActivity);
	
	//init core
	public void initPlatform(int arg);

	//login
	public void login(int arg);

	public void regist(HashMap<String, String> data, int arg);

	
	//is login
	public int isLogined();
	
	//set debug
	public void setDebug(int arg);
	
	//logout
	public void logout();

	//enter bbs
	public void enterBBS();
	
	//enter platform
	public void enterPlatform();

	//user feed back;
	public void userFeedback();

	//pay
	public void pay(HashMap<String, String> data);
	
	//get user info
	public HashMap<String, String> getUserinfo();
	
	//pause
	public void pause(int arg);
	
	//show tool bar
	public void showToolBar();
	
	//hide tool bar
	public void hideToolBar();

	//@brief: 切换帐号
	//@input: None
	//@output: None
	public void switchAccount();

	//submit data
	public void submitExtData(HashMap<String, String> data);

	/**
	 * Activity result and lifecycle callbacks reach the implementation unchanged and synchronously
	 * on the caller's thread, so they must be cheap and must not assume the GL thread.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data);

	public void onBackPressed();

	public void onStart();

	public void onPause();

	public void onResume();

	public void onNewIntent(Intent newIntent);

	public void onStop();

	public void onDestroy();

	public void onRestart();

	public void onConfigurationChanged(Configuration newConfig);

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	//退出
	public void exitSDK();


}
