/*
 * Gives the views of the activity_choice_share_location layout typed fields, so callers reach the
 * MapView, CardViews, image views, text views and FrameLayout without their own lookups. A caller
 * either inflates the layout through one of the inflate methods, which hand the new tree to bind,
 * or passes an already inflated tree straight to bind. bind resolves thirteen ids in a fixed order
 * and builds an instance only when every one of them is found; otherwise it throws with the name
 * of the first id that was absent. Each instance keeps its views in final fields, and the static
 * methods keep no state between calls.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivityChoiceShareLocationBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, typed as the ConstraintLayout that bind
     * cast it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the constructor from a lookup that bind has
     * already checked for null, so callers can read any of them without a null check.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final MapView apiMapBoxSetelite;

    @NonNull
    public final CardView bannerLay;

    @NonNull
    public final CardView cvShareLocationInfo;

    @NonNull
    public final ImageView fbCurrentLocation;

    @NonNull
    public final ConstraintLayout gradiantActionBar;

    @NonNull
    public final ImageView ivBackActivity;

    @NonNull
    public final ShapeableImageView ivCopyAddress;

    @NonNull
    public final ShapeableImageView ivShareMapAddress;

    @NonNull
    public final ShapeableImageView locationicon;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvHomescreenName;

    @NonNull
    public final TextView txtBannerAdView;

    /**
     * Private, so instances come only from bind. Several parameters share a type, so the argument
     * order in bind's return must match this list: a swap would still compile but would wire the
     * wrong views.
     */
    private ActivityChoiceShareLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull MapView apiMapBoxSetelite,
            @NonNull CardView bannerLay, @NonNull CardView cvShareLocationInfo,
            @NonNull ImageView fbCurrentLocation, @NonNull ConstraintLayout gradiantActionBar,
            @NonNull ImageView ivBackActivity, @NonNull ShapeableImageView ivCopyAddress,
            @NonNull ShapeableImageView ivShareMapAddress, @NonNull ShapeableImageView locationicon,
            @NonNull TextView tvAddress, @NonNull TextView tvHomescreenName,
            @NonNull TextView txtBannerAdView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.apiMapBoxSetelite = apiMapBoxSetelite;
        this.bannerLay = bannerLay;
        this.cvShareLocationInfo = cvShareLocationInfo;
        this.fbCurrentLocation = fbCurrentLocation;
        this.gradiantActionBar = gradiantActionBar;
        this.ivBackActivity = ivBackActivity;
        this.ivCopyAddress = ivCopyAddress;
        this.ivShareMapAddress = ivShareMapAddress;
        this.locationicon = locationicon;
        this.tvAddress = tvAddress;
        this.tvHomescreenName = tvHomescreenName;
        this.txtBannerAdView = txtBannerAdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the returned root is
     * detached and the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivityChoiceShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoiceShareLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // the tree stays detached; attaching is left to the check below.
        View root = inflater.inflate(R.layout.activity_choice_share_location, parent, false);
        // When true, root is appended as the last child of parent before bind runs, so parent must
        // be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds views with the thirteen ids below, whether inflated here or
     * elsewhere. Each lookup result is assigned to its declared type, so a view of the wrong class
     * fails with ClassCastException rather than with the missing-view exception at the end.
     */
    @NonNull
    public static ActivityChoiceShareLocationBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.apiMapBoxSetelite;
            MapView apiMapBoxSetelite = ViewBindings.findChildViewById(rootView, id);
            if (apiMapBoxSetelite == null) {
                break missingId;
            }

            id = R.id.banner_lay;
            CardView bannerLay = ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            id = R.id.cvShareLocationInfo;
            CardView cvShareLocationInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvShareLocationInfo == null) {
                break missingId;
            }

            id = R.id.fbCurrentLocation;
            ImageView fbCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (fbCurrentLocation == null) {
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

            id = R.id.ivCopyAddress;
            ShapeableImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyAddress == null) {
                break missingId;
            }

            id = R.id.ivShareMapAddress;
            ShapeableImageView ivShareMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivShareMapAddress == null) {
                break missingId;
            }

            id = R.id.locationicon;
            ShapeableImageView locationicon = ViewBindings.findChildViewById(rootView, id);
            if (locationicon == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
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

            // Reached only when all thirteen lookups succeed. The cast requires rootView itself to
            // be a ConstraintLayout; any other root class throws ClassCastException here.
            return new ActivityChoiceShareLocationBinding((ConstraintLayout) rootView,
                    adViewContainer, apiMapBoxSetelite, bannerLay, cvShareLocationInfo,
                    fbCurrentLocation, gradiantActionBar, ivBackActivity, ivCopyAddress,
                    ivShareMapAddress, locationicon, tvAddress, tvHomescreenName, txtBannerAdView);
        }
        // id still holds the value set just before the failing lookup. For example, with the first
        // four views present but fbCurrentLocation absent, the name resolved here is the one for
        // R.id.fbCurrentLocation, of the form package:id/fbCurrentLocation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
