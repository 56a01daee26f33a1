package com.obriria.maps.itnavigation;

public final class BuildConfig {

    public static final String APPLICATION_ID = "com.gps.navigation.liveearth";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String MAPBOX_DOWNLOADS_TOKEN = "YOUR_MAPBOX_DOWNLOADS_TOKEN";
    public static final int VERSION_CODE = 20;
    public static final String VERSION_NAME = "3.0";
    public static final String plApi = "YOUR_PLACES_API_KEY";
    public static final String weather_key = "YOUR_WEATHER_API_KEY";
}
