/*
 * Binds the suggestion search screen, a ConstraintLayout root with a search field, a cancel icon,
 * a recent-items label and two RecyclerViews, to typed fields. inflate builds the tree from
 * R.layout.activity_suggestion_search and passes it to bind, which resolves the five children by
 * id in order and throws naming the first one absent.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivitySuggestionSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelSearch;

  @NonNull
  public final TextView recentTAG;

  @NonNull
  public final RecyclerView rvRecentList;

  @NonNull
  public final RecyclerView rvSearchPlacesList;

  @NonNull
  public final EditText searchEditText;

  /**
   * Private, so every instance is built by bind after its null checks.
   */
  private ActivitySuggestionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelSearch, @NonNull TextView recentTAG,
      @NonNull RecyclerView rvRecentList, @NonNull RecyclerView rvSearchPlacesList,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.cancelSearch = cancelSearch;
    this.recentTAG = recentTAG;
    this.rvRecentList = rvRecentList;
    this.rvSearchPlacesList = rvSearchPlacesList;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, and attaches afterwards only if asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_suggestion_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancelSearch;
      // The result is cast to AppCompatImageView on assignment, so a plain ImageView with this id
      // throws ClassCastException.
      AppCompatImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.recentTAG;
      TextView recentTAG = ViewBindings.findChildViewById(rootView, id);
      if (recentTAG == null) {
        break missingId;
      }

      id = R.id.rvRecentList;
      RecyclerView rvRecentList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentList == null) {
        break missingId;
      }

      id = R.id.rvSearchPlacesList;
      RecyclerView rvSearchPlacesList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchPlacesList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Last lookup; reaching the return below means all five views were found.
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new ActivitySuggestionSearchBinding((ConstraintLayout) rootView, cancelSearch,
          recentTAG, rvRecentList, rvSearchPlacesList, searchEditText);
    }
    // Turns the failed id into its resource name, so the thrown message identifies the view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
