/*
 * Holds the view tree of the activity_it_traffice_map layout: a ConstraintLayout root and nineteen
 * required child views, among them a Mapbox MapView, an EditText and four TextView/View pairs
 * named heavy, low, moderate and sever. inflate builds the tree and hands it to bind, and bind can
 * also be called alone on a tree inflated elsewhere. bind looks up each child by id in a fixed
 * order and throws at the first one missing, so any instance it returns has every field filled.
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

public final class ActivityItTrafficeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView bannerLay;

  /**
   * Despite its name this field is a RelativeLayout, and bind assigns the view found under the
   * cardView id to that type.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final EditText edtSearchInput;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final AppCompatImageView ivSearchNext;

  /**
   * The binding only keeps this reference and never calls a MapView method itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView txtBannerAdView;

  @NonNull
  public final TextView txtHeavy;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtModerate;

  @NonNull
  public final TextView txtSever;

  /**
   * Typed as plain View, like the other three view fields below, so bind accepts any view class
   * under these ids and callers get only View methods.
   */
  @NonNull
  public final View viewHeavy;

  @NonNull
  public final View viewLow;

  @NonNull
  public final View viewModerate;

  @NonNull
  public final View viewSever;

  /**
   * Private, so only bind creates instances, after it has checked all nineteen views for null; the
   * constructor only stores them.
   */
  private ActivityItTrafficeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
      @NonNull RelativeLayout cardView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText edtSearchInput, @NonNull ConstraintLayout gradiantActionBar,
      @NonNull ImageView ivBackActivity, @NonNull AppCompatImageView ivSearchNext,
      @NonNull MapView mapView, @NonNull TextView tvHomescreenName,
      @NonNull TextView txtBannerAdView, @NonNull TextView txtHeavy, @NonNull TextView txtLow,
      @NonNull TextView txtModerate, @NonNull TextView txtSever, @NonNull View viewHeavy,
      @NonNull View viewLow, @NonNull View viewModerate, @NonNull View viewSever) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.cardView = cardView;
    this.constraintLayout2 = constraintLayout2;
    this.edtSearchInput = edtSearchInput;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.ivSearchNext = ivSearchNext;
    this.mapView = mapView;
    this.tvHomescreenName = tvHomescreenName;
    this.txtBannerAdView = txtBannerAdView;
    this.txtHeavy = txtHeavy;
    this.txtLow = txtLow;
    this.txtModerate = txtModerate;
    this.txtSever = txtSever;
    this.viewHeavy = viewHeavy;
    this.viewLow = viewLow;
    this.viewModerate = viewModerate;
    this.viewSever = viewSever;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItTrafficeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItTrafficeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater make layout params that suit parent
    // without adding the view; the addView below attaches it. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_it_traffice_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child throws only after root may already be in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItTrafficeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a null result breaks out of this block, it still
    // holds the id that failed. Lookups stop at the first miss in field order. For example, if
    // txt_moderate is absent, the thirteen lookups before it succeed, the five after it never run,
    // and the message names that resource.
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
      // Assigned as RelativeLayout, so the view under this id must be a RelativeLayout or a
      // subclass, or the assignment throws ClassCastException.
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edt_search_input;
      EditText edtSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchInput == null) {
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

      id = R.id.ivSearchNext;
      AppCompatImageView ivSearchNext = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchNext == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup result is assigned as MapView, so the view under map_view must be that class or
      // a subclass.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.txt_heavy;
      TextView txtHeavy = ViewBindings.findChildViewById(rootView, id);
      if (txtHeavy == null) {
        break missingId;
      }

      id = R.id.txt_low;
      TextView txtLow = ViewBindings.findChildViewById(rootView, id);
      if (txtLow == null) {
        break missingId;
      }

      id = R.id.txt_moderate;
      TextView txtModerate = ViewBindings.findChildViewById(rootView, id);
      if (txtModerate == null) {
        break missingId;
      }

      id = R.id.txt_sever;
      TextView txtSever = ViewBindings.findChildViewById(rootView, id);
      if (txtSever == null) {
        break missingId;
      }

      id = R.id.view_heavy;
      // Any view class passes this lookup, because the target type is View itself.
      View viewHeavy = ViewBindings.findChildViewById(rootView, id);
      if (viewHeavy == null) {
        break missingId;
      }

      id = R.id.view_low;
      View viewLow = ViewBindings.findChildViewById(rootView, id);
      if (viewLow == null) {
        break missingId;
      }

      id = R.id.view_moderate;
      View viewModerate = ViewBindings.findChildViewById(rootView, id);
      if (viewModerate == null) {
        break missingId;
      }

      id = R.id.view_sever;
      View viewSever = ViewBindings.findChildViewById(rootView, id);
      if (viewSever == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityItTrafficeMapBinding((ConstraintLayout) rootView, adViewContainer,
          bannerLay, cardView, constraintLayout2, edtSearchInput, gradiantActionBar, ivBackActivity,
          ivSearchNext, mapView, tvHomescreenName, txtBannerAdView, txtHeavy, txtLow, txtModerate,
          txtSever, viewHeavy, viewLow, viewModerate, viewSever);
    }
    // Runs only after a break. getResourceName turns the failing id into its full name for the
    // message, so no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
