/*
 * Binds the location permission screen layout, giving typed access to its ConstraintLayout root, a
 * button, an image and two text views. inflate passes the inflated root to bind, which is the only
 * caller of the private constructor and throws on the first absent id.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityLcationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final TextView textView2;

  private ActivityLcationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView imageView, @NonNull TextView locationInfo,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imageView = imageView;
    this.locationInfo = locationInfo;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLcationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLcationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lcation_permission, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // the root was inflated unattached so it is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLcationPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break out of this block skips the return, so the throw below runs with id still holding
    // the id of the lookup that returned null.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout; locationInfo and
      // textView2 share a type, so their order must match the constructor.
      return new ActivityLcationPermissionBinding((ConstraintLayout) rootView, btnDone, imageView,
          locationInfo, textView2);
    }
    // getResourceName yields a name ending in id/ plus the entry, such as id/btnDone, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
