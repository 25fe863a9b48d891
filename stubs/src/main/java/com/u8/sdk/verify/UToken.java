/*
 * Stand-in for the U8 SDK's sign-in result (the real SDK can't be had here): a user id and the
 * token that the sign-in gave for it.
 */
package com.u8.sdk.verify;

public class UToken {
	private final String userID;
	private final String token;

	public UToken(String userID, String token) {
		this.userID = userID;
		this.token = token;
	}

	public String getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}
}
