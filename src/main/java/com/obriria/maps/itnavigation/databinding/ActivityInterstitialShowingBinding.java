/*
 * Binds the four views of the activity_interstitial_showing layout (a ProgressBar, a LinearLayout,
 * a TextView and a plain View) to final fields. The inflate methods create the tree and pass it to
 * bind. bind looks up all four ids and either returns a filled binding or throws, naming the first
 * absent id.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityInterstitialShowingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar adProgressbar;

    @NonNull
    public final LinearLayout loadingAdLay;

    @NonNull
    public final TextView loadingAdvertisement;

    @NonNull
    public final View viewBlack;

    /**
     * Private; every instance is built by bind from four views already checked for null, plus the
     * cast root.
     */
    private ActivityInterstitialShowingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar adProgressbar, @NonNull LinearLayout loadingAdLay,
            @NonNull TextView loadingAdvertisement, @NonNull View viewBlack) {
        this.rootView = rootView;
        this.adProgressbar = adProgressbar;
        this.loadingAdLay = loadingAdLay;
        this.loadingAdvertisement = loadingAdvertisement;
        this.viewBlack = viewBlack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterstitialShowingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterstitialShowingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; it receives root in the next step, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_interstitial_showing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterstitialShowingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adProgressbar;
            ProgressBar adProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (adProgressbar == null) {
                break missingId;
            }

            id = R.id.loadingAdLay;
            LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdLay == null) {
                break missingId;
            }

            id = R.id.loadingAdvertisement;
            TextView loadingAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdvertisement == null) {
                break missingId;
            }

            id = R.id.viewBlack;
            // viewBlack is declared as View, so a view of any class carrying this id satisfies the
            // lookup; only its absence makes bind fail.
            View viewBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewBlack == null) {
                break missingId;
            }

            // Requires the root of the tree to be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new ActivityInterstitialShowingBinding((ConstraintLayout) rootView,
                    adProgressbar, loadingAdLay, loadingAdvertisement, viewBlack);
        }
        // Reached on any break above. With adProgressbar present but loadingAdLay absent, id holds
        // R.id.loadingAdLay, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
