// Stand-in for Mapbox Navigation UI's NavigationLauncherOptions (not served here).
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

public class NavigationLauncherOptions {
    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;

    NavigationLauncherOptions(Builder builder) {
        directionsRoute = builder.directionsRoute;
        shouldSimulateRoute = builder.shouldSimulateRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    public static class Builder {
        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;

        public Builder directionsRoute(DirectionsRoute route) {
            directionsRoute = route;
            return this;
        }

        public Builder shouldSimulateRoute(boolean simulate) {
            shouldSimulateRoute = simulate;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(this);
        }
    }
}
