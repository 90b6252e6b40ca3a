/*
 * Wraps an inflated footer, a FrameLayout holding a ThemedTextView, in a ViewBinding; bind finds
 * the text by R.id.message_text, and getRoot and getContainer return the same container.
 */
package com.s.ko;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

/**
 * Binds the selections screen's included footer: a container holding its message text.
 */
public final class FooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout container;

    @NonNull
    public final ThemedTextView messageText;

    private FooterBinding(@NonNull FrameLayout container, @NonNull ThemedTextView messageText) {
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return container;
    }

    /**
     * Returns the root already typed as FrameLayout, so callers need no cast.
     */
    @NonNull
    public FrameLayout getContainer() {
        return container;
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        ThemedTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
        // A missing message text fails at bind time, and the exception message gives the resource
        // name.
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.message_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // As with the error view, a root that is not a FrameLayout makes this cast throw.
        return new FooterBinding((FrameLayout) rootView, messageText);
    }
}
