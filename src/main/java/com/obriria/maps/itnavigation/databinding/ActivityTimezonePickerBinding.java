/*
 * Inflates the activity_timezone_picker layout and keeps typed references to its search field,
 * search icon, search container and list, so callers never look these views up by id themselves.
 * Both inflate overloads end in bind, which looks up each view below the given root and builds the
 * holder only when all four are present. getRoot returns the root ConstraintLayout, for use as an
 * activity's content view or for adding to a parent.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityTimezonePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearchQuery;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout laysearchView;

  @NonNull
  public final RecyclerView timezonesRv;

  private ActivityTimezonePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearchQuery, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout laysearchView, @NonNull RecyclerView timezonesRv) {
    this.rootView = rootView;
    this.edtSearchQuery = edtSearchQuery;
    this.ivSearch = ivSearch;
    this.laysearchView = laysearchView;
    this.timezonesRv = timezonesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimezonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimezonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and bind always
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_timezone_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimezonePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edtSearchQuery;
      // findChildViewById searches each child of the root and that child's whole subtree, in child
      // order, so nesting depth does not matter and on a duplicate id the match under the earliest
      // child wins.
      EditText edtSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchQuery == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.laysearch_view;
      RelativeLayout laysearchView = ViewBindings.findChildViewById(rootView, id);
      if (laysearchView == null) {
        break missingId;
      }

      id = R.id.timezones_rv;
      RecyclerView timezonesRv = ViewBindings.findChildViewById(rootView, id);
      if (timezonesRv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityTimezonePickerBinding((ConstraintLayout) rootView, edtSearchQuery,
          ivSearch, laysearchView, timezonesRv);
    }
    // Reached only by a break, so id still holds the first id that was not found; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
