// Stand-in for the Mapbox Maps SDK v9's MarkerOptions (not served here).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * A null position still gives a marker here; Mapbox throws InvalidMarkerPositionException.
     */
    public Marker getMarker() {
        return new Marker(position);
    }
}
