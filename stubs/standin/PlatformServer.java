package standin;

import com.obvanix.sdk.channel.platform.core.InstanceCore;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

import java.net.*;
import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the channel platform's server: answers goods, order/<id> and notice/<node>. */
public class PlatformServer {
	public static final String GOODS = "[{\"id\":\"gem60\",\"name\":\"60 gems\",\"price\":600},{\"id\":\"gem6480\",\"name\":\"6480 gems\",\"price\":64800}]";
	public static final String NOTICE_EVENT = "{\"title\":\"Sale\"}";
	private static HttpServer server;

	public static void start() throws Exception {
		if (server != null) return;
		server = HttpServer.create(new InetSocketAddress("localhost", URI.create(InstanceCore.getConfig("server")).getPort()), 0);
		server.createContext("/", exchange -> {
			String[] path = exchange.getRequestURI().getPath().split("/");
			String body = path[1].equals("goods") ? GOODS : path[2].equals("event") ? "{\"code\":0,\"data\":" + NOTICE_EVENT + "}" : "{\"code\":1}";
			int status = HttpURLConnection.HTTP_OK;
			try {
				if (path[1].equals("order")) {
					status = HttpURLConnection.HTTP_NOT_FOUND;
					JSONArray goods = new JSONArray(GOODS);
					for (int i = 0; i < goods.length(); i++) {
						if (goods.getJSONObject(i).getString("id").equals(path[2])) status = goods.getJSONObject(i).getInt("price") > 10000 ? HttpURLConnection.HTTP_FORBIDDEN : HttpURLConnection.HTTP_OK;
					}
					body = status == HttpURLConnection.HTTP_OK ? UUID.randomUUID().toString() : encrypt("{\"code\":\"" + (status == HttpURLConnection.HTTP_NOT_FOUND ? 4 : 3) + "\"}");
				}
			} catch (Exception e) {
				status = HttpURLConnection.HTTP_INTERNAL_ERROR;
			}
			exchange.sendResponseHeaders(status, 0);
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		server.start();
	}

	private static String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(InstanceCore.getConfig("des_key").getBytes(), "DES"));
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes()));
	}
}
