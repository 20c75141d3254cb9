/*
 * Starts a loopback HttpServer that records each request body as UTF-8, posts a JSON string and
 * then a form through ACGWebClient.sendRequest, and checks that non-ASCII text in both arrives
 * intact.
 */
package com.mivanex.android.webclient.webcalling;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.mivanex.android.webclient.ACGWebTask;
import com.mivanex.android.webclient.CallType;
import com.mivanex.android.webclient.ParseType;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Requests of the old web layer, sent to a local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ACGWebClientTest {

    private static ACGWebTask task(String url) {
        // Only the URL, the two ParseType.String values and CallType.Post are set; the other
        // arguments are null or 0.
        return new ACGWebTask(null, null, null, null, url, null, null, ParseType.String, ParseType.String, CallType.Post, null, 0);
    }

    /** JSON and form bodies go in the configured encoding (UTF-8), so a name like "Zoë 日本" arrives whole. */
    @Test
    public void bodiesAreSentInTheConfiguredEncoding() throws Exception {
        // Synchronized because the handler adds from the server's thread while the test reads from
        // its own.
        List<String> received = Collections.synchronizedList(new ArrayList<String>());
        // Port 0 lets the system pick a free port, read back through getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            ACGWebClient.sendRequest(task(url), url, CallType.Post, "{\"name\":\"Zoë 日本\"}", ParseType.JSON, ParseType.JSON);
            List<NameValuePair> form = new ArrayList<NameValuePair>();
            form.add(new BasicNameValuePair("name", "Zoë 日本"));
            ACGWebClient.sendRequest(task(url), url, CallType.Post, form, ParseType.FormEncoded, ParseType.String);
        } finally {
            // In finally, so the server stops even when a send throws.
            server.stop(0);
        }

        // Indexes follow send order, so each request must reach the server before the next is
        // sent.
        assertEquals("{\"name\":\"Zoë 日本\"}", received.get(0));
        // URLDecoder undoes the form body's percent and plus escapes as UTF-8, so the check holds
        // whichever characters were escaped.
        assertEquals("name=Zoë 日本", URLDecoder.decode(received.get(1), "UTF-8"));
    }
}
