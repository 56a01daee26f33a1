/*
 * Gives the views of the activity_it_altitude layout typed fields: a MapView, an EditText, a
 * RelativeLayout, a CardView, a FrameLayout, image views and text views. A caller inflates the
 * layout through one of the inflate methods, which pass the tree to bind, or calls bind on a tree
 * it already holds. bind resolves thirteen ids in a fixed order and constructs the binding only
 * when all of them are found. If one is absent it throws an exception carrying that id's resource
 * name. Instances only hold references, and the static methods keep no state between calls.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivityItAltitudeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CardView bannerLay;

    /**
     * Typed RelativeLayout, so the view carrying this id must be a RelativeLayout or a subclass of
     * it.
     */
    @NonNull
    public final RelativeLayout cardView;

    @NonNull
    public final EditText edtSearchLocation;

    @NonNull
    public final ConstraintLayout gradiantActionBar;

    @NonNull
    public final ImageView ivBackActivity;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final ImageView ivStyleLayers;

    @NonNull
    public final MapView mapViewAltitude;

    @NonNull
    public final TextView tilequeryResponseInfoTextview;

    @NonNull
    public final TextView tvHomescreenName;

    @NonNull
    public final TextView txtBannerAdView;

    /**
     * Private, so bind is the only way to get an instance, and every field it sets has passed a
     * null check. Many parameters share a type (four TextView-family, three ImageView), so this
     * order must match the constructor call in bind exactly or views end up in the wrong fields
     * without any compile error.
     */
    private ActivityItAltitudeBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
            @NonNull RelativeLayout cardView, @NonNull EditText edtSearchLocation,
            @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivBackActivity,
            @NonNull ImageView ivCurrentLocation, @NonNull AppCompatImageView ivSearch,
            @NonNull ImageView ivStyleLayers, @NonNull MapView mapViewAltitude,
            @NonNull TextView tilequeryResponseInfoTextview, @NonNull TextView tvHomescreenName,
            @NonNull TextView txtBannerAdView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.cardView = cardView;
        this.edtSearchLocation = edtSearchLocation;
        this.gradiantActionBar = gradiantActionBar;
        this.ivBackActivity = ivBackActivity;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivSearch = ivSearch;
        this.ivStyleLayers = ivStyleLayers;
        this.mapViewAltitude = mapViewAltitude;
        this.tilequeryResponseInfoTextview = tilequeryResponseInfoTextview;
        this.tvHomescreenName = tvHomescreenName;
        this.txtBannerAdView = txtBannerAdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, leaving the caller to place getRoot().
     */
    @NonNull
    public static ActivityItAltitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItAltitudeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching while still letting parent shape the
        // root's layout params; attaching, if requested, follows as a separate addView.
        View root = inflater.inflate(R.layout.activity_it_altitude, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from any source as long as it contains all thirteen ids. Lookups run from
     * ad_view_container to txt_banner_ad_view, and the first null ends the block, so ids after it
     * are never looked up. For example, a tree missing only ivStyleLayers passes eight checks,
     * then stops and reports ivStyleLayers.
     */
    @NonNull
    public static ActivityItAltitudeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.banner_lay;
            CardView bannerLay = ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            id = R.id.cardView;
            // The result is assigned to a RelativeLayout, so a view of another class with this id
            // throws ClassCastException instead of reaching the missing-view path.
            RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.edtSearchLocation;
            EditText edtSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchLocation == null) {
                break missingId;
            }

            id = R.id.gradiantActionBar;
            ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
            if (gradiantActionBar == null) {
                break missingId;
            }

            id = R.id.ivBackActivity;
            ImageView ivBackActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivBackActivity == null) {
                break missingId;
            }

            id = R.id.ivCurrentLocation;
            ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ivStyleLayers;
            ImageView ivStyleLayers = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleLayers == null) {
                break missingId;
            }

            id = R.id.mapViewAltitude;
            MapView mapViewAltitude = ViewBindings.findChildViewById(rootView, id);
            if (mapViewAltitude == null) {
                break missingId;
            }

            id = R.id.tilequery_response_info_textview;
            TextView tilequeryResponseInfoTextview = ViewBindings.findChildViewById(rootView, id);
            if (tilequeryResponseInfoTextview == null) {
                break missingId;
            }

            id = R.id.tvHomescreenName;
            TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomescreenName == null) {
                break missingId;
            }

            id = R.id.txt_banner_ad_view;
            TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (txtBannerAdView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups have succeeded. The cast also requires the
            // root of the tree itself to be a ConstraintLayout, which none of the lookups checks.
            return new ActivityItAltitudeBinding((ConstraintLayout) rootView, adViewContainer,
                    bannerLay, cardView, edtSearchLocation, gradiantActionBar, ivBackActivity,
                    ivCurrentLocation, ivSearch, ivStyleLayers, mapViewAltitude,
                    tilequeryResponseInfoTextview, tvHomescreenName, txtBannerAdView);
        }
        // id holds the last value assigned before the break. If mapViewAltitude were absent, the
        // text would end with a name of the form package:id/mapViewAltitude, so the message points
        // at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
