package com.melnonex.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnonex.widget.HeaderButton;
import com.stripe.cots.R;

/**
 * Binding for a screen's toolbar (layout stripe_toolbar): its action button.
 */
public final class ToolbarBinding implements ViewBinding {
    private final FrameLayout rootLayout;

    public final HeaderButton actionButton;

    private ToolbarBinding(FrameLayout rootLayout, HeaderButton actionButton) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((FrameLayout) rootView, find(rootView, R.id.action_button));
    }

    /** The required child view with the id; a missing one is reported by its resource name. */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }
}
