/*
 * Inflates custom_ballon_layout and keeps references to its two CardViews beside the root
 * ConstraintLayout. Both inflate overloads pass the new root to bind, which requires both cards to
 * be present and then builds the holder.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class CustomBallonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvEarthView;

  @NonNull
  public final CardView cvNavigation;

  private CustomBallonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvEarthView, @NonNull CardView cvNavigation) {
    this.rootView = rootView;
    this.cvEarthView = cvEarthView;
    this.cvNavigation = cvNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBallonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout params from a container;
    // the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBallonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes the layout params; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.custom_ballon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBallonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first absent id: without cvEarthView, cvNavigation is never searched
      // and the message names cvEarthView.
      id = R.id.cvEarthView;
      CardView cvEarthView = ViewBindings.findChildViewById(rootView, id);
      if (cvEarthView == null) {
        break missingId;
      }

      id = R.id.cvNavigation;
      CardView cvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (cvNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CustomBallonLayoutBinding((ConstraintLayout) rootView, cvEarthView, cvNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
