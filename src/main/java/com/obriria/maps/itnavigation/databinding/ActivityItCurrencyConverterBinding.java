/*
 * Ties the views of the activity_it_currency_converter layout to typed fields so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks up sixteen child views by ID in a fixed order and builds the object only when all are
 * found; otherwise it throws, naming the first ID it could not find. An instance holds only these
 * references, and getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItCurrencyConverterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConvertCurrency;

  @NonNull
  public final CardView cvSearchFrom;

  @NonNull
  public final CardView cvSearchTo;

  /**
   * Typed TextView while edtConvertTo below is an EditText, so the view with this ID only has to
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView edtConvertFrom;

  @NonNull
  public final EditText edtConvertTo;

  @NonNull
  public final ConstraintLayout gradiantActionBar;

  @NonNull
  public final ImageView ivBackActivity;

  @NonNull
  public final ImageView ivExhangeLang;

  @NonNull
  public final ConstraintLayout laySepration;

  @NonNull
  public final ConstraintLayout layoutRouteSearching;

  @NonNull
  public final ProgressBar pbLoadingWait;

  @NonNull
  public final Spinner spFromLang;

  @NonNull
  public final Spinner spToLang;

  @NonNull
  public final TextView tvFromLang;

  @NonNull
  public final TextView tvHomescreenName;

  @NonNull
  public final TextView tvToLang;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references and checks nothing.
   */
  private ActivityItCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConvertCurrency, @NonNull CardView cvSearchFrom,
      @NonNull CardView cvSearchTo, @NonNull TextView edtConvertFrom,
      @NonNull EditText edtConvertTo, @NonNull ConstraintLayout gradiantActionBar,
      @NonNull ImageView ivBackActivity, @NonNull ImageView ivExhangeLang,
      @NonNull ConstraintLayout laySepration, @NonNull ConstraintLayout layoutRouteSearching,
      @NonNull ProgressBar pbLoadingWait, @NonNull Spinner spFromLang, @NonNull Spinner spToLang,
      @NonNull TextView tvFromLang, @NonNull TextView tvHomescreenName, @NonNull TextView tvToLang) {
    this.rootView = rootView;
    this.btnConvertCurrency = btnConvertCurrency;
    this.cvSearchFrom = cvSearchFrom;
    this.cvSearchTo = cvSearchTo;
    this.edtConvertFrom = edtConvertFrom;
    this.edtConvertTo = edtConvertTo;
    this.gradiantActionBar = gradiantActionBar;
    this.ivBackActivity = ivBackActivity;
    this.ivExhangeLang = ivExhangeLang;
    this.laySepration = laySepration;
    this.layoutRouteSearching = layoutRouteSearching;
    this.pbLoadingWait = pbLoadingWait;
    this.spFromLang = spFromLang;
    this.spToLang = spToLang;
    this.tvFromLang = tvFromLang;
    this.tvHomescreenName = tvHomescreenName;
    this.tvToLang = tvToLang;
  }

  /**
   * Returns the same root object on every call, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to derive the
   * root's layout parameters from.
   */
  @NonNull
  public static ActivityItCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters suited to that container,
   * even though attaching is done separately below.
   */
  @NonNull
  public static ActivityItCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the root is never added twice; any attaching is done by
    // the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_it_currency_converter, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: the cast below needs a ConstraintLayout, and each ID
   * must match a view below it whose class fits the declared field type, or a ClassCastException
   * results.
   */
  @NonNull
  public static ActivityItCurrencyConverterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the block
    // itself can only end in the return.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed; for
      // example, if the button is found but cvSearchFrom is not, id equals R.id.cvSearchFrom when
      // control reaches the throw.
      id = R.id.btnConvertCurrency;
      Button btnConvertCurrency = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertCurrency == null) {
        break missingId;
      }

      id = R.id.cvSearchFrom;
      CardView cvSearchFrom = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchFrom == null) {
        break missingId;
      }

      id = R.id.cvSearchTo;
      CardView cvSearchTo = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchTo == null) {
        break missingId;
      }

      id = R.id.edtConvertFrom;
      TextView edtConvertFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtConvertFrom == null) {
        break missingId;
      }

      id = R.id.edtConvertTo;
      EditText edtConvertTo = ViewBindings.findChildViewById(rootView, id);
      if (edtConvertTo == null) {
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

      id = R.id.ivExhangeLang;
      ImageView ivExhangeLang = ViewBindings.findChildViewById(rootView, id);
      if (ivExhangeLang == null) {
        break missingId;
      }

      id = R.id.laySepration;
      ConstraintLayout laySepration = ViewBindings.findChildViewById(rootView, id);
      if (laySepration == null) {
        break missingId;
      }

      id = R.id.layoutRouteSearching;
      ConstraintLayout layoutRouteSearching = ViewBindings.findChildViewById(rootView, id);
      if (layoutRouteSearching == null) {
        break missingId;
      }

      id = R.id.pbLoadingWait;
      ProgressBar pbLoadingWait = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingWait == null) {
        break missingId;
      }

      id = R.id.spFromLang;
      Spinner spFromLang = ViewBindings.findChildViewById(rootView, id);
      if (spFromLang == null) {
        break missingId;
      }

      id = R.id.spToLang;
      Spinner spToLang = ViewBindings.findChildViewById(rootView, id);
      if (spToLang == null) {
        break missingId;
      }

      id = R.id.tvFromLang;
      TextView tvFromLang = ViewBindings.findChildViewById(rootView, id);
      if (tvFromLang == null) {
        break missingId;
      }

      id = R.id.tvHomescreenName;
      TextView tvHomescreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomescreenName == null) {
        break missingId;
      }

      id = R.id.tvToLang;
      TextView tvToLang = ViewBindings.findChildViewById(rootView, id);
      if (tvToLang == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what lets every public
      // field carry NonNull.
      return new ActivityItCurrencyConverterBinding((ConstraintLayout) rootView, btnConvertCurrency,
          cvSearchFrom, cvSearchTo, edtConvertFrom, edtConvertTo, gradiantActionBar, ivBackActivity,
          ivExhangeLang, laySepration, layoutRouteSearching, pbLoadingWait, spFromLang, spToLang,
          tvFromLang, tvHomescreenName, tvToLang);
    }
    // Turns the integer ID into its full resource name in package:type/entry form, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that cannot be found surfaces as a NullPointerException here rather than as
    // a null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
