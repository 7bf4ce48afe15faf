/*
 * Base for tests that run the app's network calls against a local MockWebServer instead of a real
 * backend. Before each test, the dispatcher is installed, the server started, ApiClient.BASE_URL
 * pointed at it, and a fresh Session built. Each request body is recorded, its route field picked
 * out, and the reply stored for that route returned. Subclasses register replies, trigger calls,
 * then use await and sent to check the results.
 */
package com.zaltalio.mtk_app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.zaltalio.mtk_app.RetroFit.ApiClient;
import com.zaltalio.mtk_app.Utils.Session;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;

/** Points the app at a MockWebServer that answers each route with what the test gave it. */
public abstract class ServerTest {
    /**
     * Matches only the compact form with no spaces, e.g. {"route":"login"} yields "login".
     */
    private static final Pattern ROUTE = Pattern.compile("\"route\":\"(\\w+)\"");

    protected final MockWebServer server = new MockWebServer();
    protected final Map<String, MockResponse> replies = new ConcurrentHashMap<>();
    /** Request bodies in the order they came. */
    protected final List<String> bodies = new CopyOnWriteArrayList<>();
    protected Session session;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The body can be read only once, so it is kept here for sent to check later.
                String body = request.getBody().readUtf8();
                bodies.add(body);
                Matcher route = ROUTE.matcher(body);
                // A body without a route field and an unregistered route both end in 404.
                MockResponse reply = route.find() ? replies.get(route.group(1)) : null;
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        ApiClient.BASE_URL = server.url("/").toString();
        session = new Session(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected void reply(String route, String json) {
        // A later call for the same route replaces the earlier reply.
        replies.put(route, new MockResponse().setHeader("Content-Type", "application/json").setBody(json));
    }

    /** Runs the main looper until the condition holds, as callbacks arrive from OkHttp's thread. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 5000 ms; the final assert rechecks, so a condition met on the last pass
        // still passes.
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected boolean sent(String route) {
        // Plain substring check using the same spaceless form as ROUTE.
        return bodies.stream().anyMatch(b -> b.contains("\"route\":\"" + route + "\""));
    }
}
