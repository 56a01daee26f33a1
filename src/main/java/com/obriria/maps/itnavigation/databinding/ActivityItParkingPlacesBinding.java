/*
 * Binds the activity_it_parking_places layout to ten typed view fields plus its root
 * ConstraintLayout. Callers either inflate a fresh tree through one of the inflate overloads or
 * pass an existing root to bind. Both paths end in bind, which looks up each required ID in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first ID
 * it could not find. Instances hold only these final references and keep no other state.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItParkingPlacesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ImageNoParking;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CardView bannerLay;

    @NonNull
    public final FrameLayout containerFragment;

    @NonNull
    public final ConstraintLayout gradiantActionBar;

    @NonNull
    public final ImageView ivAddParking;

    @NonNull
    public final ImageView ivBackActivity;

    @NonNull
    public final RecyclerView parkingRecyclerview;

    @NonNull
    public final TextView tvHomescreenName;

    @NonNull
    public final TextView txtBannerAdView;

    /**
     * Private and called only from bind after every lookup has succeeded, so none of the ten view
     * fields is ever null.
     */
    private ActivityItParkingPlacesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ImageNoParking, @NonNull FrameLayout adViewContainer,
            @NonNull CardView bannerLay, @NonNull FrameLayout containerFragment,
            @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivAddParking,
            @NonNull ImageView ivBackActivity, @NonNull RecyclerView parkingRecyclerview,
            @NonNull TextView tvHomescreenName, @NonNull TextView txtBannerAdView) {
        this.rootView = rootView;
        this.ImageNoParking = ImageNoParking;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.containerFragment = containerFragment;
        this.gradiantActionBar = gradiantActionBar;
        this.ivAddParking = ivAddParking;
        this.ivBackActivity = ivBackActivity;
        this.parkingRecyclerview = parkingRecyclerview;
        this.tvHomescreenName = tvHomescreenName;
        this.txtBannerAdView = txtBannerAdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItParkingPlacesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to resolve the root's layout_* attributes
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItParkingPlacesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the inflated root rather than the parent, which
        // bind needs; parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_it_parking_places, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItParkingPlacesBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the view that
        // failed.
        int id;
        // Lookups run in field order and the first null stops the block. For example, a layout
        // missing both ImageNoParking and ad_view_container reports only ImageNoParking.
        missingId: {
            // Every required view must be present; otherwise the missing ID is reported
            //noinspection UnresolvedId
            id = R.id.ImageNoParking;
            // If the view found under this ID is not an AppCompatImageView, the assignment throws
            // ClassCastException instead of the missing-view error.
            AppCompatImageView ImageNoParking = ViewBindings.findChildViewById(rootView, id);
            if (ImageNoParking == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.banner_lay;
            CardView bannerLay = ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.containerFragment;
            FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
            if (containerFragment == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.gradiantActionBar;
            ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
            if (gradiantActionBar == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ivAddParking;
            ImageView ivAddParking = ViewBindings.findChildViewById(rootView, id);
            if (ivAddParking == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ivBackActivity;
            ImageView ivBackActivity = ViewBindings.findChildViewById(rootView, id);
            if (ivBackActivity == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.parkingRecyclerview;
            RecyclerView parkingRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (parkingRecyclerview == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.tvHomescreenName;
            TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomescreenName == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.txt_banner_ad_view;
            TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (txtBannerAdView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class makes this cast throw
            // ClassCastException even though every child was found.
            return new ActivityItParkingPlacesBinding((ConstraintLayout) rootView,
                    ImageNoParking, adViewContainer, bannerLay, containerFragment,
                    gradiantActionBar, ivAddParking, ivBackActivity, parkingRecyclerview,
                    tvHomescreenName, txtBannerAdView);
        }
        // Turns the int ID of the failed lookup into its full resource name, such as
        // package:id/banner_lay, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
