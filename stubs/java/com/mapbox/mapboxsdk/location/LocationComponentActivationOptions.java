// Stand-in for the Mapbox Maps SDK v9's LocationComponentActivationOptions (not served here).
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {
    private final Style style;
    private final boolean useDefaultLocationEngine;
    private final LocationComponentOptions locationComponentOptions;

    LocationComponentActivationOptions(Builder builder) {
        style = builder.style;
        useDefaultLocationEngine = builder.useDefaultLocationEngine;
        locationComponentOptions = builder.locationComponentOptions;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(style);
    }

    public Style style() {
        return style;
    }

    public boolean useDefaultLocationEngine() {
        return useDefaultLocationEngine;
    }

    public LocationComponentOptions locationComponentOptions() {
        return locationComponentOptions;
    }

    public static class Builder {
        private final Style style;
        private boolean useDefaultLocationEngine = true;
        private LocationComponentOptions locationComponentOptions;

        Builder(Style style) {
            this.style = style;
        }

        public Builder useDefaultLocationEngine(boolean value) {
            useDefaultLocationEngine = value;
            return this;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            locationComponentOptions = options;
            return this;
        }

        /**
         * Checks nothing in this stub, while the SDK throws when the style is not yet fully
         * loaded.
         */
        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(this);
        }
    }
}
