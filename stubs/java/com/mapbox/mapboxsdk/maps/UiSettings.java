// Stand-in for the Mapbox Maps SDK v9's UiSettings (not served here): keeps the settings.
package com.mapbox.mapboxsdk.maps;

import android.view.Gravity;

public final class UiSettings {
    private int compassGravity = Gravity.TOP | Gravity.END;

    public int getCompassGravity() {
        return compassGravity;
    }

    public void setCompassGravity(int gravity) {
        compassGravity = gravity;
    }
}
