/*
 * Stand-in for the game's own login server (it can't be had here): a small HTTP server on this
 * machine. GET /user/login?userID=..&token=.. answers {"accountID": userID} when the token is the
 * one that the U8 sign-in stand-in gives for that user id, and 403 otherwise.
 */
package loginserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.platform.U8Platform;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LoginServer {

	/** Starts the server on the loopback address; port 0 takes a free one. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/user/login", LoginServer::login);
		server.start();
		return server;
	}

	private static void login(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		String userID = query.get("userID");
		boolean valid = userID != null && U8Platform.tokenFor(userID).equals(query.get("token"));
		byte[] body = (valid ? "{\"accountID\":\"" + userID.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"
				: "{\"error\":\"invalid token\"}").getBytes(StandardCharsets.UTF_8);
		System.out.println("login server: " + userID + (valid ? " accepted" : " refused"));
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(valid ? 200 : 403, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
