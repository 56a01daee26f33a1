// Stand-in for Google Mobile Ads (not served here): no ad network is reached. Every load
// answers on the main looper with "no fill" unless a test has queued an ad for that unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class MobileAds {

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    private static final Map<String, String> queuedAds = new HashMap<>();

    /**
     * The Context is ignored, and the listener gets no initialization status, unlike the SDK's.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(listener::onInitializationComplete);
    }

    /** For tests: the next load for this unit id fills with an ad showing this headline. */
    public static void queueAd(String adUnitId, String headline) {
        queuedAds.put(adUnitId, headline);
    }

    /** The queued headline for this unit id, taken off the queue, or null for no fill. */
    public static String takeAd(String adUnitId) {
        return queuedAds.remove(adUnitId);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
