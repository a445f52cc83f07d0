/*
 * Drives logEvent against a MockWebServer whose URL becomes TrackerConfig.baseUrl. It checks the
 * request path, the JSON body fields and the Firebase Analytics log lines for a normal post and a
 * debug post. After the server shuts down, a third call is expected to log nothing to Firebase
 * Analytics.
 */
package ai.solneza.ei_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.tracking.TrackerConfig;
import app.tracking.TrackerState;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogEventTest {

    @Test
    public void postsEventAndLogsItToFirebase() throws Exception {
        MockWebServer server = new MockWebServer();
        // One queued response for each expected post, the normal one and then the debug one;
        // takeRequest reads the requests in that order.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        TrackerConfig.baseUrl = server.url("/").toString();
        TrackerConfig.mfiName = "mfi-1";
        Application app = RuntimeEnvironment.getApplication();
        EIUtils eiUtils = new EIUtils();
        eiUtils.init(app);
        // Waits for init so that the device details checked below already carry the package name.
        TrackerState.initThread.join();
        EIEventPayload payload = new EIEventPayload();
        payload.createPayload("e1", "USD", "a@b.c", "555", "he", "hp", "user-9", "10");

        eiUtils.logEvent(EIEvents.purchase, payload, false);
        RecordedRequest request = server.takeRequest();
        assertEquals("/" + StringFetcher.getDataEndpoint(), request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("PURCHASE", body.getString(StringFetcher.getEventType()));
        assertEquals(payload.getEventPayload(), body.getString(StringFetcher.getEvent()));
        // The device details arrive as a JSON string nested in the body, so they are parsed a
        // second time to read the app ID.
        assertEquals(app.getPackageName(), new JSONObject(body.getString(StringFetcher.getDDetails())).getString(StringFetcher.getAppId()));
        assertEquals("mfi-1", body.getString(StringFetcher.getMFIName()));
        List<ShadowLog.LogItem> firebase = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertTrue(firebase.get(0).msg.startsWith("logEvent PURCHASE"));
        // Order is checked: the event must appear in the log before setUserId with the payload's
        // "user-9".
        assertEquals("setUserId user-9", firebase.get(1).msg);

        eiUtils.logEvent(EIEvents.purchase, payload, true);
        assertEquals("/" + StringFetcher.getTestDataEndpoint(), server.takeRequest().getPath());

        server.shutdown();
        ShadowLog.clear();
        // With the server down the post fails, and the test expects the Firebase event to be
        // skipped in that case.
        eiUtils.logEvent(EIEvents.purchase, payload, false);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
    }
}
