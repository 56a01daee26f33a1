/*
 * Binds the activity_it_splash layout to twelve typed views and its root ConstraintLayout. Among
 * them are a Lottie animation view, a progress bar, text labels and frame containers. The inflate
 * overloads build the tree and pass it to bind, the same method callers use on an existing tree.
 * bind looks up each ID in a fixed order and returns an instance only if all are found; otherwise
 * it throws a NullPointerException naming the first missing resource.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obriria.maps.itnavigation.R;

public final class ActivityItSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar adProgressbar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView appName;

    /**
     * Typed as plain View, so any view class placed under this ID satisfies the lookup; viewBlack
     * below works the same way.
     */
    @NonNull
    public final View blankView;

    @NonNull
    public final Button btnGetStarted;

    @NonNull
    public final FrameLayout flAdPlaceholder;

    @NonNull
    public final LinearLayout loadingAdLay;

    @NonNull
    public final TextView loadingAdvertisement;

    @NonNull
    public final ConstraintLayout mainConstrainLayout;

    @NonNull
    public final FrameLayout nativeAdContainer;

    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final View viewBlack;

    /**
     * Private and called only from bind after all twelve lookups have succeeded, so every public
     * field is non-null for the life of the instance.
     */
    private ActivityItSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar adProgressbar, @NonNull LottieAnimationView animationView,
            @NonNull TextView appName, @NonNull View blankView, @NonNull Button btnGetStarted,
            @NonNull FrameLayout flAdPlaceholder, @NonNull LinearLayout loadingAdLay,
            @NonNull TextView loadingAdvertisement, @NonNull ConstraintLayout mainConstrainLayout,
            @NonNull FrameLayout nativeAdContainer, @NonNull TextView tvLoading,
            @NonNull View viewBlack) {
        this.rootView = rootView;
        this.adProgressbar = adProgressbar;
        this.animationView = animationView;
        this.appName = appName;
        this.blankView = blankView;
        this.btnGetStarted = btnGetStarted;
        this.flAdPlaceholder = flAdPlaceholder;
        this.loadingAdLay = loadingAdLay;
        this.loadingAdvertisement = loadingAdvertisement;
        this.mainConstrainLayout = mainConstrainLayout;
        this.nativeAdContainer = nativeAdContainer;
        this.tvLoading = tvLoading;
        this.viewBlack = viewBlack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the result is a detached tree
        // whose root layout_* attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of the parent, so bind receives the
        // root; the parent is used only to create layout params.
        View root = inflater.inflate(R.layout.activity_it_splash, parent, false);
        // attachToParent true with a null parent fails at this addView call, so callers must pass
        // a parent whenever they ask for attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItSplashBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still identifies the view that was not
        // found.
        int id;
        // The first lookup that returns null ends the block, and the remaining IDs are not
        // checked. For example, if tvLoading and viewBlack are both missing, only tvLoading is
        // reported.
        missingId: {
            // Every required view must be present; otherwise the missing ID is reported
            //noinspection UnresolvedId
            id = R.id.adProgressbar;
            ProgressBar adProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (adProgressbar == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.animationView;
            // If the view found under this ID is not a LottieAnimationView, the assignment throws
            // ClassCastException instead of producing the missing-view error.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.blankView;
            View blankView = ViewBindings.findChildViewById(rootView, id);
            if (blankView == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.btnGetStarted;
            Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStarted == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.fl_adPlaceholder;
            FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdPlaceholder == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.loadingAdLay;
            LinearLayout loadingAdLay = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdLay == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.loadingAdvertisement;
            TextView loadingAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (loadingAdvertisement == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.mainConstrainLayout;
            // This nested ConstraintLayout is looked up under rootView like the other views and is
            // a separate object from the root that getRoot returns.
            ConstraintLayout mainConstrainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainConstrainLayout == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.native_ad_container;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            //noinspection UnresolvedId
            id = R.id.viewBlack;
            View viewBlack = ViewBindings.findChildViewById(rootView, id);
            if (viewBlack == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child lookup succeeded.
            return new ActivityItSplashBinding((ConstraintLayout) rootView, adProgressbar,
                    animationView, appName, blankView, btnGetStarted, flAdPlaceholder, loadingAdLay,
                    loadingAdvertisement, mainConstrainLayout, nativeAdContainer, tvLoading,
                    viewBlack);
        }
        // Turns the int ID of the failed lookup into its full resource name, such as
        // package:id/tvLoading, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
