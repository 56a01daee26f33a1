/*
 * Binds the fragment_near_place_map layout: a ConstraintLayout root with a Mapbox MapView, image
 * views named for back, draw-route and navigate, distance and duration text views, a duration
 * image, a top Guideline and a nested layout named navLayout. Both inflate overloads funnel into
 * bind, which resolves the nine children in declaration order and only then builds the instance,
 * so a binding either exists with every field set or is never created. The Guideline is required
 * like the others even though it only positions siblings, so removing it from the layout makes
 * bind throw.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class FragmentNearPlaceMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView distanceTypeText;

  @NonNull
  public final ImageView drawRouteBtn;

  @NonNull
  public final ImageView durationType;

  @NonNull
  public final TextView durationTypeText;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final MapView liveLocationRoute;

  @NonNull
  public final ConstraintLayout navLayout;

  @NonNull
  public final ImageView navigateBtn;

  /**
   * Reachable only from bind. It stores the resolved views without further checks and relies on
   * bind to have rejected any null.
   */
  private FragmentNearPlaceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView distanceTypeText,
      @NonNull ImageView drawRouteBtn, @NonNull ImageView durationType,
      @NonNull TextView durationTypeText, @NonNull Guideline guidelineTop,
      @NonNull MapView liveLocationRoute, @NonNull ConstraintLayout navLayout,
      @NonNull ImageView navigateBtn) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.distanceTypeText = distanceTypeText;
    this.drawRouteBtn = drawRouteBtn;
    this.durationType = durationType;
    this.durationTypeText = durationTypeText;
    this.guidelineTop = guidelineTop;
    this.liveLocationRoute = liveLocationRoute;
    this.navLayout = navLayout;
    this.navigateBtn = navigateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout parameters for the root from the parent's
    // type, while false leaves the actual attach to the check below.
    View root = inflater.inflate(R.layout.fragment_near_place_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearPlaceMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single exit path for the failure: each lookup writes its id before
    // searching, so break leaves exactly the id that was not found.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.distanceTypeText;
      TextView distanceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (distanceTypeText == null) {
        break missingId;
      }

      id = R.id.drawRouteBtn;
      ImageView drawRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawRouteBtn == null) {
        break missingId;
      }

      id = R.id.durationType;
      ImageView durationType = ViewBindings.findChildViewById(rootView, id);
      if (durationType == null) {
        break missingId;
      }

      id = R.id.durationTypeText;
      TextView durationTypeText = ViewBindings.findChildViewById(rootView, id);
      if (durationTypeText == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.liveLocationRoute;
      MapView liveLocationRoute = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationRoute == null) {
        break missingId;
      }

      // Unlike the camel-case ids around it, this id is nav_layout in resources, so the id to
      // search for in the layout file differs from the field name navLayout.
      id = R.id.nav_layout;
      ConstraintLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      ImageView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      return new FragmentNearPlaceMapBinding((ConstraintLayout) rootView, backArrow,
          distanceTypeText, drawRouteBtn, durationType, durationTypeText, guidelineTop,
          liveLocationRoute, navLayout, navigateBtn);
    }
    // Reached only through a break. getResourceName gives a package:type/name string for the id
    // that failed, and the NullPointerException carries it so the layout mismatch shows in the
    // crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
