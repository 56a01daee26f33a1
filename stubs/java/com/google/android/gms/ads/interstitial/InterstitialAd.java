// Stand-in for Google Mobile Ads' InterstitialAd (not served here): a load fills only for a
// unit id a test has queued; show() reports shown, and the ad stays "on screen" until a test
// calls dismissShownAd(), or reports a failure to show when a test has called failNextShow().
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private static InterstitialAd shown;
    private static String failToShow;
    private FullScreenContentCallback fullScreenContentCallback;

    /**
     * The Context and request are ignored; the answer depends only on the queued unit id.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.takeAd(adUnitId) != null) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** For tests: the next show() fails with this message instead of showing. */
    public static void failNextShow(String message) {
        failToShow = message;
    }

    public void show(Activity activity) {
        if (failToShow != null) {
            AdError error = new AdError(failToShow);
            failToShow = null;
            if (fullScreenContentCallback != null) fullScreenContentCallback.onAdFailedToShowFullScreenContent(error);
            return;
        }
        shown = this;
        if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent();
    }

    /** For tests: closes the interstitial on screen, if any. */
    public static void dismissShownAd() {
        InterstitialAd ad = shown;
        shown = null;
        if (ad != null && ad.fullScreenContentCallback != null) {
            ad.fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
