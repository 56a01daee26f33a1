/*
 * Binds the activity_it_route_finder layout to eighteen typed views and its root ConstraintLayout.
 * These include the search cards and fields, several image buttons and a Mapbox MapView. The
 * inflate overloads create the tree and hand it to bind, and callers with an existing tree call
 * bind directly. bind resolves each ID in turn and returns an instance only when all eighteen
 * views are present; otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that was missing.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivityItRouteFinderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CardView bannerLay;

    @NonNull
    public final CardView cardSearchingRoute;

    @NonNull
    public final CardView cvSearchFrom;

    @NonNull
    public final CardView cvSearchTo;

    @NonNull
    public final EditText edtSearchTo;

    /**
     * Typed as TextView even though its name starts with edt, so callers get only TextView methods
     * on it, while edtSearchTo above is an EditText.
     */
    @NonNull
    public final TextView edtSearchfrom;

    @NonNull
    public final ConstraintLayout gradiantActionBar;

    @NonNull
    public final ImageView icDrawer;

    @NonNull
    public final ImageView imageLocationLine;

    @NonNull
    public final ImageView ivCurrentLocation;

    @NonNull
    public final ImageView ivRouteDirection;

    @NonNull
    public final ImageView ivStyleLayers;

    @NonNull
    public final ConstraintLayout layoutRouteSearching;

    /**
     * The binding only holds this reference; nothing here calls any MapView lifecycle method, so
     * that is left to whoever owns the binding.
     */
    @NonNull
    public final MapView maproutedraw;

    @NonNull
    public final ImageView navigateBtn;

    @NonNull
    public final TextView tvHomescreenName;

    @NonNull
    public final TextView txtBannerAdView;

    private ActivityItRouteFinderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
            @NonNull CardView cardSearchingRoute, @NonNull CardView cvSearchFrom,
            @NonNull CardView cvSearchTo, @NonNull EditText edtSearchTo,
            @NonNull TextView edtSearchfrom, @NonNull ConstraintLayout gradiantActionBar,
            @NonNull ImageView icDrawer, @NonNull ImageView imageLocationLine,
            @NonNull ImageView ivCurrentLocation, @NonNull ImageView ivRouteDirection,
            @NonNull ImageView ivStyleLayers, @NonNull ConstraintLayout layoutRouteSearching,
            @NonNull MapView maproutedraw, @NonNull ImageView navigateBtn,
            @NonNull TextView tvHomescreenName, @NonNull TextView txtBannerAdView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.cardSearchingRoute = cardSearchingRoute;
        this.cvSearchFrom = cvSearchFrom;
        this.cvSearchTo = cvSearchTo;
        this.edtSearchTo = edtSearchTo;
        this.edtSearchfrom = edtSearchfrom;
        this.gradiantActionBar = gradiantActionBar;
        this.icDrawer = icDrawer;
        this.imageLocationLine = imageLocationLine;
        this.ivCurrentLocation = ivCurrentLocation;
        this.ivRouteDirection = ivRouteDirection;
        this.ivStyleLayers = ivStyleLayers;
        this.layoutRouteSearching = layoutRouteSearching;
        this.maproutedraw = maproutedraw;
        this.navigateBtn = navigateBtn;
        this.tvHomescreenName = tvHomescreenName;
        this.txtBannerAdView = txtBannerAdView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching, so the
        // root's layout_* attributes have no container to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the returned View is this layout's own root, which
        // bind must receive; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_it_route_finder, parent, false);
        // parent must be non-null when attachToParent is true, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItRouteFinderBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after any break it names the view whose lookup
        // returned null.
        int id;
        // The checks run in the listed order and stop at the first null. For example, if only
        // maproutedraw is absent, the fourteen checks before it pass, the block breaks at the
        // fifteenth, and the message names maproutedraw.
        missingId: {
            // Every required view must be present; otherwise the missing ID is reported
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
            id = R.id.cardSearchingRoute;
            CardView cardSearchingRoute = ViewBindings.findChildViewById(rootView, id);
            if (cardSearchingRoute == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.cvSearchFrom;
            CardView cvSearchFrom = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchFrom == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.cvSearchTo;
            CardView cvSearchTo = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchTo == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.edtSearchTo;
            // A view with this ID that is not an EditText makes the assignment throw
            // ClassCastException rather than reach the null check.
            EditText edtSearchTo = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchTo == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.edtSearchfrom;
            // The local is a TextView, so an EditText in the layout also satisfies this lookup,
            // because EditText extends TextView.
            TextView edtSearchfrom = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchfrom == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.gradiantActionBar;
            ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
            if (gradiantActionBar == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ic_drawer;
            ImageView icDrawer = ViewBindings.findChildViewById(rootView, id);
            if (icDrawer == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.image_location_line;
            ImageView imageLocationLine = ViewBindings.findChildViewById(rootView, id);
            if (imageLocationLine == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ivCurrentLocation;
            ImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrentLocation == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ivRouteDirection;
            ImageView ivRouteDirection = ViewBindings.findChildViewById(rootView, id);
            if (ivRouteDirection == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.ivStyleLayers;
            ImageView ivStyleLayers = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleLayers == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.layoutRouteSearching;
            ConstraintLayout layoutRouteSearching = ViewBindings.findChildViewById(rootView, id);
            if (layoutRouteSearching == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.maproutedraw;
            // The view under this ID must be this Mapbox MapView class, or the assignment fails
            // with ClassCastException.
            MapView maproutedraw = ViewBindings.findChildViewById(rootView, id);
            if (maproutedraw == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.navigateBtn;
            ImageView navigateBtn = ViewBindings.findChildViewById(rootView, id);
            if (navigateBtn == null) {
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

            // The cast requires the layout root to be a ConstraintLayout; the arguments follow the
            // constructor's parameter order, which matches the order of the lookups above.
            return new ActivityItRouteFinderBinding((ConstraintLayout) rootView, adViewContainer,
                    bannerLay, cardSearchingRoute, cvSearchFrom, cvSearchTo, edtSearchTo,
                    edtSearchfrom, gradiantActionBar, icDrawer, imageLocationLine, ivCurrentLocation,
                    ivRouteDirection, ivStyleLayers, layoutRouteSearching, maproutedraw, navigateBtn,
                    tvHomescreenName, txtBannerAdView);
        }
        // Resolves the failed int ID to its full resource name for the message; this runs only
        // when the block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
