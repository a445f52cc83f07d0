package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The tracker's shared state: the latest init thread and the Firebase Analytics instance it gets.
 */
public class TrackerState {
    public static volatile Thread initThread;
    public static volatile FirebaseAnalytics firebaseAnalytics;
}
