/*
 * Binds the views of one famous-place row layout, its image and the LinearLayout around it,
 * through final fields. inflate inflates the layout detached, adds it to the parent only when
 * asked, and passes the root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

/**
 * Holds the views of one famous place row: its image inside the clickable layFamous layout.
 */
public final class ItemRowFamousPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView famousImg;

  @NonNull
  public final LinearLayout layFamous;

  private ItemRowFamousPlaceBinding(@NonNull CardView rootView, @NonNull ImageView famousImg,
      @NonNull LinearLayout layFamous) {
    this.rootView = rootView;
    this.famousImg = famousImg;
    this.layFamous = layFamous;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowFamousPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowFamousPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the row, not the parent.
    View root = inflater.inflate(R.layout.item_row_famous_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowFamousPlaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.famousImg;
      ImageView famousImg = ViewBindings.findChildViewById(rootView, id);
      if (famousImg == null) {
        break missingId;
      }

      id = R.id.layFamous;
      LinearLayout layFamous = ViewBindings.findChildViewById(rootView, id);
      if (layFamous == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new ItemRowFamousPlaceBinding((CardView) rootView, famousImg, layFamous);
    }
    // Resolves the kept id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
