/*
 * Wraps an inflated error view, a FrameLayout root holding an IndicatorView, in a ViewBinding;
 * bind looks the child up once, and callers then reach it through the indicator field.
 */
package com.s.ko;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnonex.widget.IndicatorView;
import com.stripe.cots.R;

/**
 * Binds the selections screen's included error view: a frame holding its indicator.
 */
public final class ErrorViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final IndicatorView indicator;

    private ErrorViewBinding(@NonNull FrameLayout rootView, @NonNull IndicatorView indicator) {
        this.rootView = rootView;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorViewBinding bind(@NonNull View rootView) {
        IndicatorView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        // A layout without the indicator fails here, at bind time, and the message gives the
        // resource name of the missing ID.
        if (indicator == null) {
            String missingId = rootView.getResources().getResourceName(R.id.indicator);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new ErrorViewBinding((FrameLayout) rootView, indicator);
    }
}
