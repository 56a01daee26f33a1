// Stand-in for Google Mobile Ads' MediaView (not served here): a plain frame holding the content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    private NativeAd.MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAd.MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * This only stores the content and draws nothing, unlike the SDK's MediaView.
     */
    public void setMediaContent(NativeAd.MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
