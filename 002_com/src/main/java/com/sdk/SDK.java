/*
 * Static front that the rest of the game calls, passing each request to the one SDKI
 * implementation that init stores along with the AppActivity. init must run first, because every
 * other method except getDeviceInfo and addPushNotice uses sdkI or appActivity and would throw
 * NullPointerException on a null field. Account, pay, toolbar and data calls are queued with
 * runOnGLThread, and initPlatform with runOnUiThread, so these return before the implementation
 * acts. Queries and lifecycle hooks call straight through on the caller's thread and return the
 * implementation's result directly.
 */
package com.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lua.AppActivity;

public class SDK {
	
	/**
	 * Set only by init and read by every forwarding method; a second init replaces both for all
	 * later calls.
	 */
	static private SDKI sdkI;
	static private AppActivity appActivity;
	
	/**
	 * Stores both references first, then lets the implementation keep the activity through its own
	 * init.
	 */
	static public void init(SDKI aSDKI, AppActivity aAppActivity){
		sdkI = aSDKI;
		appActivity = aAppActivity;
		aSDKI.init(aAppActivity);
	}
	
	static public String getDoSDKVersion(){
		return sdkI.getDoSDKVersion();
	}
	
	static public String getAD(){ 
		return sdkI.getAD();
	}
	
	static public String getChannelID() {
		return sdkI.getChannelID();
	}
	
	static public  String getPackageName() {
		return sdkI.getPackageName();
	}
	
	static public  int isInit() {
		return sdkI.isInit();
	}
	
	static public  int getGameDebugFlag() {
		return sdkI.getGameDebugFlag();
	}
	
	/**
	 * Posted to the Android UI thread, unlike the other deferred calls, which go to the GL thread;
	 * arg is final so the Runnable can capture it.
	 */
	static public void initPlatform(final int arg){

		 appActivity.runOnUiThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {  
	             sdkI.initPlatform(arg);
	         }  
	     });  
	}

	/**
	 * Returns at once and the login runs later on the GL thread, so its outcome can only come back
	 * through the implementation's own callbacks, not a return value.
	 */
	static public void login(final int arg){

		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {  
	        	 sdkI.login(arg);
	         }  
	     });  
	}
	static public void regist(final HashMap<String, String> data, final int arg){

		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {  
	        	 sdkI.regist(data, arg);
	         }  
	     });  
	}
	
	/**
	 * Read on the caller's thread, so it can still show the state from before a login or logout
	 * that is queued but has not yet run.
	 */
	static public  int isLogined() {
		return sdkI.isLogined();
	}
	
	/**
	 * Called directly rather than queued, unlike its neighbours.
	 */
	static public void setDebug(final int arg){
		 sdkI.setDebug(arg);
	}
	
	static public void logout(){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.logout();
	         }  
	     });  
	}
	
	static public  void enterBBS() {
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.enterBBS();
	         }  
	     });  
	}
	
	static public  void enterPlatform() {
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.enterPlatform();
	         }  
	     });  
	}

	static public  void userFeedback() {

		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.userFeedback();
	         }  
	     });  
	}
	
	/**
	 * The Runnable captures the map by reference, so changes made to data before the GL thread
	 * runs the task are seen by the implementation.
	 */
	static public void pay(final HashMap<String, String> data){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.pay(data);
	         }  
	     });
	}

	static public  HashMap<String, String> getUserinfo() {
		return sdkI.getUserinfo();
	}
	
	
	static public void pause(final int arg){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.pause(arg);
	         }  
	     });
	}
	
	static public void showToolBar(){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.showToolBar();
	         }  
	     });
	}
	
	static public void hideToolBar(){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.hideToolBar();
	         }  
	     });
	}
	
	static public void switchAccount(){
		appActivity.runOnGLThread(new Runnable()  
	     {  
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.switchAccount();
	         }  
	     });
	}

	static public void submitExtData(final HashMap<String, String> data){
		appActivity.runOnGLThread(new Runnable()  
	     {
	         @Override  
	         public void run()  
	         {   
	        	 sdkI.submitExtData(data);
	         }  
	     });
	}
	
	/**
	 * Builds a three-entry map from Android services without touching sdkI, using
	 * Cocos2dxActivity.getContext rather than the stored appActivity.
	 */
	static public HashMap<String, String> getDeviceInfo(){
		ActivityManager mActivityManager = (ActivityManager) Cocos2dxActivity.getContext().getSystemService(Context.ACTIVITY_SERVICE);
	    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
	    mActivityManager.getMemoryInfo(mi);

	    TelephonyManager tm = (TelephonyManager) Cocos2dxActivity.getContext().getSystemService(Context.TELEPHONY_SERVICE);
	    String TelephonyDeviceID = tm.getDeviceId();


	    HashMap<String, String> ret = new HashMap<String,String>();

	    // getDeviceId returns null when no ID is available, and the map then holds null under
	    // deviceUUID.
	    ret.put("deviceUUID", TelephonyDeviceID);

	    // totalMem is a byte count; concatenating it with an empty string gives its decimal text,
	    // for example 2147483648 becomes "2147483648".
	    ret.put("totalMemory", ""+mi.totalMem);
	    ret.put("deviceType", Build.MODEL);
		return ret;
	}
	
	/**
	 * Accepts the map and does nothing; the request never reaches the implementation.
	 */
	static public void addPushNotice(HashMap<String, String> data) {

	}
	
	/**
	 * This and the lifecycle hooks below forward synchronously with no null check, so the activity
	 * must not call them before init.
	 */
	static public void onActivityResult(int requestCode, int resultCode, Intent data) {
		sdkI.onActivityResult(requestCode, resultCode, data);
	}
	
	static public void onBackPressed() {
		sdkI.onBackPressed();
    }

	static public void onStart() {
        sdkI.onStart();
    }

	static public void onPause() {
        sdkI.onPause();
    }

	static public void onResume() {
        sdkI.onResume();
    }

	static public void onNewIntent(Intent newIntent) {
        sdkI.onNewIntent(newIntent);
    }

	static public void onStop() {
        sdkI.onStop();
    }

	static public void onDestroy(){
        sdkI.onDestroy();
    }

	static public void onRestart() {
        sdkI.onRestart();
    }

	static public void onConfigurationChanged(Configuration newConfig) {
        sdkI.onConfigurationChanged(newConfig);
    }

	static public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        sdkI.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

	/**
	 * Called directly; any exit notification comes from the implementation, not from a return
	 * value.
	 */
	static public void exitSDK(){
		sdkI.exitSDK();
	}
}
