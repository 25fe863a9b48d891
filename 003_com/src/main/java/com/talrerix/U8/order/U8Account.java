/*
 * The game-server account that the login server answers for a U8 sign-in.
 */
package com.talrerix.U8.order;

public class U8Account {
	private final String accountID;

	public U8Account(String accountID) {
		this.accountID = accountID;
	}

	public String getAccountID() {
		return accountID;
	}
}
