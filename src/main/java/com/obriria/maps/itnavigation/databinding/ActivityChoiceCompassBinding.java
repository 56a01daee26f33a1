/*
 * Binds the views of the activity_choice_compass layout to typed final fields so callers can reach
 * them without repeated ID lookups. Either inflate method builds the view tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eleven child views by
 * ID in a fixed order and constructs the holder only when every one is found. Otherwise it throws,
 * so a holder that exists never has a null view field.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obriria.maps.itnavigation.R;

public final class ActivityChoiceCompassBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot; it holds the view given to bind, cast to
     * ConstraintLayout there.
     */
    private final ConstraintLayout rootView;
    public final CardView cvShareLocationInfo;
    public final RelativeLayout flimages;
    public final ConstraintLayout gradiantActionBar;
    public final ImageView ivBackActivity;
    public final ImageView ivCompassRotation;
    public final ShapeableImageView ivCopyAddress;
    public final ShapeableImageView ivShareMapAddress;
    public final ShapeableImageView locationicon;
    public final TextView tvAddress;
    public final TextView tvDegress;
    public final TextView tvHomescreenName;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so each field it
     * sets is non-null for the holder's whole life.
     */
    private ActivityChoiceCompassBinding(ConstraintLayout rootView, CardView cvShareLocationInfo, RelativeLayout flimages, ConstraintLayout gradiantActionBar, ImageView ivBackActivity, ImageView ivCompassRotation, ShapeableImageView ivCopyAddress, ShapeableImageView ivShareMapAddress, ShapeableImageView locationicon, TextView tvAddress, TextView tvDegress, TextView tvHomescreenName) {
        this.rootView = rootView;
        this.cvShareLocationInfo = cvShareLocationInfo;
        this.flimages = flimages;
        this.gradiantActionBar = gradiantActionBar;
        this.ivBackActivity = ivBackActivity;
        this.ivCompassRotation = ivCompassRotation;
        this.ivCopyAddress = ivCopyAddress;
        this.ivShareMapAddress = ivShareMapAddress;
        this.locationicon = locationicon;
        this.tvAddress = tvAddress;
        this.tvDegress = tvDegress;
        this.tvHomescreenName = tvHomescreenName;
    }

    /**
     * Returns the same root view that bind received, with its narrower ConstraintLayout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated standalone and never attached.
     */
    public static ActivityChoiceCompassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChoiceCompassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can still build layout params for the
        // root that suit that parent, while any attaching is done by the next step. If
        // attachToParent is true and parent is null, the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_choice_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so the same lookups and failure rules
        // apply in both cases.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous null check, and id is reassigned just before each
     * lookup. When a lookup fails, id therefore still holds that view's ID. For example, if
     * ivCopyAddress is absent, the first five lookups succeed, id equals R.id.ivCopyAddress, and
     * control falls through to the throw.
     */
    public static ActivityChoiceCompassBinding bind(View rootView) {
        int id = R.id.cvShareLocationInfo;
        CardView cvShareLocationInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvShareLocationInfo != null) {
            id = R.id.flimages;
            RelativeLayout flimages = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (flimages != null) {
                id = R.id.gradiantActionBar;
                ConstraintLayout gradiantActionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (gradiantActionBar != null) {
                    id = R.id.ivBackActivity;
                    ImageView ivBackActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBackActivity != null) {
                        id = R.id.ivCompassRotation;
                        ImageView ivCompassRotation = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivCompassRotation != null) {
                            id = R.id.ivCopyAddress;
                            ShapeableImageView ivCopyAddress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivCopyAddress != null) {
                                id = R.id.ivShareMapAddress;
                                ShapeableImageView ivShareMapAddress = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivShareMapAddress != null) {
                                    id = R.id.locationicon;
                                    ShapeableImageView locationicon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (locationicon != null) {
                                        id = R.id.tvAddress;
                                        TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAddress != null) {
                                            id = R.id.tvDegress;
                                            TextView tvDegress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvDegress != null) {
                                                id = R.id.tvHomescreenName;
                                                TextView tvHomescreenName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvHomescreenName != null) {
                                                    // Casts rootView to ConstraintLayout; a root of any
                                                    // other type throws ClassCastException here even
                                                    // after all lookups succeed.
                                                    return new ActivityChoiceCompassBinding((ConstraintLayout) rootView, cvShareLocationInfo, flimages, gradiantActionBar, ivBackActivity, ivCompassRotation, ivCopyAddress, ivShareMapAddress, locationicon, tvAddress, tvDegress, tvHomescreenName);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the integer id left
        // from the failed lookup into its resource name, so the message names the missing view
        // rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
