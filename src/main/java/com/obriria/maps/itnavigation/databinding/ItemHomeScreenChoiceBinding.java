/*
 * Binds the item_home_screen_choice layout, a ConstraintLayout root holding a TextView named
 * currentLoc and an ImageView named image. bind looks up both children, current_loc first and
 * image second, and builds the binding only when both exist. The inflate overloads create the view
 * tree and defer to bind.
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

import com.obriria.maps.itnavigation.R;

public final class ItemHomeScreenChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentLoc;

  @NonNull
  public final ImageView image;

  private ItemHomeScreenChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLoc, @NonNull ImageView image) {
    this.rootView = rootView;
    this.currentLoc = currentLoc;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the root is sized for the given parent but not added to it. The caller
    // decides when it joins the hierarchy unless attachToParent asks for an immediate addView.
    View root = inflater.inflate(R.layout.item_home_screen_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_loc;
      TextView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      // Reached only after current_loc has resolved, so a layout missing both views reports
      // current_loc, not image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemHomeScreenChoiceBinding((ConstraintLayout) rootView, currentLoc, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
