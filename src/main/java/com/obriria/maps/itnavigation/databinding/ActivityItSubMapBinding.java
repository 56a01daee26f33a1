/*
 * Holds the view tree of the activity_it_sub_map layout: its ConstraintLayout root plus twelve
 * required child views, each kept as a final field. Callers get an instance from inflate, which
 * inflates the layout and passes the result to bind, or by calling bind directly on a tree
 * inflated elsewhere. bind looks up every child by id in a fixed order and throws at the first one
 * it cannot find, so an instance it returns has every field non-null.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItSubMapBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot; bind gets it by casting the
   * view it was passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView bannerLay;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final LinearLayout layFamous;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView rvItemsMoreNearByPlaces;

  @NonNull
  public final RecyclerView rvListNearByPlaces;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView txtBannerAdView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityItSubMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull CardView bannerLay,
      @NonNull FrameLayout flAdPlaceholder, @NonNull ConstraintLayout gradiantActionBar,
      @NonNull ImageView ivBackActivity, @NonNull LinearLayout layFamous,
      @NonNull LinearLayout loadingLay, @NonNull FrameLayout nativeAdContainer,
      @NonNull RecyclerView rvItemsMoreNearByPlaces, @NonNull RecyclerView rvListNearByPlaces,
      @NonNull TextView tvHomescreenName, @NonNull TextView txtBannerAdView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.flAdPlaceholder = flAdPlaceholder;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.layFamous = layFamous;
    this.loadingLay = loadingLay;
    this.nativeAdContainer = nativeAdContainer;
    this.rvItemsMoreNearByPlaces = rvItemsMoreNearByPlaces;
    this.rvListNearByPlaces = rvListNearByPlaces;
    this.tvHomescreenName = tvHomescreenName;
    this.txtBannerAdView = txtBannerAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItSubMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItSubMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent without adding the view; the addView below does the attaching. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_it_sub_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child view is missing, the exception from bind comes
    // after root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityItSubMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and break leaves
    // this block, id still holds the id that failed. Lookups run in field order and stop at the
    // first miss. For example, if layFamous is absent, the five lookups before it succeed, the six
    // after it never run, and the message names layFamous's resource.
    missingId: {
      id = R.id.ad_view_container;
      // The generic lookup returns null when no child of rootView has the id, and that null is the
      // only check here. A view of another class under this id would fail the assignment with
      // ClassCastException instead.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      CardView bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.gradiantActionBar;
      ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
      if (gradiantActionBar == null) {
        break missingId;
      }

      id = R.id.ivBackActivity;
      ImageView ivBackActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivBackActivity == null) {
        break missingId;
      }

      id = R.id.layFamous;
      LinearLayout layFamous = ViewBindings.findChildViewById(rootView, id);
      if (layFamous == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvItemsMoreNearByPlaces;
      RecyclerView rvItemsMoreNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsMoreNearByPlaces == null) {
        break missingId;
      }

      id = R.id.rvListNearByPlaces;
      RecyclerView rvListNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvListNearByPlaces == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      id = R.id.txt_banner_ad_view;
      TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAdView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityItSubMapBinding((ConstraintLayout) rootView, adViewContainer, bannerLay,
          flAdPlaceholder, gradiantActionBar, ivBackActivity, layFamous, loadingLay,
          nativeAdContainer, rvItemsMoreNearByPlaces, rvListNearByPlaces, tvHomescreenName,
          txtBannerAdView);
    }
    // Runs only after a break. getResourceName turns the failing id into its full resource name
    // for the message, and the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
