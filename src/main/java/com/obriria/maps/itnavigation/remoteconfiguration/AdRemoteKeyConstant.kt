/*
 * Holds, as one process-wide singleton, the string names of remote configuration values, plus
 * mutable flags and ad unit strings that other code can read and overwrite. The key strings are
 * fixed. The flags and unit strings are plain vars held only in memory, so they return to the
 * defaults written here each time the process starts. Nothing here fetches, stores or applies
 * values, so any link between a key and a flag is made by code that reads both.
 */
package com.obriria.maps.itnavigation.remoteconfiguration

object AdRemoteKeyConstant {

    /**
     * Starts false on each process start, and nothing in this object changes it; whichever code
     * assigns it decides when it turns true.
     */
    var isRemoteConfigFetch = false
    /**
     * A store name, not the key of a remote value, so it is kept apart from the key_params strings
     * below.
     */
    val STORE_NAME = "SaveRemoteData"
    /**
     * Only the string value matters to anything that looks a value up by it, so the constant can
     * be renamed but its text must match the remote entry character for character.
     */
    val KEY_PARAMS_ADMOB_SPLASH_INTERSTITIAL = "key_params_admob_splash_interstitial"
    val KEY_PARAMS_ADMOB_MAIN_BANNER = "key_params_admob_main_banner"
    val KEY_PARAM_ADMOB_MAIN_NATIVE = "key_param_admob_main_native"
    val KEY_PARAM_ADMOB_SPLASH_NATIVE = "key_param_admob_splash_native"

    // Interstitials
    val KEY_PARAMS_ADMOB_INTERSTITIAL_MAIN = "key_params_admob_interstitial_main"

    /**
     * Constant names and values differ in form from here on. This name ends in _ENABLE while its
     * value ends in banner_main, and the exit key's value is key_params_admob_native_main_exit, so
     * go by the value when matching a remote entry.
     */
    val KEY_PARAMS_ADMOB_BANNER_MAIN_ENABLE = "key_params_admob_banner_main"
    val KEY_PARAMS_ADMOB_NATIVE_MAIN_ENABLE = "key_params_admob_native_main"
    val KEY_PARAMS_ADMOB_NATIVE_EXIT_ENABLE = "key_params_admob_native_main_exit"
    val KEY_PARAMS_ADMOB_INT_SUGGESTION_ENABLE = "key_params_admob_int_suggestion_enable"

    /**
     * The value spells satellite with two l's while the constant name has one, and the value is
     * what a lookup uses.
     */
    val KEY_PARAMS_ADMOB_INTERSTITIAL_SATELITE_ENABLE = "key_params_admob_interstitial_satellite"
    val KEY_PARAMS_ADMOB_BANNER_SATELITE_ENABLE = "key_params_admob_banner_satellite"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_ROUTE_FINDER_ENABLE =
        "key_params_admob_interstitial_route_finder"
    val KEY_PARAMS_ADMOB_BANNER_ROUTE_FINDER_ENABLE = "key_params_admob_banner_route_finder"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_VOICE_FINDER_ENABLE =
        "key_params_admob_interstitial_voice_finder"
    val KEY_PARAMS_ADMOB_BANNER_VOICE_FINDER_ENABLE = "key_params_admob_banner_voice_finder"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_TRAFFIC_ENABLE = "key_params_admob_interstitial_traffic"
    val KEY_PARAMS_ADMOB_BANNER_TRAFFIC_ENABLE = "key_params_admob_banner_traffic"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_AREA_MEASURE_ENABLE =
        "key_params_admob_interstitial_area_measure"
    val KEY_PARAMS_ADMOB_BANNER_AREA_MEASURE_ENABLE = "key_params_admob_banner_area_measure"

    val KEY_PARAMS_ADMOB_INTERSTITIAL_SHARE_LOCATION_ENABLE =
        "key_params_admob_interstitial_share_location"
    val KEY_PARAMS_ADMOB_BANNER_SHARE_LOCATION_ENABLE = "key_params_admob_banner_share_location"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_FAMOUS_PLACES_ENABLE =
        "key_params_admob_interstitial_famous_places"
    val KEY_PARAMS_ADMOB_NATIVE_FAMOUS_PLACES_ENABLE = "key_params_admob_native_famous_places"
    val KEY_PARAMS_ADMOB_BANNER_FAMOUS_PLACES_ENABLE = "key_params_admob_banner_famous_places"

