// Stand-in for Mapbox Navigation UI's NavigationLauncher (the turn-by-turn screen is a whole
// program, not served here and not rebuilt): keeps the last options asked to start.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;

public class NavigationLauncher {
    private static NavigationLauncherOptions lastStarted;

    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        // Only records; the real launcher starts the navigation activity.
        lastStarted = options;
    }

    public static NavigationLauncherOptions getLastStarted() {
        return lastStarted;
    }
}
