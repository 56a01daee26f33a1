// Stand-in for Mapbox Navigation UI's NavigationMapRoute (not served here): keeps the routes it
// is given and whether they are visible; nothing is drawn.
package com.mapbox.services.android.navigation.ui.v5.route;

import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation;

import java.util.ArrayList;
import java.util.List;

public class NavigationMapRoute {
    private final List<DirectionsRoute> routes = new ArrayList<>();
    private boolean visible = true;

    /**
     * Arguments ignored; Mapbox's adds route layers to the map.
     */
    public NavigationMapRoute(MapboxNavigation navigation, MapView mapView, MapboxMap mapboxMap) {
    }

    public void addRoute(DirectionsRoute route) {
        routes.clear();
        routes.add(route);
        visible = true;
    }

    public List<DirectionsRoute> getRoutes() {
        return routes;
    }

    public void updateRouteVisibilityTo(boolean isVisible) {
        visible = isVisible;
    }

    public boolean isVisible() {
        return visible;
    }
}
