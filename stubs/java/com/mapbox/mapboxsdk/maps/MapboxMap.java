// Stand-in for the Mapbox Maps SDK v9's MapboxMap (not served here): keeps the camera, style,
// markers and location component the app sets, calls back on the main looper, and computes the
// camera that fits bounds into the map view (Web Mercator, 512 px tiles); nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private final MapView mapView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationComponent locationComponent = new LocationComponent();
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0);
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    /**
     * Fetches nothing in this stub: the style is set and the waiters run on the next main-looper
     * turn, while the SDK calls back only once the style has loaded.
     */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = null;
        Style loading = new Style(builder);
        if (callback != null) styleWaiters.add(callback);
        main.post(() -> {
            style = loading;
            List<Style.OnStyleLoaded> waiters = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiters) waiter.onStyleLoaded(loading);
        });
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) callback.onStyleLoaded(style);
        else styleWaiters.add(callback);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Jumps to the new position at once in this stub and ignores the duration, while the SDK eases
     * the camera there over that many milliseconds.
     */
    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
    }

    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        float density = mapView.getResources().getDisplayMetrics().density;
        double width = (mapView.getWidth() - padding[0] - padding[2]) / density;
        double height = (mapView.getHeight() - padding[1] - padding[3]) / density;
        double spanX = (bounds.longitudeEast - bounds.longitudeWest) / 360;
        double spanY = mercatorY(bounds.latitudeSouth) - mercatorY(bounds.latitudeNorth);
        if (width <= 0 || height <= 0) return null;
        double zoom = Math.log(Math.min(width / Math.max(spanX, 1e-9), height / Math.max(spanY, 1e-9)) / 512) / Math.log(2);
        return new CameraPosition(bounds.getCenter(), Math.max(0, Math.min(22, zoom)), 0);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void clear() {
        markers.clear();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** For tests, as there is no rendered map to touch: a tap on the map at this point. */
    public void click(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) return;
        }
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
