/*
 * Wraps a layout whose root view is itself the cancel button, so rootView and cancelButton refer
 * to the same ThemedButton.
 */
package com.s.ko;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.s.ku.ThemedButton;

public final class CancelButtonBinding implements ViewBinding {
    @NonNull
    private final ThemedButton rootView;
    @NonNull
    public final ThemedButton cancelButton;

    private CancelButtonBinding(@NonNull ThemedButton rootView, @NonNull ThemedButton cancelButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ThemedButton getRootView() {
        return rootView;
    }

    @NonNull
    public static CancelButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected explicitly with this
        // message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is done; the root itself is cast, and a root that is not a ThemedButton
        // throws ClassCastException.
        ThemedButton cancelButton = (ThemedButton) rootView;

        return new CancelButtonBinding((ThemedButton) rootView, cancelButton);
    }
}
