/*
 * Binds the speedometer screen, a ConstraintLayout root with an action bar, a back icon, an
 * Ammeter gauge and paired title and value text views for average speed, max speed, distance and
 * time, to typed fields. inflate builds the tree from R.layout.activity_speedometer and passes it
 * to bind. bind resolves sixteen children by id in a fixed order and either returns a binding with
 * every field set or throws for the first id missing. Callers read and update the gauge and texts
 * through the public fields.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;
import com.obriria.maps.itnavigation.groupui.choicespeedometer.speedview.view.Ammeter;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider fields are typed as plain View, so any view type carrying these ids passes the
   * lookup.
   */
  @NonNull
  public final View avgSpeedDivider;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final View maxSpeedDivider;

  /**
   * A custom gauge view, and its exact class must match, since the lookup result is cast to
   * Ammeter.
   */
  @NonNull
  public final Ammeter speedAmmeter;

  @NonNull
  public final View totalTimeDivider;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtAvgSpeedTitle;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtMaxSpeedTitle;

  @NonNull
  public final TextView txtTotalDistance;

  @NonNull
  public final TextView txtTotalDistanceTitle;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final TextView txtTotalTimeTitle;

  /**
   * Private, so every instance comes from bind with all seventeen views already checked for null.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avgSpeedDivider, @NonNull View distanceDivider,
      @NonNull ConstraintLayout gradiantActionBar, @NonNull ImageView ivBackActivity,
      @NonNull View maxSpeedDivider, @NonNull Ammeter speedAmmeter, @NonNull View totalTimeDivider,
      @NonNull TextView tvHomescreenName, @NonNull TextView txtAvgSpeed,
      @NonNull TextView txtAvgSpeedTitle, @NonNull TextView txtMaxSpeed,
      @NonNull TextView txtMaxSpeedTitle, @NonNull TextView txtTotalDistance,
      @NonNull TextView txtTotalDistanceTitle, @NonNull TextView txtTotalTime,
      @NonNull TextView txtTotalTimeTitle) {
    this.rootView = rootView;
    this.avgSpeedDivider = avgSpeedDivider;
    this.distanceDivider = distanceDivider;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.maxSpeedDivider = maxSpeedDivider;
    this.speedAmmeter = speedAmmeter;
    this.totalTimeDivider = totalTimeDivider;
    this.tvHomescreenName = tvHomescreenName;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtAvgSpeedTitle = txtAvgSpeedTitle;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtMaxSpeedTitle = txtMaxSpeedTitle;
    this.txtTotalDistance = txtTotalDistance;
    this.txtTotalDistanceTitle = txtTotalDistanceTitle;
    this.txtTotalTime = txtTotalTime;
    this.txtTotalTimeTitle = txtTotalTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    // When true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches the root's descendants by id, so the root view itself never matches;
      // the first null breaks out and skips every later lookup.
      id = R.id.avgSpeedDivider;
      View avgSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeedDivider == null) {
        break missingId;
      }

      id = R.id.distanceDivider;
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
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

      id = R.id.maxSpeedDivider;
      View maxSpeedDivider = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeedDivider == null) {
        break missingId;
      }

      id = R.id.speed_ammeter;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of the missing-view error.
      Ammeter speedAmmeter = ViewBindings.findChildViewById(rootView, id);
      if (speedAmmeter == null) {
        break missingId;
      }

      id = R.id.totalTimeDivider;
      View totalTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeDivider == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      id = R.id.txt_avg_speed;
      TextView txtAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeed == null) {
        break missingId;
      }

      id = R.id.txt_avg_speedTitle;
      TextView txtAvgSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAvgSpeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_max_speed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      id = R.id.txt_max_speedTitle;
      TextView txtMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeedTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_distance;
      TextView txtTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistance == null) {
        break missingId;
      }

      id = R.id.txt_total_distanceTitle;
      TextView txtTotalDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDistanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_time;
      TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_total_timeTitle;
      TextView txtTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTimeTitle == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all
      // lookups succeed.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, avgSpeedDivider,
          distanceDivider, gradiantActionBar, ivBackActivity, maxSpeedDivider, speedAmmeter,
          totalTimeDivider, tvHomescreenName, txtAvgSpeed, txtAvgSpeedTitle, txtMaxSpeed,
          txtMaxSpeedTitle, txtTotalDistance, txtTotalDistanceTitle, txtTotalTime,
          txtTotalTimeTitle);
    }
    // Uses the id left by the failed lookup; for example, if txt_max_speed is absent, the message
    // ends with :id/txt_max_speed and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
