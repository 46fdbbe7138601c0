/*
 * Makes a blocking GET with connect and read timeouts of 15 seconds, reads the whole body into
 * memory and parses it as UTF-8 JSON. The network work runs on the calling thread, so callers
 * should call it off the main thread, where Android refuses network access.
 */
package unnamed;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON object over HTTP.
 */
public class JsonFetcher {
    private static final int TIMEOUT_MS = 15000;

    /** GETs the URL and parses the body; null on any failure (network, status or bad JSON). */
    public JSONObject fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getResponseCode sends the request; any status other than 200, including other 2xx
            // codes such as 204, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return new JSONObject(body.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        } finally {
            // connection is still null if the URL is malformed or openConnection throws, so the
            // check keeps finally from failing.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
