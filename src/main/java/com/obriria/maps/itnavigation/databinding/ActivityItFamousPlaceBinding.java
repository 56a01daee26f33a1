/*
 * Ties the views of the activity_it_famous_place layout to typed fields: eighteen children plus
 * the ConstraintLayout root. The two inflate overloads inflate the layout, attach it to a parent
 * when asked, and pass the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind searches for each ID in turn and constructs the object only after every lookup
 * succeeds, so a returned instance never holds a null view. If any lookup fails it throws, naming
 * the first ID that could not be found in search order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItFamousPlaceBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind casts the root to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a FrameLayout in the layout; like every field here it is set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageView famousBurjKhalifa;

  @NonNull
  public final ImageView famousEiffelTower;

  @NonNull
  public final ImageView famousImg;

  @NonNull
  public final ImageView famousK2;

  @NonNull
  public final ImageView famousLeaningTower;

  @NonNull
  public final ImageView famousLondonEye;

  @NonNull
  public final ImageView famousPetronas;

  @NonNull
  public final ImageView famousStatuOfLiberty;

  @NonNull
  public final ImageView famousTajMahal;

  @NonNull
  public final ImageView famousTowerOfLondon;

  /**
   * The layout ID is fl_adPlaceholder; underscores in IDs become camel case in field names, so
   * search the layout for the underscored form.
   */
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

  /**
   * Bound from the ID native_ad_container, following the same underscore to camel case mapping as
   * flAdPlaceholder.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView tvHomescreenName;

  /**
   * Only bind calls this, after every lookup has produced a non-null view; the constructor stores
   * the references without checking them.
   */
  private ActivityItFamousPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFragment, @NonNull ImageView famousBurjKhalifa,
      @NonNull ImageView famousEiffelTower, @NonNull ImageView famousImg,
      @NonNull ImageView famousK2, @NonNull ImageView famousLeaningTower,
      @NonNull ImageView famousLondonEye, @NonNull ImageView famousPetronas,
      @NonNull ImageView famousStatuOfLiberty, @NonNull ImageView famousTajMahal,
      @NonNull ImageView famousTowerOfLondon, @NonNull FrameLayout flAdPlaceholder,
      @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivBackActivity,
      @NonNull LinearLayout layFamous, @NonNull LinearLayout loadingLay,
      @NonNull FrameLayout nativeAdContainer, @NonNull TextView tvHomescreenName) {
    this.rootView = rootView;
    this.containerFragment = containerFragment;
    this.famousBurjKhalifa = famousBurjKhalifa;
    this.famousEiffelTower = famousEiffelTower;
    this.famousImg = famousImg;
    this.famousK2 = famousK2;
    this.famousLeaningTower = famousLeaningTower;
    this.famousLondonEye = famousLondonEye;
    this.famousPetronas = famousPetronas;
    this.famousStatuOfLiberty = famousStatuOfLiberty;
    this.famousTajMahal = famousTajMahal;
    this.famousTowerOfLondon = famousTowerOfLondon;
    this.flAdPlaceholder = flAdPlaceholder;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.layFamous = layFamous;
    this.loadingLay = loadingLay;
    this.nativeAdContainer = nativeAdContainer;
    this.tvHomescreenName = tvHomescreenName;
  }

  /**
   * Returns the stored root unchanged on every call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root is
   * neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ActivityItFamousPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, lets the inflater build layout parameters for the root that fit
   * that container.
   */
  @NonNull
  public static ActivityItFamousPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root is added at most
    // once, by the addView below.
    View root = inflater.inflate(R.layout.activity_it_famous_place, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding a view for each ID below it whose class fits the
   * declared field type; otherwise a cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityItFamousPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this labeled block skips the constructor call and falls through to the
    // error code after the block.
    missingId: {
      // Each step assigns id before looking it up, so on failure id names the view just searched;
      // if containerFragment is found but famousBurjKhalifa is not, the message names
      // famousBurjKhalifa.
      id = R.id.containerFragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.famousBurjKhalifa;
      ImageView famousBurjKhalifa = ViewBindings.findChildViewById(rootView, id);
      if (famousBurjKhalifa == null) {
        break missingId;
      }

      id = R.id.famousEiffelTower;
      ImageView famousEiffelTower = ViewBindings.findChildViewById(rootView, id);
      if (famousEiffelTower == null) {
        break missingId;
      }

      id = R.id.famousImg;
      ImageView famousImg = ViewBindings.findChildViewById(rootView, id);
      if (famousImg == null) {
        break missingId;
      }

      id = R.id.famousK2;
      ImageView famousK2 = ViewBindings.findChildViewById(rootView, id);
      if (famousK2 == null) {
        break missingId;
      }

      id = R.id.famousLeaningTower;
      ImageView famousLeaningTower = ViewBindings.findChildViewById(rootView, id);
      if (famousLeaningTower == null) {
        break missingId;
      }

      id = R.id.famousLondonEye;
      ImageView famousLondonEye = ViewBindings.findChildViewById(rootView, id);
      if (famousLondonEye == null) {
        break missingId;
      }

      id = R.id.famousPetronas;
      ImageView famousPetronas = ViewBindings.findChildViewById(rootView, id);
      if (famousPetronas == null) {
        break missingId;
      }

      id = R.id.famousStatuOfLiberty;
      ImageView famousStatuOfLiberty = ViewBindings.findChildViewById(rootView, id);
      if (famousStatuOfLiberty == null) {
        break missingId;
      }

      id = R.id.famousTajMahal;
      ImageView famousTajMahal = ViewBindings.findChildViewById(rootView, id);
      if (famousTajMahal == null) {
        break missingId;
      }

      id = R.id.famousTowerOfLondon;
      ImageView famousTowerOfLondon = ViewBindings.findChildViewById(rootView, id);
      if (famousTowerOfLondon == null) {
        break missingId;
      }

      // The lookup uses the underscored layout ID while the local variable and field use the camel
      // case name.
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

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded, so each constructor argument is
      // non-null.
      return new ActivityItFamousPlaceBinding((ConstraintLayout) rootView, containerFragment,
          famousBurjKhalifa, famousEiffelTower, famousImg, famousK2, famousLeaningTower,
          famousLondonEye, famousPetronas, famousStatuOfLiberty, famousTajMahal,
          famousTowerOfLondon, flAdPlaceholder, gradiantActionBar, ivBackActivity, layFamous,
          loadingLay, nativeAdContainer, tvHomescreenName);
    }
    // Converts the ID to its full resource name in package:type/entry form so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent from the inflated layout surfaces as a NullPointerException
    // here rather than as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
