/*
 * Inflates fragment_list_famous_places, whose FrameLayout root holds the RecyclerView that bind
 * looks up. With only one required view, bind checks it inline and returns the holder or throws,
 * naming the id.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class FragmentListFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvListFamousPlaces;

  private FragmentListFamousPlacesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvListFamousPlaces) {
    this.rootView = rootView;
    this.rvListFamousPlaces = rvListFamousPlaces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_list_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFamousPlacesBinding bind(@NonNull View rootView) {
    int id = R.id.rvListFamousPlaces;
    // The RecyclerView may sit at any depth below the root, but the root itself is never matched.
    RecyclerView rvListFamousPlaces = ViewBindings.findChildViewById(rootView, id);
    if (rvListFamousPlaces == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentListFamousPlacesBinding((FrameLayout) rootView, rvListFamousPlaces);
  }
}
