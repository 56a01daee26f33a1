package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obriria.maps.itnavigation.R;

/**
 * Holds the loading overlay layout; it has no views with ids of its own, only its root.
 */
public final class LoadingLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingLayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the overlay's root and not the parent.
    View root = inflater.inflate(R.layout.loading_lay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayBinding bind(@NonNull View rootView) {
    // This repeats the @NonNull contract for callers that pass null anyway, failing with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast assumes the layout root is a LinearLayout, matching the type getRoot returns.
    return new LoadingLayBinding((LinearLayout) rootView);
  }
}
