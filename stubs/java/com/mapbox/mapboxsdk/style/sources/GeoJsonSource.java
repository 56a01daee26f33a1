// Stand-in for the Mapbox Maps SDK v9's GeoJsonSource (not served here): keeps its features.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.FeatureCollection;

public class GeoJsonSource {
    private final String id;
    private FeatureCollection featureCollection;

    public GeoJsonSource(String id, FeatureCollection featureCollection) {
        this.id = id;
        this.featureCollection = featureCollection;
    }

    public String getId() {
        return id;
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        this.featureCollection = featureCollection;
    }

    public FeatureCollection getFeatureCollection() {
        return featureCollection;
    }
}
