// Stand-in for the Mapbox Maps SDK v9 (a renderer, not served here): keeps the access token.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;
    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        instance = new Mapbox(accessToken);
        return instance;
    }

    public static String getAccessToken() {
        // Null before getInstance in this stub; Mapbox throws instead.
        return instance == null ? null : instance.accessToken;
    }
}
