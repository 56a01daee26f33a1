/*
 * Binds the content_main_screen layout to 30 typed view references plus its root ConstraintLayout,
 * so a screen reads its cards, labels and containers from fields instead of calling findViewById.
 * inflate creates the view tree and hands its root to bind; bind looks up every required view in a
 * fixed order and builds the holder only when all 30 are present. Any absent view stops the lookup
 * at once and throws a NullPointerException that names that view's id. The fields are final and
 * set once in the private constructor, so a holder always refers to one inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ContentMainScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final CardView cvAltitude;

  @NonNull
  public final CardView cvAreaMeasurement;

  @NonNull
  public final CardView cvCompass;

  @NonNull
  public final CardView cvCurrencyConverter;

  @NonNull
  public final CardView cvCurrentLocation;

  @NonNull
  public final CardView cvFamousPlaces;

  @NonNull
  public final CardView cvNearByPlaces;

  @NonNull
  public final CardView cvParking;

  @NonNull
  public final CardView cvRouteFinder;

  @NonNull
  public final CardView cvSatellite;

  @NonNull
  public final CardView cvSpeedoMeter;

  @NonNull
  public final CardView cvTraffic;

  @NonNull
  public final CardView cvVoice;

  @NonNull
  public final CardView cvWeather;

  @NonNull
  public final CardView cvWorldClock;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final TextView gpsTool;

  @NonNull
  public final ImageView icDrawer;

  @NonNull
  public final LinearLayout loadingLay;

  @NonNull
  public final TextView mapNavigat;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView recommendTools;

  @NonNull
  public final ConstraintLayout rvConstraint;

  @NonNull
  public final NestedScrollView scroolRecyclerView;

  @NonNull
  public final TextView travelTool;

  @NonNull
  public final TextView tvAreaMearsurement;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView tvSatellite;

  /**
   * Arguments are matched by position, and 15 of them are CardViews and 8 are TextViews, so
   * swapping two arguments of the same type in the call at the end of bind still compiles but
   * attaches the wrong views to the fields. Keep the order of the parameters, the assignments and
   * that call in step when adding or removing a view.
   */
  private ContentMainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull CardView cvAltitude,
      @NonNull CardView cvAreaMeasurement, @NonNull CardView cvCompass,
      @NonNull CardView cvCurrencyConverter, @NonNull CardView cvCurrentLocation,
      @NonNull CardView cvFamousPlaces, @NonNull CardView cvNearByPlaces,
      @NonNull CardView cvParking, @NonNull CardView cvRouteFinder, @NonNull CardView cvSatellite,
      @NonNull CardView cvSpeedoMeter, @NonNull CardView cvTraffic, @NonNull CardView cvVoice,
      @NonNull CardView cvWeather, @NonNull CardView cvWorldClock,
      @NonNull FrameLayout flAdPlaceholder, @NonNull TextView gpsTool, @NonNull ImageView icDrawer,
      @NonNull LinearLayout loadingLay, @NonNull TextView mapNavigat,
      @NonNull FrameLayout nativeAdContainer, @NonNull TextView recommendTools,
      @NonNull ConstraintLayout rvConstraint, @NonNull NestedScrollView scroolRecyclerView,
      @NonNull TextView travelTool, @NonNull TextView tvAreaMearsurement,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvHomescreenName,
      @NonNull TextView tvSatellite) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.cvAltitude = cvAltitude;
    this.cvAreaMeasurement = cvAreaMeasurement;
    this.cvCompass = cvCompass;
    this.cvCurrencyConverter = cvCurrencyConverter;
    this.cvCurrentLocation = cvCurrentLocation;
    this.cvFamousPlaces = cvFamousPlaces;
    this.cvNearByPlaces = cvNearByPlaces;
    this.cvParking = cvParking;
    this.cvRouteFinder = cvRouteFinder;
    this.cvSatellite = cvSatellite;
    this.cvSpeedoMeter = cvSpeedoMeter;
    this.cvTraffic = cvTraffic;
    this.cvVoice = cvVoice;
    this.cvWeather = cvWeather;
    this.cvWorldClock = cvWorldClock;
    this.flAdPlaceholder = flAdPlaceholder;
    this.gpsTool = gpsTool;
    this.icDrawer = icDrawer;
    this.loadingLay = loadingLay;
    this.mapNavigat = mapNavigat;
    this.nativeAdContainer = nativeAdContainer;
    this.recommendTools = recommendTools;
    this.rvConstraint = rvConstraint;
    this.scroolRecyclerView = scroolRecyclerView;
    this.travelTool = travelTool;
    this.tvAreaMearsurement = tvAreaMearsurement;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvHomescreenName = tvHomescreenName;
    this.tvSatellite = tvSatellite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's own layout_ attributes unresolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the third argument keeps bind working on the layout's own root in every
    // case, since inflating with attachment would return the parent instead. Attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups and the cast; inflate adds no checks of its own.
    return bind(root);
  }

  @NonNull
  public static ContentMainScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Worked case: if the layout lacks cvCompass, the lookups for actionBar, cvAltitude and
      // cvAreaMeasurement succeed, the fourth breaks out with id set to R.id.cvCompass, and the
      // error names cvCompass even if views later in the list are absent as well.
      id = R.id.actionBar;
      // findChildViewById checks each child of the root and that child's subtree, so a view nested
      // inside scroolRecyclerView or another container is found at any depth, while the root
      // itself is never matched.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.cvAltitude;
      CardView cvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (cvAltitude == null) {
        break missingId;
      }

      id = R.id.cvAreaMeasurement;
      CardView cvAreaMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (cvAreaMeasurement == null) {
        break missingId;
      }

      id = R.id.cvCompass;
      CardView cvCompass = ViewBindings.findChildViewById(rootView, id);
      if (cvCompass == null) {
        break missingId;
      }

      id = R.id.cvCurrencyConverter;
      CardView cvCurrencyConverter = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrencyConverter == null) {
        break missingId;
      }

      id = R.id.cvCurrentLocation;
      CardView cvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.cvFamousPlaces;
      CardView cvFamousPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cvFamousPlaces == null) {
        break missingId;
      }

      id = R.id.cvNearByPlaces;
      CardView cvNearByPlaces = ViewBindings.findChildViewById(rootView, id);
      if (cvNearByPlaces == null) {
        break missingId;
      }

      id = R.id.cvParking;
      CardView cvParking = ViewBindings.findChildViewById(rootView, id);
      if (cvParking == null) {
        break missingId;
      }

      id = R.id.cvRouteFinder;
      CardView cvRouteFinder = ViewBindings.findChildViewById(rootView, id);
      if (cvRouteFinder == null) {
        break missingId;
      }

      id = R.id.cvSatellite;
      CardView cvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (cvSatellite == null) {
        break missingId;
      }

      id = R.id.cvSpeedoMeter;
      CardView cvSpeedoMeter = ViewBindings.findChildViewById(rootView, id);
      if (cvSpeedoMeter == null) {
        break missingId;
      }

      id = R.id.cvTraffic;
      CardView cvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (cvTraffic == null) {
        break missingId;
      }

      id = R.id.cvVoice;
      CardView cvVoice = ViewBindings.findChildViewById(rootView, id);
      if (cvVoice == null) {
        break missingId;
      }

      id = R.id.cvWeather;
      CardView cvWeather = ViewBindings.findChildViewById(rootView, id);
      if (cvWeather == null) {
        break missingId;
      }

      id = R.id.cvWorldClock;
      CardView cvWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (cvWorldClock == null) {
        break missingId;
      }

      // From here some ids use underscores while the fields use camel case, as with
      // fl_adPlaceholder and flAdPlaceholder; search the layout by the id form, not the field
      // name.
      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.gps_tool;
      TextView gpsTool = ViewBindings.findChildViewById(rootView, id);
      if (gpsTool == null) {
        break missingId;
      }

      id = R.id.ic_drawer;
      ImageView icDrawer = ViewBindings.findChildViewById(rootView, id);
      if (icDrawer == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      LinearLayout loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }

      id = R.id.map_navigat;
      TextView mapNavigat = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigat == null) {
        break missingId;
      }

      // A FrameLayout is bound here just as in the flAdPlaceholder lookup; both are required, so
      // neither may be left out of the layout even if it is hidden at runtime.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recommend_tools;
      TextView recommendTools = ViewBindings.findChildViewById(rootView, id);
      if (recommendTools == null) {
        break missingId;
      }

      // The id and field keep the spelling rvConstraint; renaming either side alone makes this
      // lookup fail at runtime, since the id is resolved from R at build time and the view from
      // the inflated layout.
      id = R.id.rvConstraint;
      ConstraintLayout rvConstraint = ViewBindings.findChildViewById(rootView, id);
      if (rvConstraint == null) {
        break missingId;
      }

      // Declared as NestedScrollView, so the view with this id in the layout must be a
      // NestedScrollView or a subclass; a view of another type found here fails with
      // ClassCastException on assignment rather than with the missing-view message.
      id = R.id.scroolRecyclerView;
      NestedScrollView scroolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scroolRecyclerView == null) {
        break missingId;
      }

      id = R.id.travel_tool;
      TextView travelTool = ViewBindings.findChildViewById(rootView, id);
      if (travelTool == null) {
        break missingId;
      }

      id = R.id.tvAreaMearsurement;
      TextView tvAreaMearsurement = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaMearsurement == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      // This is the last of 30 lookups; falling through it means every required view exists.
      id = R.id.tvSatellite;
      TextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type; any other root type throws ClassCastException here.
      return new ContentMainScreenBinding((ConstraintLayout) rootView, actionBar, cvAltitude,
          cvAreaMeasurement, cvCompass, cvCurrencyConverter, cvCurrentLocation, cvFamousPlaces,
          cvNearByPlaces, cvParking, cvRouteFinder, cvSatellite, cvSpeedoMeter, cvTraffic, cvVoice,
          cvWeather, cvWorldClock, flAdPlaceholder, gpsTool, icDrawer, loadingLay, mapNavigat,
          nativeAdContainer, recommendTools, rvConstraint, scroolRecyclerView, travelTool,
          tvAreaMearsurement, tvCurrentLocation, tvHomescreenName, tvSatellite);
    }
    // Only a break reaches this point, so id holds the first id not found; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
