/*
 * Binds the main activity layout, a DrawerLayout root holding a navigation panel, several icon and
 * row views and an included main-screen layout, to typed fields. The inflate overloads build the
 * view tree from R.layout.activity_main and pass it to bind. bind looks up every required child by
 * id in a fixed order and either builds the binding or throws for the first id not found. Callers
 * then use the public fields directly and hand getRoot() to the activity as its content view.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.obriria.maps.itnavigation.R;

/**
 * Holds one final reference per required view, so after construction no field is null and none is
 * ever reassigned.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is the ViewBinding contract method.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Set from the same root object passed to bind, so drawerLayout and getRoot() refer to one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRateUS;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivivPrivacyPolicy;

  @NonNull
  public final ImageView ivivRateUS;

  @NonNull
  public final ImageView ivivShare;

  @NonNull
  public final ImageView ivlayExit;

  @NonNull
  public final ConstraintLayout layExit;

  @NonNull
  public final ConstraintLayout layPrivacyPolicy;

  @NonNull
  public final ConstraintLayout layRateUS;

  @NonNull
  public final ConstraintLayout laySettings;

  @NonNull
  public final ConstraintLayout layShareApps;

  /**
   * A nested binding rather than a raw view, so the included screen's own children are reached
   * through mainLayout's fields.
   */
  @NonNull
  public final ContentMainScreenBinding mainLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ImageView navigationHeaderImg;

  @NonNull
  public final ConstraintLayout navigationLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivPrivacyPolicy, @NonNull ImageView ivRateUS, @NonNull ImageView ivShare,
      @NonNull ImageView ivivPrivacyPolicy, @NonNull ImageView ivivRateUS,
      @NonNull ImageView ivivShare, @NonNull ImageView ivlayExit, @NonNull ConstraintLayout layExit,
      @NonNull ConstraintLayout layPrivacyPolicy, @NonNull ConstraintLayout layRateUS,
      @NonNull ConstraintLayout laySettings, @NonNull ConstraintLayout layShareApps,
      @NonNull ContentMainScreenBinding mainLayout, @NonNull NavigationView navView,
      @NonNull ImageView navigationHeaderImg, @NonNull ConstraintLayout navigationLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRateUS = ivRateUS;
    this.ivShare = ivShare;
    this.ivivPrivacyPolicy = ivivPrivacyPolicy;
    this.ivivRateUS = ivivRateUS;
    this.ivivShare = ivivShare;
    this.ivlayExit = ivlayExit;
    this.layExit = layExit;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layRateUS = layRateUS;
    this.laySettings = laySettings;
    this.layShareApps = layShareApps;
    this.mainLayout = mainLayout;
    this.navView = navView;
    this.navigationHeaderImg = navigationHeaderImg;
    this.navigationLayout = navigationLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, letting the parent supply layout params while the
    // attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting the root first means a root that is not a DrawerLayout fails here with
      // ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivPrivacyPolicy;
      // findChildViewById searches the root's descendants; its generic result is cast on
      // assignment, so a view with this id but another type throws ClassCastException rather than
      // returning null.
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivRateUS;
      ImageView ivRateUS = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUS == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivivPrivacyPolicy;
      ImageView ivivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivivRateUS;
      ImageView ivivRateUS = ViewBindings.findChildViewById(rootView, id);
      if (ivivRateUS == null) {
        break missingId;
      }

      id = R.id.ivivShare;
      ImageView ivivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivivShare == null) {
        break missingId;
      }

      id = R.id.ivlayExit;
      ImageView ivlayExit = ViewBindings.findChildViewById(rootView, id);
      if (ivlayExit == null) {
        break missingId;
      }

      id = R.id.layExit;
      ConstraintLayout layExit = ViewBindings.findChildViewById(rootView, id);
      if (layExit == null) {
        break missingId;
      }

      id = R.id.layPrivacyPolicy;
      ConstraintLayout layPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layRateUS;
      ConstraintLayout layRateUS = ViewBindings.findChildViewById(rootView, id);
      if (layRateUS == null) {
        break missingId;
      }

      id = R.id.laySettings;
      ConstraintLayout laySettings = ViewBindings.findChildViewById(rootView, id);
      if (laySettings == null) {
        break missingId;
      }

      id = R.id.layShareApps;
      ConstraintLayout layShareApps = ViewBindings.findChildViewById(rootView, id);
      if (layShareApps == null) {
        break missingId;
      }

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // The included layout's view is wrapped by ContentMainScreenBinding.bind before the
      // remaining lookups run, so a failure inside that binding surfaces ahead of any later
      // missing id here.
      ContentMainScreenBinding binding_mainLayout = ContentMainScreenBinding.bind(mainLayout);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_header_img;
      ImageView navigationHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderImg == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, ivPrivacyPolicy, ivRateUS,
          ivShare, ivivPrivacyPolicy, ivivRateUS, ivivShare, ivlayExit, layExit, layPrivacyPolicy,
          layRateUS, laySettings, layShareApps, binding_mainLayout, navView, navigationHeaderImg,
          navigationLayout);
    }
    // getResourceName turns the numeric id into a readable name such as a package prefix followed
    // by :id/ivRateUS, so if ivPrivacyPolicy exists but ivRateUS does not, the message names
    // ivRateUS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
