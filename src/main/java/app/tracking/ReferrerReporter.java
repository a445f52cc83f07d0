/*
 * Builds one JSON report and posts it to TrackerConfig.baseUrl joined with the normal or test data
 * endpoint. readPlayReferrer blocks until the Install Referrer client reports setup or
 * disconnection, and it reads the referrer only on an OK response. The referrer's utm_content
 * value is split out as a second field. The installation ID, TrackerConfig.mfiName and the API
 * version are added whether or not a referrer was found.
 */
package app.tracking;

import ai.solneza.ei_sdk.StringFetcher;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;

/**
 * Posts the Play install referrer and the Meta referrer in it to the server. Any Exception is
 * printed and swallowed.
 */
public class ReferrerReporter implements Runnable {

    private final Context context;
    private final String installationId;
    private final boolean isDebug;

    public ReferrerReporter(Context context, String installationId, boolean isDebug) {
        this.context = context;
        this.installationId = installationId;
        this.isDebug = isDebug;
    }

    @Override
    public void run() {
        try {
            JSONObject body = new JSONObject();
            String referrer = readPlayReferrer();
            if (referrer != null) {
                body.put(StringFetcher.getGoogleReferrer(), referrer);
                // Meta ads put their install data in utm_content.
                body.put(StringFetcher.getMetaReferrer(), new Uri.Builder().encodedQuery(referrer).build().getQueryParameter("utm_content"));
            }
            body.put(StringFetcher.getFirebaseId(), installationId);
            body.put(StringFetcher.getMFIName(), TrackerConfig.mfiName);
            body.put(StringFetcher.getStrApiVersion(), StringFetcher.getApiVersion());
            // isDebug only picks the endpoint; the body is the same either way.
            String url = isDebug ? TrackerConfig.baseUrl + StringFetcher.getTestDataEndpoint() : TrackerConfig.baseUrl + StringFetcher.getDataEndpoint();
            HttpPoster.post(url, body.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener answers on the main thread; this thread waits for it. Null when the Play Store
     * gives no referrer.
     */
    private String readPlayReferrer() throws Exception {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        CountDownLatch answered = new CountDownLatch(1);
        // Seeded with SERVICE_DISCONNECTED so the disconnect callback, which stores nothing, leads
        // to a null referrer. The one-element array lets the anonymous listener write a value that
        // this method reads after the latch opens.
        int[] response = {InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED};
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                response[0] = responseCode;
                answered.countDown();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                answered.countDown();
            }
        });
        // Waits with no timeout, so run must not be called on the thread that delivers the
        // callbacks.
        answered.await();
        try {
            return response[0] == InstallReferrerClient.InstallReferrerResponse.OK ? client.getInstallReferrer().getInstallReferrer() : null;
        } finally {
            // Runs even when getInstallReferrer throws, so the binding is released in either case.
            client.endConnection();
        }
    }
}
