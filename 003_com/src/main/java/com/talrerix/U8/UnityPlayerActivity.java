/*
 * Gives the Unity player activity a second class name, inheriting all of the U8 SDK bridging
 * behaviour unchanged.
 */
package com.talrerix.U8;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {

}
