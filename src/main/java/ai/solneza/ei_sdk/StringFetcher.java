/*
 * Supplies the JSON key names, endpoint paths and API version string that EIUtils builds its
 * request from, each returned by a native method in the str-data library.
 */
package ai.solneza.ei_sdk;

public abstract class StringFetcher {

    static {
        // Runs on first use of the class. A missing library throws UnsatisfiedLinkError, an Error
        // that logEvent's catch of Exception does not intercept.
        System.loadLibrary("str-data");
    }

    public static native String getAdId();
    public static native String getAppId();
    public static native String getDId();
    public static native String getAVersion();
    public static native String getAndVersion();
    public static native String getFirebaseId();
    public static native String getDDetails();
    public static native String getEventType();
    public static native String getMFIName();
    public static native String getFirebaseAnalyticsId();
    public static native String getEvent();
    public static native String getStrApiVersion();
    public static native String getApiVersion();
    public static native String getGoogleReferrer();
    public static native String getMetaReferrer();
    public static native String getDataEndpoint();
    public static native String getTestDataEndpoint();
}
