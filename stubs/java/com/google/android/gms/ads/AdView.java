// Stand-in for Google Mobile Ads' banner AdView (not served here): a plain frame that shows a
// queued ad's headline; with nothing queued the load ends with no fill and it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * An unset unit id or size is not checked here, while the SDK's AdView throws.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            String headline = MobileAds.takeAd(adUnitId);
            if (headline != null) {
                TextView text = new TextView(getContext());
                text.setText(headline);
                removeAllViews();
                addView(text);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }
}
