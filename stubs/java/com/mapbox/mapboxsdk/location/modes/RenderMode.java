// Stand-in for the Mapbox Maps SDK v9's RenderMode constants (not served here).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 18;
    public static final int COMPASS = 4;
}
