package com.melnonex.util;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * View helpers of the option and payment method screens.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** Moves accessibility focus to the view, so screen readers announce it. */
    public static void requestAccessibilityFocus(View view) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }
}
