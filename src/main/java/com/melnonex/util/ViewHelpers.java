package com.melnonex.util;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.melnonex.widget.BaseButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View helpers of the option and payment method screens.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /**
     * Shows the button and calls onClick on each tap when enabled; otherwise hides it and drops
     * its click listener.
     */
    public static void bindClickable(BaseButton button, boolean enabled, Function0<Unit> onClick) {
        if (enabled) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(v -> onClick.invoke());
        } else {
            button.setVisibility(View.GONE);
            button.setOnClickListener(null);
        }
    }

    /** Moves accessibility focus to the view, so screen readers announce it. */
    public static void requestAccessibilityFocus(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
