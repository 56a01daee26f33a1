/*
 * Binds the nine views of the activity_foursquare layout, among them a RecyclerView, a ProgressBar
 * and several text views, to final fields of one object. The inflate methods create the tree and
 * pass it to bind, while code that already holds the inflated tree calls bind directly. bind
 * checks every id in order and returns a filled binding only if all nine are present; otherwise it
 * throws and names the first absent id.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityFoursquareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView byFoursquare;

    @NonNull
    public final FrameLayout fragContainer;

    @NonNull
    public final ConstraintLayout gradiantActionBar;

    @NonNull
    public final ImageView ivBackActivity;

    @NonNull
    public final ConstraintLayout layConstraint;

    @NonNull
    public final ProgressBar pbLoadResponse;

    @NonNull
    public final RecyclerView rvPlacesList;

    @NonNull
    public final TextView tvHomescreenName;

    @NonNull
    public final TextView tvResponseFailed;

    /**
     * Only bind calls this, after every lookup has succeeded, so none of the nine fields is ever
     * null. byFoursquare, tvHomescreenName and tvResponseFailed share a type, as do
     * gradiantActionBar and layConstraint, so their positions must stay aligned with the call in
     * bind.
     */
    private ActivityFoursquareBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView byFoursquare, @NonNull FrameLayout fragContainer,
            @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivBackActivity,
            @NonNull ConstraintLayout layConstraint, @NonNull ProgressBar pbLoadResponse,
            @NonNull RecyclerView rvPlacesList, @NonNull TextView tvHomescreenName,
            @NonNull TextView tvResponseFailed) {
        this.rootView = rootView;
        this.byFoursquare = byFoursquare;
        this.fragContainer = fragContainer;
        this.gradiantActionBar = gradiantActionBar;
        this.ivBackActivity = ivBackActivity;
        this.layConstraint = layConstraint;
        this.pbLoadResponse = pbLoadResponse;
        this.rvPlacesList = rvPlacesList;
        this.tvHomescreenName = tvHomescreenName;
        this.tvResponseFailed = tvResponseFailed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the new root detached with no parent, so the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater uses parent only for layout params; attaching
        // happens in the next step, which keeps it under this method's control.
        View root = inflater.inflate(R.layout.activity_foursquare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids are checked in order from byFoursquare through tvResponseFailed, so when several are
     * absent only the first in that order is reported. For example, a tree lacking both
     * pbLoadResponse and rvPlacesList stops at pbLoadResponse and never looks up the rest.
     */
    @NonNull
    public static ActivityFoursquareBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.byFoursquare;
            TextView byFoursquare = ViewBindings.findChildViewById(rootView, id);
            if (byFoursquare == null) {
                break missingId;
            }

            id = R.id.fragContainer;
            FrameLayout fragContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragContainer == null) {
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

            id = R.id.layConstraint;
            ConstraintLayout layConstraint = ViewBindings.findChildViewById(rootView, id);
            if (layConstraint == null) {
                break missingId;
            }

            id = R.id.pbLoadResponse;
            ProgressBar pbLoadResponse = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadResponse == null) {
                break missingId;
            }

            id = R.id.rvPlacesList;
            RecyclerView rvPlacesList = ViewBindings.findChildViewById(rootView, id);
            if (rvPlacesList == null) {
                break missingId;
            }

            id = R.id.tvHomescreenName;
            TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomescreenName == null) {
                break missingId;
            }

            id = R.id.tvResponseFailed;
            TextView tvResponseFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvResponseFailed == null) {
                break missingId;
            }

            // The cast needs the root of the tree itself to be a ConstraintLayout; the nine
            // lookups above do not check that.
            return new ActivityFoursquareBinding((ConstraintLayout) rootView, byFoursquare,
                    fragContainer, gradiantActionBar, ivBackActivity, layConstraint,
                    pbLoadResponse, rvPlacesList, tvHomescreenName, tvResponseFailed);
        }
        // Turns the numeric id into its resource name, such as package:id/tvResponseFailed, so the
        // message names the view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
