// Stand-in for the Mapbox Maps SDK v9's OnMapReadyCallback (not served here).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
