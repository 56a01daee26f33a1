// Stand-in for Mapbox Navigation's NavigationRoute (not served here): hands the request on to
// the served Mapbox Directions client. The system property "itnavigation.api.url" points it at
// another host than api.mapbox.com, as it points all the app's API clients.
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NavigationRoute {
    private final MapboxDirections mapboxDirections;

    private NavigationRoute(MapboxDirections mapboxDirections) {
        this.mapboxDirections = mapboxDirections;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /** Answers on the main looper, as Retrofit does on a device. */
    public void getRoute(Callback<DirectionsResponse> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        mapboxDirections.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                main.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                main.post(() -> callback.onFailure(call, throwable));
            }
        });
    }

    /**
     * Sends the bare request; Mapbox's builder also asks for steps, voice and banner instructions,
     * which navigation needs.
     */
    public static final class Builder {
        private final MapboxDirections.Builder directionsBuilder = MapboxDirections.builder()
                .baseUrl(System.getProperty("itnavigation.api.url", "https://api.mapbox.com"));

        public Builder accessToken(String accessToken) {
            directionsBuilder.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directionsBuilder.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directionsBuilder.destination(destination);
            return this;
        }

        public Builder profile(String profile) {
            directionsBuilder.profile(profile);
            return this;
        }

        public NavigationRoute build() {
            return new NavigationRoute(directionsBuilder.build());
        }
    }
}
