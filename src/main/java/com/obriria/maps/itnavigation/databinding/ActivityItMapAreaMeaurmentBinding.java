/*
 * Ties the views of the activity_it_map_area_meaurment layout, including a map view from the
 * Mapbox SDK, to typed fields. Either inflate overload inflates the layout, optionally attaches it
 * to a parent, and passes the root to bind, which can also be called directly on any root inflated
 * elsewhere. bind checks seventeen IDs in a fixed order and builds the object only when every one
 * is found; otherwise it throws, naming the first absent ID. Instances hold only view references
 * and do nothing with the views themselves.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivityItMapAreaMeaurmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView bannerLay;

  /**
   * Typed RelativeLayout, while bannerLay above is the CardView, so the view with this ID must be
   * a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final EditText edtLocAddress;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final ImageView ivCurrentArea;

  @NonNull
  public final ImageView ivDeleteArea;

  /**
   * Typed AppCompatImageView rather than ImageView, so the view with this ID must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatImageView ivSearchLocation;

  @NonNull
  public final ImageView ivStyleAreaLayer;

  /**
   * The binding only holds this reference and makes no MapView calls, so any lifecycle calls the
   * map needs must come from code that uses the binding.
   */
  @NonNull
  public final MapView measureAreaMap;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed AppCompatSpinner, so a plain Spinner under this ID would fail the cast in bind.
   */
  @NonNull
  public final AppCompatSpinner spSelectUnit;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView tvMeasureResult;

  @NonNull
  public final TextView txtBannerAdView;

  /**
   * Only bind calls this, once all seventeen lookups have succeeded; the constructor stores the
   * references without checking them.
   */
  private ActivityItMapAreaMeaurmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
      @NonNull RelativeLayout cardView, @NonNull EditText edtLocAddress,
      @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivBackActivity,
      @NonNull ImageView ivCurrentArea, @NonNull ImageView ivDeleteArea,
      @NonNull AppCompatImageView ivSearchLocation, @NonNull ImageView ivStyleAreaLayer,
      @NonNull MapView measureAreaMap, @NonNull ConstraintLayout searchLayout,
      @NonNull AppCompatSpinner spSelectUnit, @NonNull TextView textViewResult,
      @NonNull TextView tvHomescreenName, @NonNull TextView tvMeasureResult,
      @NonNull TextView txtBannerAdView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.cardView = cardView;
    this.edtLocAddress = edtLocAddress;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.ivCurrentArea = ivCurrentArea;
    this.ivDeleteArea = ivDeleteArea;
    this.ivSearchLocation = ivSearchLocation;
    this.ivStyleAreaLayer = ivStyleAreaLayer;
    this.measureAreaMap = measureAreaMap;
    this.searchLayout = searchLayout;
    this.spSelectUnit = spSelectUnit;
    this.textViewResult = textViewResult;
    this.tvHomescreenName = tvHomescreenName;
    this.tvMeasureResult = tvMeasureResult;
    this.txtBannerAdView = txtBannerAdView;
  }

  /**
   * Always returns the same stored root, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityItMapAreaMeaurmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null the inflater uses it to build the root's layout parameters, even
   * though attaching happens separately.
   */
  @NonNull
  public static ActivityItMapAreaMeaurmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the root is added at most once, by the addView just
    // below.
    View root = inflater.inflate(R.layout.activity_it_map_area_meaurment, parent, false);
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with a view for each ID below it whose class fits the
   * declared type, or a ClassCastException results from the casts.
   */
  @NonNull
  public static ActivityItMapAreaMeaurmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw after it.
    missingId: {
      // The layout ID is ad_view_container; underscored IDs map to camel case names, as with
      // banner_lay and txt_banner_ad_view further down.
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
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edtLocAddress;
      EditText edtLocAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtLocAddress == null) {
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

      // Because id is assigned before each lookup, a break leaves it naming the failed view; if
      // ivBackActivity is found but ivCurrentArea is not, the thrown message names ivCurrentArea.
      id = R.id.ivCurrentArea;
      ImageView ivCurrentArea = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentArea == null) {
        break missingId;
      }

      id = R.id.ivDeleteArea;
      ImageView ivDeleteArea = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteArea == null) {
        break missingId;
      }

      id = R.id.ivSearchLocation;
      AppCompatImageView ivSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivStyleAreaLayer;
      ImageView ivStyleAreaLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleAreaLayer == null) {
        break missingId;
      }

      id = R.id.measureAreaMap;
      MapView measureAreaMap = ViewBindings.findChildViewById(rootView, id);
      if (measureAreaMap == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.spSelectUnit;
      AppCompatSpinner spSelectUnit = ViewBindings.findChildViewById(rootView, id);
      if (spSelectUnit == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      TextView textViewResult = ViewBindings.findChildViewById(rootView, id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      id = R.id.tvMeasureResult;
      TextView tvMeasureResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureResult == null) {
        break missingId;
      }

      id = R.id.txt_banner_ad_view;
      TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAdView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what lets every public
      // field carry NonNull.
      return new ActivityItMapAreaMeaurmentBinding((ConstraintLayout) rootView, adViewContainer,
          bannerLay, cardView, edtLocAddress, gradiantActionBar, ivBackActivity, ivCurrentArea,
          ivDeleteArea, ivSearchLocation, ivStyleAreaLayer, measureAreaMap, searchLayout,
          spSelectUnit, textViewResult, tvHomescreenName, tvMeasureResult, txtBannerAdView);
    }
    // Converts the integer ID into its full resource name in package:type/entry form so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that cannot be found surfaces as a NullPointerException here rather than as
    // a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
