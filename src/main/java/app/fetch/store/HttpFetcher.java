/*
 * Runs a simple HTTP request and returns the response body as text. fetch opens the connection
 * through openConnection2, connects, reads the body with readBody and then disconnects. An empty
 * URL or any failure gives an empty string.
 */
package app.fetch.store;

import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {
    public String fetch(String url) {
        if(TextUtils.isEmpty(url)) return("");
        String result = "";
        try {
            HttpURLConnection connection = openConnection2(url);
            connection.connect();
            result = readBody(connection);
            connection.disconnect();
        } catch (Exception e) {
        }
        return result;
    }


    /**
     * Reads line by line in the platform default charset and appends "\n" after every line, so a
     * non-empty result always ends with a newline.
     */
    public final String readBody(HttpURLConnection connection) throws IOException {
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                break;
            }
            sb.append(line + "\n");
        }
        String body = sb.toString();
        inputStream.close();
        return (body);
    }

    /**
     * The request method comes from MatrixConfig, and only the connect timeout is set, at 5000 ms.
     */
    public final HttpURLConnection openConnection2(String path) throws IOException {
        URL url = new URL(path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(MatrixConfig.getMatrixValue(""));
        connection.setConnectTimeout(5000);
        return (connection);
    }

}
