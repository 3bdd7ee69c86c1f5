/*
 * Starts a local HTTP server on a free port that answers each request path with a canned body, and
 * points Translator at it through the "translator.base.url" system property. After each test the
 * server stops and the previous property value comes back. The test builds Translator three times
 * against changing replies and reads the outcome from AppState.translatedText right away, so the
 * constructor must finish its requests before it returns.
 */
package app.translate;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Translator's reply formats that the word-list server never sends: Google's object reply with
 * dictionary terms, the dictionary service's bare-array reply, and a too-short reply.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslatorTest {
    /**
     * Maps request path to reply body; entries persist between the three steps, so earlier replies
     * stay served unless replaced.
     */
    private final Map<String, String> replies = new HashMap<>();
    private HttpServer server;
    private String previousBase;
    private String userAgent;

    @Before
    public void serveReplies() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Overwritten on every request, so it holds the header of the latest call only.
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            String body = replies.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A path with no body gets 503 and length -1 (no body); a mapped empty string would
            // likewise send no body.
            exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_UNAVAILABLE : HttpURLConnection.HTTP_OK, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // setProperty returns the old value, kept so stop() can put it back.
        previousBase = System.setProperty("translator.base.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
        if (previousBase != null) {
            System.setProperty("translator.base.url", previousBase);
        } else {
            System.clearProperty("translator.base.url");
        }
    }

    @Test
    public void parsesEachReplyFormatAndMovesOnWhenOneGivesNothing() {
        replies.put("/translate_a/single",
            "{\"sentences\":[{\"trans\":\"salam\",\"orig\":\"x\"},{\"orig\":\"y\"}],\"dict\":[{\"terms\":[\"Salam\",\"dost\"]}]}");
        new Translator("x", "ko", "tk");
        // "Salam" does not appear again beside "salam", and the second sentence, which lacks
        // "trans", adds nothing.
        assertEquals("salam\n\ndost\n", AppState.translatedText);
        assertEquals("AndroidTranslate/2.5.3 2.5.3 (gzip)", userAgent);

        // "[]" on the first path yields nothing, so the bare-array reply on /translate_a/t must
        // supply "kitap".
        replies.put("/translate_a/single", "[]");
        replies.put("/translate_a/t", "[\"kitap\"]");
        new Translator("x", "ko", "tk");
        assertEquals("kitap", AppState.translatedText);

        // An object with no sentences counts as nothing too, leaving /api/get to give "mekdep".
        replies.put("/translate_a/t", "{\"sentences\":[]}");
        replies.put("/api/get", "{\"responseData\":{\"translatedText\":\"mekdep\"}}");
        new Translator("x", "ko", "tk");
        assertEquals("mekdep", AppState.translatedText);
    }
}
