/*
 * Sends one JSON body by HTTP POST and waits for the status code, which it discards. The
 * connection is released whether the call succeeds or throws, and I/O errors reach the caller.
 */
package app.tracking;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpPoster {

    /**
     * POSTs the body as UTF-8 JSON and reads the response code, so the request completes.
     */
    public static void post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The code is only read, so a 4xx or 5xx answer does not throw here.
            connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
