/*
 * Inflates fragment_famous and keeps references to its Mapbox MapView and an ImageView beside the
 * root ConstraintLayout. bind requires both views and builds the holder only once each is found.
 * The holder only stores the MapView; it calls none of its methods, so the owner of the binding
 * handles the map's setup and lifecycle.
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

public final class FragmentFamousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mMapfamous;

  @NonNull
  public final ImageView threeDRotation;

  private FragmentFamousBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mMapfamous,
      @NonNull ImageView threeDRotation) {
    this.rootView = rootView;
    this.mMapfamous = mMapfamous;
    this.threeDRotation = threeDRotation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamousBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached, so the caller adds it, as a fragment does by
    // returning getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout's own root; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_famous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamousBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Declared as MapView, so the view with this id must be a MapView or subclass, or assignment
      // throws ClassCastException rather than the missing-view message.
      id = R.id.mMapfamous;
      MapView mMapfamous = ViewBindings.findChildViewById(rootView, id);
      if (mMapfamous == null) {
        break missingId;
      }

      id = R.id.threeDRotation;
      ImageView threeDRotation = ViewBindings.findChildViewById(rootView, id);
      if (threeDRotation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFamousBinding((ConstraintLayout) rootView, mMapfamous, threeDRotation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
