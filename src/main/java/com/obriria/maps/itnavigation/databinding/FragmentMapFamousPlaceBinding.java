/*
 * Holds typed references to the views of the fragment_map_famous_place layout: a tilt ImageView
 * and a Mapbox MapView under a ConstraintLayout root. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves each required child once and throws as soon as one is absent, so
 * the public fields are never null after construction.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.mapboxsdk.maps.MapView;
import com.obriria.maps.itnavigation.R;

public final class FragmentMapFamousPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTiltView;

  @NonNull
  public final MapView mapPlaceView;

  private FragmentMapFamousPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTiltView, @NonNull MapView mapPlaceView) {
    this.rootView = rootView;
    this.ivTiltView = ivTiltView;
    this.mapPlaceView = mapPlaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapFamousPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapFamousPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_map_famous_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapFamousPlaceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivTiltView;
      ImageView ivTiltView = ViewBindings.findChildViewById(rootView, id);
      if (ivTiltView == null) {
        break missingId;
      }

      id = R.id.mapPlaceView;
      MapView mapPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceView == null) {
        break missingId;
      }

      return new FragmentMapFamousPlaceBinding((ConstraintLayout) rootView, ivTiltView,
          mapPlaceView);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
