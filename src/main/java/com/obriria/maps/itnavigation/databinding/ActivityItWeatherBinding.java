/*
 * Binds the weather screen layout to typed fields. The inflate overloads build
 * R.layout.activity_it_weather and pass its root to bind, which looks up twenty-seven child views
 * by id and hands them with the ConstraintLayout root to the private constructor. bind is the only
 * caller of that constructor and throws on the first absent id, so every field of a returned
 * binding is non-null.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItWeatherBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); its type is ConstraintLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView bannerLay;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ConstraintLayout currentFrameLayout;

  @NonNull
  public final TextView currentLocationText;

  @NonNull
  public final TextView dayStatus;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView humidityCard;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView nextSaveDayText;

  @NonNull
  public final ProgressBar pbloadingresponse;

  @NonNull
  public final TextView popCard;

  @NonNull
  public final TextView popText;

  @NonNull
  public final TextView responseFailText;

  /**
   * Only a reference: nothing in this class sets an adapter or layout manager on it, so whoever
   * uses the binding must do that.
   */
  @NonNull
  public final RecyclerView rvSevendayWeather;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchPlace;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final RecyclerView todayRecyclerView;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvPleaseWait;

  @NonNull
  public final TextView txtBannerAdView;

  @NonNull
  public final ImageView weatherImg;

  @NonNull
  public final TextView windCard;

  @NonNull
  public final TextView windSpeedText;

  private ActivityItWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backArrow,
      @NonNull CardView bannerLay, @NonNull ConstraintLayout constraintMain,
      @NonNull ConstraintLayout currentFrameLayout, @NonNull TextView currentLocationText,
      @NonNull TextView dayStatus, @NonNull TextView description, @NonNull TextView humidityCard,
      @NonNull TextView humidityText, @NonNull TextView nextSaveDayText,
      @NonNull ProgressBar pbloadingresponse, @NonNull TextView popCard, @NonNull TextView popText,
      @NonNull TextView responseFailText, @NonNull RecyclerView rvSevendayWeather,
      @NonNull AppCompatImageView searchBtn, @NonNull RelativeLayout searchLayout,
      @NonNull EditText searchPlace, @NonNull TextView temperature,
      @NonNull RecyclerView todayRecyclerView, @NonNull TextView topTitle,
      @NonNull TextView tvPleaseWait, @NonNull TextView txtBannerAdView,
      @NonNull ImageView weatherImg, @NonNull TextView windCard,
      @NonNull TextView windSpeedText) {
    // Only stores references; no listener, text or visibility is set on any view here.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.backArrow = backArrow;
    this.bannerLay = bannerLay;
    this.constraintMain = constraintMain;
    this.currentFrameLayout = currentFrameLayout;
    this.currentLocationText = currentLocationText;
    this.dayStatus = dayStatus;
    this.description = description;
    this.humidityCard = humidityCard;
    this.humidityText = humidityText;
    this.nextSaveDayText = nextSaveDayText;
    this.pbloadingresponse = pbloadingresponse;
    this.popCard = popCard;
    this.popText = popText;
    this.responseFailText = responseFailText;
    this.rvSevendayWeather = rvSevendayWeather;
    this.searchBtn = searchBtn;
    this.searchLayout = searchLayout;
    this.searchPlace = searchPlace;
    this.temperature = temperature;
    this.todayRecyclerView = todayRecyclerView;
    this.topTitle = topTitle;
    this.tvPleaseWait = tvPleaseWait;
    this.txtBannerAdView = txtBannerAdView;
    this.weatherImg = weatherImg;
    this.windCard = windCard;
    this.windSpeedText = windSpeedText;
  }

  /**
   * Returns the same view that was passed to bind, so after inflate it is the freshly inflated
   * layout root, detached unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not resolve the root's layout_ attributes against any
   * container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityItWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent from the root's layout_ attributes without adding the view yet; the add happens below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_it_weather, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required id is absent the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids; the view itself must also be a
   * ConstraintLayout, or the cast before the return fails.
   */
  @NonNull
  public static ActivityItWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Leaving this labeled block through break skips the return inside it, so control can only
    // reach the throw after a failed lookup. Because id is assigned before each lookup, it still
    // holds that lookup's id at the throw.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the children of rootView, not rootView itself. The generic
      // result is checked when it is assigned, so a view with this id but of a different class
      // throws ClassCastException here rather than returning null.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      CardView bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = R.id.currentFrameLayout;
      ConstraintLayout currentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentFrameLayout == null) {
        break missingId;
      }

      id = R.id.currentLocationText;
      TextView currentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationText == null) {
        break missingId;
      }

      id = R.id.dayStatus;
      TextView dayStatus = ViewBindings.findChildViewById(rootView, id);
      if (dayStatus == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.humidityCard;
      TextView humidityCard = ViewBindings.findChildViewById(rootView, id);
      if (humidityCard == null) {
        break missingId;
      }

      id = R.id.humidityText;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.nextSaveDayText;
      TextView nextSaveDayText = ViewBindings.findChildViewById(rootView, id);
      if (nextSaveDayText == null) {
        break missingId;
      }

      id = R.id.pbloadingresponse;
      ProgressBar pbloadingresponse = ViewBindings.findChildViewById(rootView, id);
      if (pbloadingresponse == null) {
        break missingId;
      }

      id = R.id.popCard;
      TextView popCard = ViewBindings.findChildViewById(rootView, id);
      if (popCard == null) {
        break missingId;
      }

      id = R.id.popText;
      TextView popText = ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      id = R.id.responseFailText;
      TextView responseFailText = ViewBindings.findChildViewById(rootView, id);
      if (responseFailText == null) {
        break missingId;
      }

      id = R.id.rvSevendayWeather;
      RecyclerView rvSevendayWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvSevendayWeather == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPlace;
      EditText searchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.todayRecyclerView;
      RecyclerView todayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todayRecyclerView == null) {
        break missingId;
      }

      id = R.id.topTitle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      TextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.txt_banner_ad_view;
      TextView txtBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (txtBannerAdView == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      ImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      id = R.id.windCard;
      TextView windCard = ViewBindings.findChildViewById(rootView, id);
      if (windCard == null) {
        break missingId;
      }

      id = R.id.windSpeedText;
      TextView windSpeedText = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedText == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups passed. Arguments must follow the constructor's
      // parameter order; neighbouring views of the same type, such as humidityCard and
      // humidityText, would still compile if swapped and would end up in each other's fields.
      return new ActivityItWeatherBinding((ConstraintLayout) rootView, adViewContainer, backArrow,
          bannerLay, constraintMain, currentFrameLayout, currentLocationText, dayStatus,
          description, humidityCard, humidityText, nextSaveDayText, pbloadingresponse, popCard,
          popText, responseFailText, rvSevendayWeather, searchBtn, searchLayout, searchPlace,
          temperature, todayRecyclerView, topTitle, tvPleaseWait, txtBannerAdView, weatherImg,
          windCard, windSpeedText);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with no search field fails with a message ending in id/searchPlace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
