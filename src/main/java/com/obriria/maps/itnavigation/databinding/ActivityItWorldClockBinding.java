/*
 * Binds the world clock screen layout to typed fields. inflate builds
 * R.layout.activity_it_world_clock and passes its root to bind, which looks up thirteen child
 * views by id and gives them to the private constructor. Four of them are CustomImageView from the
 * app's groupui.clock package; the rest are framework views. bind is the only caller of the
 * constructor and throws on the first absent id, so every field of a returned binding is non-null.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;
import com.obriria.maps.itnavigation.groupui.clock.CustomImageView;

public final class ActivityItWorldClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clockFace;

  @NonNull
  public final FrameLayout containerFragment;

  @NonNull
  public final ImageView dayNightIndicator;

  @NonNull
  public final TextView digitalTimeMain;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  /**
   * Typed as CustomImageView, so the view with id hour must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomImageView hour;

  @NonNull
  public final ImageView ivAddTimeZone;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final FrameLayout layClock;

  @NonNull
  public final CustomImageView minutes;

  @NonNull
  public final CustomImageView seconds;

  @NonNull
  public final CustomImageView sweepSeconds;

  @NonNull
  public final TextView tvHomescreenName;

  /**
   * The four CustomImageView parameters sit next to each other, so swapping hour, minutes, seconds
   * or sweepSeconds in the call from bind would compile and silently assign the wrong views.
   */
  private ActivityItWorldClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clockFace, @NonNull FrameLayout containerFragment,
      @NonNull ImageView dayNightIndicator, @NonNull TextView digitalTimeMain,
      @NonNull ConstraintLayout gradiantActionBar, @NonNull CustomImageView hour,
      @NonNull ImageView ivAddTimeZone, @NonNull ImageView ivBackActivity,
      @NonNull FrameLayout layClock, @NonNull CustomImageView minutes,
      @NonNull CustomImageView seconds, @NonNull CustomImageView sweepSeconds,
      @NonNull TextView tvHomescreenName) {
    this.rootView = rootView;
    this.clockFace = clockFace;
    this.containerFragment = containerFragment;
    this.dayNightIndicator = dayNightIndicator;
    this.digitalTimeMain = digitalTimeMain;
    this.gradiantActionBar = gradiantActionBar;
    this.hour = hour;
    this.ivAddTimeZone = ivAddTimeZone;
    this.ivBackActivity = ivBackActivity;
    this.layClock = layClock;
    this.minutes = minutes;
    this.seconds = seconds;
    this.sweepSeconds = sweepSeconds;
    this.tvHomescreenName = tvHomescreenName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here with attachToRoot false only shapes the root's layout params; the actual
    // add is done below when requested.
    View root = inflater.inflate(R.layout.activity_it_world_clock, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItWorldClockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A break out of this block skips the return, so the code after it runs only when a lookup
    // came back null, with id still set to that lookup's id.
    missingId: {
      id = R.id.clock_face;
      ImageView clockFace = ViewBindings.findChildViewById(rootView, id);
      if (clockFace == null) {
        break missingId;
      }

      id = R.id.containerFragment;
      FrameLayout containerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerFragment == null) {
        break missingId;
      }

      id = R.id.day_night_indicator;
      ImageView dayNightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dayNightIndicator == null) {
        break missingId;
      }

      id = R.id.digital_time_main;
      TextView digitalTimeMain = ViewBindings.findChildViewById(rootView, id);
      if (digitalTimeMain == null) {
        break missingId;
      }

      id = R.id.gradiantActionBar;
      ConstraintLayout gradiantActionBar = ViewBindings.findChildViewById(rootView, id);
      if (gradiantActionBar == null) {
        break missingId;
      }

      id = R.id.hour;
      // The generic result is checked when it is assigned, so a view with this id but of a
      // different class throws ClassCastException instead of reaching the null check.
      CustomImageView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.ivAddTimeZone;
      ImageView ivAddTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimeZone == null) {
        break missingId;
      }

      id = R.id.ivBackActivity;
      ImageView ivBackActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivBackActivity == null) {
        break missingId;
      }

      id = R.id.layClock;
      FrameLayout layClock = ViewBindings.findChildViewById(rootView, id);
      if (layClock == null) {
        break missingId;
      }

      id = R.id.minutes;
      CustomImageView minutes = ViewBindings.findChildViewById(rootView, id);
      if (minutes == null) {
        break missingId;
      }

      id = R.id.seconds;
      CustomImageView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.sweep_seconds;
      CustomImageView sweepSeconds = ViewBindings.findChildViewById(rootView, id);
      if (sweepSeconds == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all thirteen
      // lookups passed.
      return new ActivityItWorldClockBinding((ConstraintLayout) rootView, clockFace,
          containerFragment, dayNightIndicator, digitalTimeMain, gradiantActionBar, hour,
          ivAddTimeZone, ivBackActivity, layClock, minutes, seconds, sweepSeconds, tvHomescreenName);
    }
    // The resource name ends in id/ plus the entry, for example id/sweep_seconds when that hand is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
