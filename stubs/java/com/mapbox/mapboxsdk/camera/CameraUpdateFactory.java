// Stand-in for the Mapbox Maps SDK v9's CameraUpdateFactory (not served here).
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return map -> cameraPosition;
    }
}
