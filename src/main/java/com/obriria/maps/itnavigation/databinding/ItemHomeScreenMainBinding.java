/*
 * Binds the item_home_screen_main layout, which has the same current_loc and image children as the
 * choice item plus a field, itemMainLayout, for the root itself. bind resolves the two children,
 * then reuses the root for itemMainLayout, so only two lookups can fail. The inflate overloads
 * build the tree and pass its root to bind.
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

public final class ItemHomeScreenMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentLoc;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout itemMainLayout;

  private ItemHomeScreenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentLoc, @NonNull ImageView image,
      @NonNull ConstraintLayout itemMainLayout) {
    this.rootView = rootView;
    this.currentLoc = currentLoc;
    this.image = image;
    this.itemMainLayout = itemMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeScreenMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.current_loc;
      TextView currentLoc = ViewBindings.findChildViewById(rootView, id);
      if (currentLoc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root has this id, and the child lookup does not match the root itself, so the root is
      // cast instead of searched. Both constructor arguments below are therefore the same
      // ConstraintLayout.
      ConstraintLayout itemMainLayout = (ConstraintLayout) rootView;

      return new ItemHomeScreenMainBinding((ConstraintLayout) rootView, currentLoc, image,
          itemMainLayout);
    }
    // id holds R.id.current_loc or R.id.image, whichever lookup failed first. The itemMainLayout
    // step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
