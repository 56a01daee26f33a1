// Stand-in for the Mapbox Maps SDK v9's LocationComponentOptions (not served here).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    private final boolean trackingGesturesManagement;
    private final int accuracyColor;

    LocationComponentOptions(Builder builder) {
        trackingGesturesManagement = builder.trackingGesturesManagement;
        accuracyColor = builder.accuracyColor;
    }

    /**
     * The context is ignored in this stub, so unset options stay 0 or false rather than the SDK's
     * defaults read from resources.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public boolean trackingGesturesManagement() {
        return trackingGesturesManagement;
    }

    public int accuracyColor() {
        return accuracyColor;
    }

    public static class Builder {
        private boolean trackingGesturesManagement;
        private int accuracyColor;

        public Builder trackingGesturesManagement(boolean value) {
            trackingGesturesManagement = value;
            return this;
        }

        public Builder accuracyColor(int color) {
            accuracyColor = color;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
