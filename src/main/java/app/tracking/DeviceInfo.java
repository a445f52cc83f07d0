package app.tracking;

/**
 * The device details sent with each event. AppInitializer fills instance.
 */
public class DeviceInfo {
    public static volatile DeviceInfo instance;

    public String appId;
    public String adId;
    public String deviceId;
    public String appVersion;
    public String androidVersion;
    public String firebaseId;
}
