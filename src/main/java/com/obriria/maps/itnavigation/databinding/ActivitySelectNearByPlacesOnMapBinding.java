/*
 * Binds the nearby-places map screen, a ConstraintLayout root holding a map view, a title, a logo
 * image and an included loading layout, to typed fields. inflate builds the tree from
 * R.layout.activity_select_near_by_places_on_map and hands it to bind, which resolves each child
 * by id in order and throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class ActivitySelectNearByPlacesOnMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgFoursquareLogo;

  /**
   * The map view is exposed as found, and this binding does nothing else with it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LoadingLayBinding placesLoading;

  @NonNull
  public final TextView txtTitle;

  private ActivitySelectNearByPlacesOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imgFoursquareLogo,
      @NonNull MapView mapView, @NonNull LoadingLayBinding placesLoading,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.imgFoursquareLogo = imgFoursquareLogo;
    this.mapView = mapView;
    this.placesLoading = placesLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNearByPlacesOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNearByPlacesOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply, and attachment happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_near_by_places_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNearByPlacesOnMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.img_foursquare_logo;
      ImageView imgFoursquareLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFoursquareLogo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.places_loading;
      // Looked up as a plain View because the included loading layout is wrapped in its own
      // binding on the next step.
      View placesLoading = ViewBindings.findChildViewById(rootView, id);
      if (placesLoading == null) {
        break missingId;
      }
      // Running LoadingLayBinding.bind here lets its checks fail before the title lookup.
      LoadingLayBinding binding_placesLoading = LoadingLayBinding.bind(placesLoading);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivitySelectNearByPlacesOnMapBinding((ConstraintLayout) rootView,
          constraintLayout4, imgFoursquareLogo, mapView, binding_placesLoading, txtTitle);
    }
    // Converts the last id tried into its resource name, so the message says which lookup stopped
    // the bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
