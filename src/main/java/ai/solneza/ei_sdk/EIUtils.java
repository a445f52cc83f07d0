/*
 * Entry point that starts background work and sends events. start runs a referrer reporter on a
 * new thread, and each init overload starts an AppInitializer thread, passing empty strings for
 * the ids it omits. logEvent builds a JSON body from the payload, the shared device info and the
 * config values, posts it to the normal or test endpoint, and then logs the same event to the
 * analytics instance held in TrackerState. logEvent does not wait on TrackerState.initThread, so
 * it reads whatever shared state exists when it is called.
 */
package ai.solneza.ei_sdk;

import app.tracking.AppInitializer;
import app.tracking.DeviceInfo;
import app.tracking.HttpPoster;
import app.tracking.ReferrerReporter;
import app.tracking.TrackerConfig;
import app.tracking.TrackerState;

import android.content.Context;

import org.json.JSONObject;

public class EIUtils {

    private final TrackerState trackerState;

    public EIUtils() {
        this.trackerState = new TrackerState();
    }


    /**
     * Each call starts a fresh thread, so calling twice runs two reporters.
     */
    public void start(Context context, String installationId, boolean isDebug) {
        new Thread(new ReferrerReporter(context, installationId, isDebug)).start();
    }

    /**
     * Each init call overwrites TrackerState.initThread, so only the most recently started thread
     * stays referenced.
     */
    public void init(Context context) {
        (TrackerState.initThread = new Thread(new AppInitializer(context, "", ""))).start();
    }

    public void init(Context context, String appInstanceId) {
        (TrackerState.initThread = new Thread(new AppInitializer(context, appInstanceId, ""))).start();
    }

    public void init(Context context, String appInstanceId, String userId) {
        (TrackerState.initThread = new Thread(new AppInitializer(context, appInstanceId, userId))).start();
    }

    /**
     * Any Exception is caught and printed, so the caller gets no error signal. Because posting
     * comes first, a throwing post also skips the analytics call, and a null analytics instance
     * ends the call after the post.
     */
    public void logEvent(String event_type, EIEventPayload eventPayload, boolean isTest) {
        try {
            // Creates the shared DeviceInfo on first use so later calls reuse its fields.
            if (DeviceInfo.instance == null) {
                DeviceInfo.instance = new DeviceInfo();
            }
            DeviceInfo deviceInfo = DeviceInfo.instance;
            String url = isTest ? TrackerConfig.baseUrl + StringFetcher.getTestDataEndpoint() : TrackerConfig.baseUrl + StringFetcher.getDataEndpoint();
            JSONObject body = new JSONObject();
            // The payload, and later the device details, are stored as JSON strings inside the
            // body, not as nested objects, so the receiver must parse them a second time.
            body.put(StringFetcher.getEvent(), eventPayload.getEventPayload());
            body.put(StringFetcher.getStrApiVersion(), StringFetcher.getApiVersion());
            JSONObject deviceDetails = new JSONObject();
            deviceDetails.put(StringFetcher.getAppId(), deviceInfo.appId);
            deviceDetails.put(StringFetcher.getAdId(), deviceInfo.adId);
            deviceDetails.put(StringFetcher.getDId(), deviceInfo.deviceId);
            deviceDetails.put(StringFetcher.getAVersion(), deviceInfo.appVersion);
            deviceDetails.put(StringFetcher.getAndVersion(), deviceInfo.androidVersion);
            deviceDetails.put(StringFetcher.getFirebaseId(), deviceInfo.firebaseId);
            body.put(StringFetcher.getDDetails(), deviceDetails.toString());
            body.put(StringFetcher.getEventType(), event_type);
            body.put(StringFetcher.getMFIName(), TrackerConfig.mfiName);
            body.put(StringFetcher.getFirebaseAnalyticsId(), TrackerConfig.firebaseAnalyticsId);
            HttpPoster.post(url, body.toString());
            TrackerState.firebaseAnalytics.logEvent(event_type, eventPayload.getEventBundle());
            String userId = eventPayload.getUserID();
            // Skipped when the payload has no user id, so an id set by an earlier event stays on
            // the analytics instance.
            if (userId != null) {
                TrackerState.firebaseAnalytics.setUserId(userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
