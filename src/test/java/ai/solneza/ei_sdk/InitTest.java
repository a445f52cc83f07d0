/*
 * Checks initialisation under Robolectric, watching Firebase Analytics through its log lines. Init
 * with an instance ID and a user ID must fill DeviceInfo and log setUserId. The context-only init
 * must leave firebaseId null and log nothing.
 */
package ai.solneza.ei_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;

import app.tracking.DeviceInfo;
import app.tracking.TrackerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Test
    public void initFillsDeviceInfoAndSetsUserId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EIUtils eiUtils = new EIUtils();
        eiUtils.init(app, "instance-1", "user-1");
        // Joining the thread stored in TrackerState.initThread holds the assertions until
        // DeviceInfo.instance has been published.
        TrackerState.initThread.join();
        DeviceInfo deviceInfo = DeviceInfo.instance;
        assertEquals(app.getPackageName(), deviceInfo.appId);
        assertEquals(Build.VERSION.RELEASE, deviceInfo.androidVersion);
        assertNotNull(deviceInfo.adId);
        assertEquals("instance-1", deviceInfo.firebaseId);
        assertEquals("setUserId user-1", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);

        // Clearing the log first means the emptiness check below sees only what the second init
        // wrote.
        ShadowLog.clear();
        eiUtils.init(app);
        TrackerState.initThread.join();
        assertNull(DeviceInfo.instance.firebaseId);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").isEmpty());
    }
}
