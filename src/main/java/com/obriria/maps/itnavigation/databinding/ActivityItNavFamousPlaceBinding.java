/*
 * Wraps the activity_it_nav_famous_place layout so callers get its root ConstraintLayout and its
 * toolbar as typed fields instead of repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind, which is also the entry point when a tree already exists; bind either
 * returns a fully populated instance or throws an exception that names the missing view.
 */
package com.obriria.maps.itnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obriria.maps.itnavigation.R;

public final class ActivityItNavFamousPlaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance, and both fields are non-null once
     * assigned.
     */
    private ActivityItNavFamousPlaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItNavFamousPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItNavFamousPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent;
        // parent still supplies the layout params, and the addView call below does any attaching.
        View root = inflater.inflate(R.layout.activity_it_nav_famous_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItNavFamousPlaceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Every required view must be present; otherwise the missing ID is reported
            //noinspection UnresolvedId
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityItNavFamousPlaceBinding((ConstraintLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
