/*
 * Declares an empty class with no fields or methods.
 */
package com.solravik.windplaysdktochannel;

public class MySplashActivity {
}
