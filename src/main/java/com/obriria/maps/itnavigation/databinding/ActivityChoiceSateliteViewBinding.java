/*
 * Binds the views of the activity_choice_satelite_view layout, which holds a Mapbox MapView, a
 * search field and a banner area, to typed final fields. Either inflate method builds the tree
 * from that layout, optionally attaches it to a parent, and passes the root to bind. bind finds
 * eleven child views by ID in a fixed order and builds the holder only when all are present. A
 * missing view makes it throw, so no field of a constructed holder is null.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivityChoiceSateliteViewBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adViewContainer;
    public final MapView apiMapBoxSetelite;
    public final CardView bannerLay;
    public final RelativeLayout cardView;
    public final EditText edtSearchLocation;
    public final ImageView fbMoveCurrentLocation;
    public final ConstraintLayout gradiantActionBar;
    public final ImageView ivBackActivity;
    public final AppCompatImageView ivSearch;
    public final TextView tvHomescreenName;
    public final TextView txtBannerAdView;

    /**
     * Private, so the only route to an instance is bind (directly or through inflate), which calls
     * this only once every lookup has succeeded.
     */
    private ActivityChoiceSateliteViewBinding(ConstraintLayout rootView, FrameLayout adViewContainer, MapView apiMapBoxSetelite, CardView bannerLay, RelativeLayout cardView, EditText edtSearchLocation, ImageView fbMoveCurrentLocation, ConstraintLayout gradiantActionBar, ImageView ivBackActivity, AppCompatImageView ivSearch, TextView tvHomescreenName, TextView txtBannerAdView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.apiMapBoxSetelite = apiMapBoxSetelite;
        this.bannerLay = bannerLay;
        this.cardView = cardView;
        this.edtSearchLocation = edtSearchLocation;
        this.fbMoveCurrentLocation = fbMoveCurrentLocation;
        this.gradiantActionBar = gradiantActionBar;
        this.ivBackActivity = ivBackActivity;
        this.ivSearch = ivSearch;
        this.tvHomescreenName = tvHomescreenName;
        this.txtBannerAdView = txtBannerAdView;
    }

    /**
     * Gives callers the root of the bound tree with its ConstraintLayout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attaching, so the root comes back detached and bind works on it alone.
     */
    public static ActivityChoiceSateliteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChoiceSateliteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand below. Passing parent
        // still lets the inflater create layout params for the root that fit that parent. A true
        // flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_choice_satelite_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so the result is the same bound holder either way.
        return bind(root);
    }

    /**
     * Lookups run in the order of the constructor's parameters, each guarded by the null check of
     * the one before. id is updated before every lookup, so after a failure it names the view that
     * was missing. For example, if ivSearch is absent, id is R.id.ivSearch when control leaves the
     * nest, and tvHomescreenName and txtBannerAdView are never looked up.
     */
    public static ActivityChoiceSateliteViewBinding bind(View rootView) {
        int id = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adViewContainer != null) {
            id = R.id.apiMapBoxSetelite;
            MapView apiMapBoxSetelite = (MapView) ViewBindings.findChildViewById(rootView, id);
            if (apiMapBoxSetelite != null) {
                id = R.id.banner_lay;
                CardView bannerLay = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (bannerLay != null) {
                    id = R.id.cardView;
                    RelativeLayout cardView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cardView != null) {
                        id = R.id.edtSearchLocation;
                        EditText edtSearchLocation = (EditText) ViewBindings.findChildViewById(rootView, id);
                        if (edtSearchLocation != null) {
                            id = R.id.fbMoveCurrentLocation;
                            ImageView fbMoveCurrentLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (fbMoveCurrentLocation != null) {
                                id = R.id.gradiantActionBar;
                                ConstraintLayout gradiantActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (gradiantActionBar != null) {
                                    id = R.id.ivBackActivity;
                                    ImageView ivBackActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivBackActivity != null) {
                                        id = R.id.ivSearch;
                                        AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivSearch != null) {
                                            id = R.id.tvHomescreenName;
                                            TextView tvHomescreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvHomescreenName != null) {
                                                id = R.id.txt_banner_ad_view;
                                                TextView txtBannerAdView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtBannerAdView != null) {
                                                    // Casts rootView to ConstraintLayout; if the
                                                    // layout's root is some other type, this throws
                                                    // ClassCastException.
                                                    return new ActivityChoiceSateliteViewBinding((ConstraintLayout) rootView, adViewContainer, apiMapBoxSetelite, bannerLay, cardView, edtSearchLocation, fbMoveCurrentLocation, gradiantActionBar, ivBackActivity, ivSearch, tvHomescreenName, txtBannerAdView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. The integer id is resolved to its resource
        // name, so the message says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
