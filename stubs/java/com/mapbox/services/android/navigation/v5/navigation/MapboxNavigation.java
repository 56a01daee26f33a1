// Stand-in for Mapbox Navigation's MapboxNavigation (the turn-by-turn engine, not served here):
// only the type that NavigationMapRoute's constructor names.
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxNavigation {
}
