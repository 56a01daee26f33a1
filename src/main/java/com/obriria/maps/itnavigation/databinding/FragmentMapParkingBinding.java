/*
 * Binds the fragment_map_parking layout: a ConstraintLayout root with four ConstraintLayouts named
 * for bike, bus, car and van, each with its own AppCompatImageView, plus a TextView. The static
 * inflate overloads create the view tree and hand its root to bind. bind looks up all nine
 * children and passes them to the private constructor. Construction only happens inside bind after
 * every lookup has succeeded, so each public field holds a real view for the life of the binding,
 * and getRoot returns the same root that was searched.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class FragmentMapParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bikeImg;

  @NonNull
  public final AppCompatImageView busImg;

  @NonNull
  public final AppCompatImageView carImg;

  @NonNull
  public final ConstraintLayout laySelectBike;

  @NonNull
  public final ConstraintLayout laySelectBus;

  @NonNull
  public final ConstraintLayout laySelectCar;

  @NonNull
  public final ConstraintLayout laySelectVan;

  @NonNull
  public final TextView selectVehicleText;

  @NonNull
  public final AppCompatImageView vanImg;

  private FragmentMapParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bikeImg, @NonNull AppCompatImageView busImg,
      @NonNull AppCompatImageView carImg, @NonNull ConstraintLayout laySelectBike,
      @NonNull ConstraintLayout laySelectBus, @NonNull ConstraintLayout laySelectCar,
      @NonNull ConstraintLayout laySelectVan, @NonNull TextView selectVehicleText,
      @NonNull AppCompatImageView vanImg) {
    this.rootView = rootView;
    this.bikeImg = bikeImg;
    this.busImg = busImg;
    this.carImg = carImg;
    this.laySelectBike = laySelectBike;
    this.laySelectBus = laySelectBus;
    this.laySelectCar = laySelectCar;
    this.laySelectVan = laySelectVan;
    this.selectVehicleText = selectVehicleText;
    this.vanImg = vanImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false makes inflate return the
    // layout root itself rather than the parent, so bind always receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_map_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapParkingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if bikeImg and busImg
    // resolve but carImg is absent, id still holds R.id.carImg when the block is left, so the
    // message names carImg and no later view is checked.
    missingId: {
      id = R.id.bikeImg;
      AppCompatImageView bikeImg = ViewBindings.findChildViewById(rootView, id);
      if (bikeImg == null) {
        break missingId;
      }

      id = R.id.busImg;
      AppCompatImageView busImg = ViewBindings.findChildViewById(rootView, id);
      if (busImg == null) {
        break missingId;
      }

      id = R.id.carImg;
      AppCompatImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.laySelectBike;
      ConstraintLayout laySelectBike = ViewBindings.findChildViewById(rootView, id);
      if (laySelectBike == null) {
        break missingId;
      }

      id = R.id.laySelectBus;
      ConstraintLayout laySelectBus = ViewBindings.findChildViewById(rootView, id);
      if (laySelectBus == null) {
        break missingId;
      }

      id = R.id.laySelectCar;
      ConstraintLayout laySelectCar = ViewBindings.findChildViewById(rootView, id);
      if (laySelectCar == null) {
        break missingId;
      }

      id = R.id.laySelectVan;
      ConstraintLayout laySelectVan = ViewBindings.findChildViewById(rootView, id);
      if (laySelectVan == null) {
        break missingId;
      }

      id = R.id.selectVehicleText;
      TextView selectVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (selectVehicleText == null) {
        break missingId;
      }

      id = R.id.vanImg;
      AppCompatImageView vanImg = ViewBindings.findChildViewById(rootView, id);
      if (vanImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type would fail
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentMapParkingBinding((ConstraintLayout) rootView, bikeImg, busImg, carImg,
          laySelectBike, laySelectBus, laySelectCar, laySelectVan, selectVehicleText, vanImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
