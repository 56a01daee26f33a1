/*
 * Inflates the adapter_timezone layout, whose root is a CardView, and keeps typed references to an
 * inner ConstraintLayout, two TextViews and an ImageView. Both inflate overloads call bind on the
 * new root, and bind returns a holder only once all four children are found by id. A holder built
 * this way suits one list row, where an adapter inflates it against the list as parent without
 * attaching and later reads its fields to fill the row.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class AdapterTimezoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layTimeZone;

  @NonNull
  public final TextView timeZoneAdapterFormat;

  @NonNull
  public final TextView timeZoneAdapterText;

  @NonNull
  public final ImageView timeZoneIndicator;

  private AdapterTimezoneBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layTimeZone, @NonNull TextView timeZoneAdapterFormat,
      @NonNull TextView timeZoneAdapterText, @NonNull ImageView timeZoneIndicator) {
    this.rootView = rootView;
    this.layTimeZone = layTimeZone;
    this.timeZoneAdapterFormat = timeZoneAdapterFormat;
    this.timeZoneAdapterText = timeZoneAdapterText;
    this.timeZoneIndicator = timeZoneIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimezoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes cannot be resolved against a container, so its
    // size may not match what the layout asks for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimezoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only provides layout params. A list
    // adapter should pass false for attachToParent, while true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.adapter_timezone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimezoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and the first absent id stops the rest; if
      // time_zone_adapter_text is absent, the first two lookups succeed and the message names only
      // that id.
      id = R.id.layTimeZone;
      ConstraintLayout layTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (layTimeZone == null) {
        break missingId;
      }

      id = R.id.time_zone_adapter_format;
      TextView timeZoneAdapterFormat = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneAdapterFormat == null) {
        break missingId;
      }

      id = R.id.time_zone_adapter_text;
      TextView timeZoneAdapterText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneAdapterText == null) {
        break missingId;
      }

      id = R.id.time_zone_indicator;
      ImageView timeZoneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIndicator == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException; the four children may
      // sit at any depth below it.
      return new AdapterTimezoneBinding((CardView) rootView, layTimeZone, timeZoneAdapterFormat,
          timeZoneAdapterText, timeZoneIndicator);
    }
    // The NullPointerException carries the resource name of the failing id, which can be matched
    // directly against the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
