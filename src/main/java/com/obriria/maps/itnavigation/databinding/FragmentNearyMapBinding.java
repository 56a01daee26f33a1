/*
 * Binds the fragment_neary_map layout, whose root is a CardView holding a distance text, a
 * category image and a place name text. Views are resolved in bind, reached directly or through
 * the inflate overloads, and the binding is built only after all three child lookups succeed.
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

public final class FragmentNearyMapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView imageCategory;

  /**
   * Refers to the same CardView as rootView. It is filled from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final CardView placeCard;

  @NonNull
  public final TextView placeName;

  private FragmentNearyMapBinding(@NonNull CardView rootView, @NonNull TextView distance,
      @NonNull ImageView imageCategory, @NonNull CardView placeCard, @NonNull TextView placeName) {
    this.rootView = rootView;
    this.distance = distance;
    this.imageCategory = imageCategory;
    this.placeCard = placeCard;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_neary_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearyMapBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      // The root carries this view's id, and findChildViewById only searches below the root, so
      // the root is cast directly. No null check is needed here, since rootView is already
      // non-null.
      CardView placeCard = (CardView) rootView;

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      return new FragmentNearyMapBinding((CardView) rootView, distance, imageCategory, placeCard,
          placeName);
    }
    // id is whichever of distance, imageCategory or placeName failed first. placeCard can never be
    // the reported view, because it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
