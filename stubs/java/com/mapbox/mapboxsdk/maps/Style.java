// Stand-in for the Mapbox Maps SDK v9's Style (not served here): the style URI with the images,
// sources and layers added to it; nothing is fetched or drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.LinkedHashMap;
import java.util.Map;

public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String uri;
    private final Map<String, Bitmap> images = new LinkedHashMap<>();
    private final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    Style(Builder builder) {
        uri = builder.uri;
        images.putAll(builder.images);
        for (GeoJsonSource source : builder.sources) sources.put(source.getId(), source);
        for (Layer layer : builder.layers) layers.put(layer.getId(), layer);
    }

    public String getUri() {
        return uri;
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public GeoJsonSource getSource(String id) {
        return sources.get(id);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }


    /**
     * A source with an id already present replaces the old one in this stub, while the SDK throws
     * CannotAddSourceException.
     */
    public void addSource(GeoJsonSource source) {
        sources.put(source.getId(), source);
    }

    /**
     * A layer with an id already present replaces the old one in this stub, while the SDK throws
     * CannotAddLayerException.
     */
    public void addLayer(Layer layer) {
        layers.put(layer.getId(), layer);
    }

    public static class Builder {
        private String uri = MAPBOX_STREETS;
        private final Map<String, Bitmap> images = new LinkedHashMap<>();
        private final java.util.List<GeoJsonSource> sources = new java.util.ArrayList<>();
        private final java.util.List<Layer> layers = new java.util.ArrayList<>();

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder withImage(String id, Bitmap image) {
            images.put(id, image);
            return this;
        }

        public Builder withSource(GeoJsonSource source) {
            sources.add(source);
            return this;
        }

        public Builder withLayer(Layer layer) {
            layers.add(layer);
            return this;
        }
    }
}
