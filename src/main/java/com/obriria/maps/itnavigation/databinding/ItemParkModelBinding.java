/*
 * Binds the views of one parking row layout, so callers reach its copy, delete, navigate and share
 * buttons, the address text and the type image through final fields. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, then hand the root to bind.
 * bind looks each required child up by id in a fixed order and builds the holder only when all six
 * are found. The first one missing ends the lookup with a NullPointerException naming that view's
 * resource.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

/**
 * Holds the views of one saved parking row: the vehicle icon, the address and the four actions.
 */
public final class ItemParkModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView currentLocationText;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView navigateBtn;

  @NonNull
  public final ImageView parkingTypeImg;

  @NonNull
  public final ImageView shareBtn;

  private ItemParkModelBinding(@NonNull CardView rootView, @NonNull ImageView copyBtn,
      @NonNull TextView currentLocationText, @NonNull ImageView deleteBtn,
      @NonNull ImageView navigateBtn, @NonNull ImageView parkingTypeImg,
      @NonNull ImageView shareBtn) {
    this.rootView = rootView;
    this.copyBtn = copyBtn;
    this.currentLocationText = currentLocationText;
    this.deleteBtn = deleteBtn;
    this.navigateBtn = navigateBtn;
    this.parkingTypeImg = parkingTypeImg;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, which bind needs;
    // attaching, when asked, is done by hand next.
    View root = inflater.inflate(R.layout.item_park_model, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkModelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.currentLocationText;
      TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.navigateBtn;
      ImageView navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.parkingTypeImg;
      ImageView parkingTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (parkingTypeImg == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new ItemParkModelBinding((CardView) rootView, copyBtn, currentLocationText, deleteBtn,
          navigateBtn, parkingTypeImg, shareBtn);
    }
    // Turns the kept numeric id of the missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
