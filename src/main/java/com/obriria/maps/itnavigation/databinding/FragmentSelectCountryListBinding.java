/*
 * Binds the fragment_select_country_list layout: a ConstraintLayout root with a search EditText,
 * an AppCompatImageView named ivSearch, a RelativeLayout named laysearchView and a RecyclerView
 * named timezonesRv. Callers get an instance from inflate or bind. bind checks the four children
 * in order and throws on the first missing one, so the fields can be used without null checks.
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

public final class FragmentSelectCountryListBinding implements ViewBinding {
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

  private FragmentSelectCountryListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The method returns the binding, not the
    // parent, whatever attach flag is given.
    View root = inflater.inflate(R.layout.fragment_select_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearchQuery;
      EditText edtSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchQuery == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // These two ids use snake case in resources, laysearch_view and timezones_rv, while the
      // fields use camel case. The missing-view message reports the resource form.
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

      // The root cast requires fragment_select_country_list to keep a ConstraintLayout at its top
      // level.
      return new FragmentSelectCountryListBinding((ConstraintLayout) rootView, edtSearchQuery,
          ivSearch, laysearchView, timezonesRv);
    }
    // Example: if the layout lost timezones_rv, the first three lookups pass and id is left as
    // R.id.timezones_rv. The message then ends with that resource's id/timezones_rv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
