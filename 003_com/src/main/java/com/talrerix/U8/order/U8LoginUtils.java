/*
 * Logs in to the game's own login server with the U8 sign-in: sends its user id and token to the
 * server whose URL is the manifest meta-data U8_LOGIN_URL, and reads the account it answers.
 */
package com.talrerix.U8.order;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.u8.sdk.U8SDK;
import com.u8.sdk.verify.UToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class U8LoginUtils {

	/**
	 * Blocks on the network, so it runs off the UI thread. Returns null on any failure: no
	 * sign-in, no server, or a refused token.
	 */
	public static U8Account login() {
		try {
			UToken token = U8SDK.getInstance().getUToken();
			Context context = U8SDK.getInstance().getContext();
			String url = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("U8_LOGIN_URL");
			HttpURLConnection connection = (HttpURLConnection) new URL(url + "?userID="
					+ URLEncoder.encode(token.getUserID(), "UTF-8") + "&token="
					+ URLEncoder.encode(token.getToken(), "UTF-8")).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return null;
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				InputStream in = connection.getInputStream();
				byte[] buffer = new byte[1024];
				for (int n; (n = in.read(buffer)) > 0;)
					body.write(buffer, 0, n);
				return new U8Account(new JSONObject(body.toString("UTF-8")).getString("accountID"));
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			Log.d("U8SDK", "login server: " + e);
			return null;
		}
	}
}
