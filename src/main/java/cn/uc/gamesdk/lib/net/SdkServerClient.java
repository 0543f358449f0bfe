/*
 * Sends one JSON request holding service, ver and the request's data to the SDK server and wraps
 * the reply as a ServerResponse. Any exception, from the connection or from parsing, yields code
 * -2 instead.
 */
package cn.uc.gamesdk.lib.net;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.uc.gamesdk.update.increment.UpdateCheckRequest;

import org.json.JSONObject;

public class SdkServerClient {
    public static ServerResponse request(String service, UpdateCheckRequest req, String ver) {
        String text = null;
        try {
            // The SDK server's address is the system property sdkserver.url.
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("sdkserver.url")).openConnection();
            conn.setDoOutput(true);
            JSONObject body = new JSONObject().put("service", service).put("ver", ver).put("data", req.toJson());
            conn.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // The raw text is stored before parsing, so a reply that fails to parse still reaches
            // the caller inside the -2 response.
            text = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            // A missing code throws and falls through to -2, while a missing data field becomes
            // null.
            return new ServerResponse(json.getInt("code"), json.opt("data"), text);
        } catch (Exception e) {
            return new ServerResponse(-2, null, text);
        }
    }
}
