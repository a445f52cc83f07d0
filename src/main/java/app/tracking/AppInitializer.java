/*
 * Fetches the Firebase Analytics singleton into TrackerState, sets the user ID when one is given,
 * and builds a DeviceInfo from the package name, ANDROID_ID, OS release, app instance ID, app
 * version and advertising ID. The record is published through the volatile DeviceInfo.instance
 * only after every step has run, so readers see either the previous record or this complete one.
 */
package app.tracking;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Gets Firebase Analytics and the device details. Empty strings mean no app instance ID and no
 * user ID.
 */
public class AppInitializer implements Runnable {

    private final Context context;
    private final String appInstanceId;
    private final String userId;

    public AppInitializer(Context context, String appInstanceId, String userId) {
        this.context = context;
        this.appInstanceId = appInstanceId;
        this.userId = userId;
    }

    @Override
    public void run() {
        TrackerState.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // TextUtils.isEmpty treats null and "" alike, so either value skips setUserId.
        if (!TextUtils.isEmpty(userId)) {
            TrackerState.firebaseAnalytics.setUserId(userId);
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.appId = context.getPackageName();
        deviceInfo.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.androidVersion = Build.VERSION.RELEASE;
        // Null and empty both become null, e.g. "" gives null and "instance-1" stays "instance-1",
        // so an empty ID is never stored.
        deviceInfo.firebaseId = TextUtils.isEmpty(appInstanceId) ? null : appInstanceId;
        // A failure leaves that field null.
        try {
            deviceInfo.appVersion = context.getPackageManager().getPackageInfo(deviceInfo.appId, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            deviceInfo.adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned last, so a later run replaces the earlier object whole rather than changing its
        // fields.
        DeviceInfo.instance = deviceInfo;
    }
}
