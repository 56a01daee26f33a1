/*
 * Holds the view tree of the activity_it_voice_route layout: a ConstraintLayout root and eighteen
 * required child views, among them a Mapbox MapView, several CardViews and ImageViews, and the
 * search fields edtSearchTo and edtSearchfrom. inflate builds the tree and passes it to bind, and
 * bind may also be called alone on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and throws at the first missing one, so a returned instance has all eighteen fields
 * non-null.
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

public final class ActivityItVoiceRouteBinding implements ViewBinding {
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
   * Typed TextView, unlike edtSearchTo, which is an EditText, so callers get only TextView methods
   * here; because EditText extends TextView, an EditText under this id also binds.
   */
  @NonNull
  public final TextView edtSearchfrom;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView imageLocationLine;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final ImageView ivCurrentLocation;

  @NonNull
  public final ImageView ivRouteDirection;

  @NonNull
  public final ImageView ivStyleLayers;

  @NonNull
  public final ConstraintLayout layoutRouteSearching;

  /**
   * The binding keeps only this reference and calls no MapView method itself.
   */
  @NonNull
  public final MapView mVoiceMap;

  @NonNull
  public final ImageView navigateBtn;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView txtBannerAdView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityItVoiceRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
      @NonNull CardView cardSearchingRoute, @NonNull CardView cvSearchFrom,
      @NonNull CardView cvSearchTo, @NonNull EditText edtSearchTo, @NonNull TextView edtSearchfrom,
      @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView imageLocationLine,
      @NonNull ImageView ivBackActivity, @NonNull ImageView ivCurrentLocation,
      @NonNull ImageView ivRouteDirection, @NonNull ImageView ivStyleLayers,
      @NonNull ConstraintLayout layoutRouteSearching, @NonNull MapView mVoiceMap,
      @NonNull ImageView navigateBtn, @NonNull TextView tvHomescreenName,
      @NonNull TextView txtBannerAdView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.cardSearchingRoute = cardSearchingRoute;
    this.cvSearchFrom = cvSearchFrom;
    this.cvSearchTo = cvSearchTo;
    this.edtSearchTo = edtSearchTo;
    this.edtSearchfrom = edtSearchfrom;
    this.gradiantActionBar = gradiantActionBar;
    this.imageLocationLine = imageLocationLine;
    this.ivBackActivity = ivBackActivity;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivRouteDirection = ivRouteDirection;
    this.ivStyleLayers = ivStyleLayers;
    this.layoutRouteSearching = layoutRouteSearching;
    this.mVoiceMap = mVoiceMap;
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
  public static ActivityItVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater fit layout params to parent without
    // adding the view; the addView below attaches it. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_it_voice_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so a missing child throws only after root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItVoiceRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so when a null result breaks out, id still holds the
    // failing id for the message below. Lookups stop at the first miss in field order. For
    // example, if mVoiceMap is absent, the fourteen lookups before it succeed, the three after it
    // never run, and the message names mVoiceMap's resource.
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

      id = R.id.cardSearchingRoute;
      CardView cardSearchingRoute = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchingRoute == null) {
        break missingId;
      }

      id = R.id.cvSearchFrom;
      CardView cvSearchFrom = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchFrom == null) {
        break missingId;
      }

      id = R.id.cvSearchTo;
      CardView cvSearchTo = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchTo == null) {
        break missingId;
      }

      id = R.id.edtSearchTo;
      EditText edtSearchTo = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTo == null) {
        break missingId;
      }

      id = R.id.edtSearchfrom;
      // The result is assigned to a TextView, so any TextView subclass under edtSearchfrom passes;
      // a view of another class throws ClassCastException.
      TextView edtSearchfrom = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchfrom == null) {
        break missingId;
      }

      id = R.id.gradiantActionBar;
      ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
      if (gradiantActionBar == null) {
        break missingId;
      }

      id = R.id.image_location_line;
      ImageView imageLocationLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationLine == null) {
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

      id = R.id.ivRouteDirection;
      ImageView ivRouteDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteDirection == null) {
        break missingId;
      }

      id = R.id.ivStyleLayers;
      ImageView ivStyleLayers = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleLayers == null) {
        break missingId;
      }

      id = R.id.layoutRouteSearching;
      ConstraintLayout layoutRouteSearching = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteSearching == null) {
        break missingId;
      }

      id = R.id.mVoiceMap;
      // The lookup result is assigned as MapView, so the view under mVoiceMap must be that class
      // or a subclass.
      MapView mVoiceMap = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceMap == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      ImageView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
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

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityItVoiceRouteBinding((ConstraintLayout) rootView, adViewContainer, bannerLay,
          cardSearchingRoute, cvSearchFrom, cvSearchTo, edtSearchTo, edtSearchfrom, gradiantActionBar,
          imageLocationLine, ivBackActivity, ivCurrentLocation, ivRouteDirection, ivStyleLayers,
          layoutRouteSearching, mVoiceMap, navigateBtn, tvHomescreenName, txtBannerAdView);
    }
    // Runs only after a break. getResourceName turns the failing id into its full resource name,
    // and the method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