    val KEY_PARAMS_ADMOB_INTERSTITIAL_PARKING_ENABLE = "key_params_admob_interstitial_parking"
    val KEY_PARAMS_ADMOB_BANNER_PARKING_ENABLE = "key_params_admob_banner_parking"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_ALTITUDE_ENABLE = "key_params_admob_interstitial_altitude"
    val KEY_PARAMS_ADMOB_BANNER_ALTITUDE_ENABLE = "key_params_admob_banner_altitude"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_NEARBY_ENABLE = "key_params_admob_interstitial_nearby"
    val KEY_PARAMS_ADMOB_NATIVE_NEARBY_ENABLE = "key_params_admob_native_nearby"
    val KEY_PARAMS_ADMOB_BANNER_NEARBY_ENABLE = "key_params_admob_banner_nearby"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_WEATHER_ENABLE = "key_params_admob_interstitial_weather"
    val KEY_PARAMS_ADMOB_BANNER_WEATHER_ENABLE = "key_params_admob_banner_weather"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_CURRENCY_ENABLE = "key_params_admob_interstitial_currency"
    val KEY_PARAMS_ADMOB_BANNER_CURRENCY_ENABLE = "key_params_admob_banner_currency"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_CLOCK_ENABLE = "key_params_admob_interstitial_clock"
    val KEY_PARAMS_ADMOB_BANNER_CLOCK_ENABLE = "key_params_admob_banner_clock"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_COMPASS_ENABLE = "key_params_admob_interstitial_compass"
    val KEY_PARAMS_ADMOB_BANNER_COMPASS_ENABLE = "key_params_admob_banner_compass"
    val KEY_PARAMS_ADMOB_INTERSTITIAL_SPEEDOMETRE_ENABLE = "key_params_admob_interstitial_speedometre"
    val KEY_PARAMS_ADMOB_BANNER_SPEEDOMETRE_ENABLE = "key_params_admob_banner_speedometre"

    /**
     * These three start false while the per-screen flags below start true, so until something
     * assigns them, these read as off and the others as on.
     */
    var isNearByPlacesBannerShow = false
    var isFamousPlaceBannerShow = false
    var isMainBannerShow = false


    //Ad values
    var isSuggestionInterstitialShow: Boolean = true
    /**
     * Each flag is a plain var with no synchronization or change notification, so a reader sees
     * whatever was last assigned and no code is told when it changes.
     */
    var isMainNativeShow: Boolean = true
    var isMainNativeExitDialogShow: Boolean = true

    //Satellite values
    var isSatelliteInterstitialShow: Boolean = true
    /**
     * Flags come in pairs per screen, interstitial then banner or native; the pairing is by name
     * only, since nothing here ties a flag to a key.
     */
    var isSatelliteBannerShow: Boolean = true

    //Route Finder values
    var isRouteFinderInterstitialShow: Boolean = true
    var isRouteFinderBannerShow: Boolean = true

    //Voice Route values
    var isVoiceRouteInterstitialShow: Boolean = true
    var isVoiceRouteBannerShow: Boolean = true

    //Area Measurement values
    var isAreaMesureInterstitialShow: Boolean = true
    var isAreaMeasureBannerShow: Boolean = true

    //Traffic Navigation values
    var isTrafficInterstitialShow: Boolean = true
    var isTrafficBannerShow: Boolean = true

    //Nearby Places values
    var isNearByPlacesInterstitialShow: Boolean = true
    var isNearByPlacesNativeShow: Boolean = true

    //Share Location values
    var isShareLocationInterstitialShow: Boolean = true
    var isShareLocationBannerShow: Boolean = true

    //Famous Places values
    var isFamousPlacesInterstitialShow: Boolean = true
    var isFamousPlacesNativeShow: Boolean = true

    //Parking Navigation values
    var isParkingInterstitialShow: Boolean = true
    var isParkingBannerShow: Boolean = true

    //Altitude values
    var isAltitudeInterstitialShow: Boolean = true
    var isAltitudeBannerShow: Boolean = true

    //Weather values
    var isWeatherInterstitialShow: Boolean = true
    var isWeatherBannerShow: Boolean = true

    //Currency Converter values
    var isCurrencyConverterInterstitialShow: Boolean = true
    var isCurrencyConverterBannerShow: Boolean = true

    //World Clock values
    var isWorldClockInterstitialShow: Boolean = true
    var isWorldClockBannerShow: Boolean = true

    //Compass Navigation values
    var isCompassInterstitialShow: Boolean = true
    var isCompassBannerShow: Boolean = true

    //Speedometer values
    var isSpeedometreInterstitialShow: Boolean = true
    var isSpeedometreBannerShow: Boolean = true

    //Ad Unit Ids
    var adUnitInterstitialMain: String = ""
    /**
     * Starts empty like the other three unit strings; each holds whatever string is assigned
     * later, and nothing here checks its form.
     */
    var adUnitBannerMain: String = ""
    var adUnitNativeMain: String = ""
    var adUnitBanner: String = ""
}
