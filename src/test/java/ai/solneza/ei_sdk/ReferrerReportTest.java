/*
 * Runs the referrer report against a MockWebServer, once with a Play Store package and referrer
 * service set up in Robolectric's package manager and once without. The first test expects the raw
 * referrer, its utm_content value and the installation ID at the data endpoint. The second expects
 * no referrer field and the test endpoint. The report helper idles the main looper while polling
 * the server, because the referrer client's callbacks arrive there.
 */
package ai.solneza.ei_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import app.tracking.TrackerConfig;

import com.android.vending.ReferrerService;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ReferrerReportTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postsPlayAndMetaReferrers() throws Exception {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        playStore.versionCode = 80837300;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(playStore);
        ComponentName service = new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packageManager.addServiceIfNotPresent(service);
        // The package, the service component and the bind intent filter together let the bind
        // request resolve to the component whose binder is set below.
        packageManager.addIntentFilterForService(service, new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding that component returns this ReferrerService, which answers with the referrer
        // string given here.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new ReferrerService("utm_source=ads&utm_content=meta-1"));

        RecordedRequest request = report(false);
        assertEquals("/" + StringFetcher.getDataEndpoint(), request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("utm_source=ads&utm_content=meta-1", body.getString(StringFetcher.getGoogleReferrer()));
        assertEquals("meta-1", body.getString(StringFetcher.getMetaReferrer()));
        assertEquals("install-1", body.getString(StringFetcher.getFirebaseId()));
    }

    @Test
    public void withoutPlayStoreReportsToTestEndpoint() throws Exception {
        RecordedRequest request = report(true);
        assertEquals("/" + StringFetcher.getTestDataEndpoint(), request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertFalse(body.has(StringFetcher.getGoogleReferrer()));
        assertEquals("install-1", body.getString(StringFetcher.getFirebaseId()));
    }

    /** Starts the report and idles the main looper, where the referrer client answers, until it arrives. */
    private RecordedRequest report(boolean isDebug) throws Exception {
        // One queued response for the single post each report makes.
        server.enqueue(new MockResponse());
        TrackerConfig.baseUrl = server.url("/").toString();
        new EIUtils().start(app, "install-1", isDebug);
        // Up to 500 rounds with a 20 ms wait each, about 10 s in all, before the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling runs the queued referrer callbacks. Without it the reporter's latch would
            // stay closed and no request would arrive.
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = server.takeRequest(20, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        throw new AssertionError("no report reached the server");
    }
}
