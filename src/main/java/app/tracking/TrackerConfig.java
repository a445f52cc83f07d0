package app.tracking;

/**
 * Set by the host app before it logs events; each stays null until then.
 */
public class TrackerConfig {
    public static String baseUrl;
    public static String mfiName;
    public static String firebaseAnalyticsId;
}
