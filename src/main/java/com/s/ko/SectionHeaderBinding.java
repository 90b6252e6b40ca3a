/*
 * Wraps a section header layout whose ConstraintLayout root holds one required ThemedTextView.
 * inflate creates the layout without attaching it, adds it to the parent only when asked, and then
 * hands the root to bind. bind finds the child by ID and fails with the view's resource name when
 * it is absent.
 */
package com.s.ko;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class SectionHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    public final com.s.ku.ThemedTextView headerContent;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SectionHeaderBinding(@NonNull ConstraintLayout rootLayout,
                                 @NonNull com.s.ku.ThemedTextView headerContent) {
        this.rootLayout = rootLayout;
        this.headerContent = headerContent;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_section_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionHeaderBinding bind(@NonNull View rootView) {
        // Breaks out of the block to report the missing view by its resource name.
        int id;
        missingId: {
            id = R.id.header_content;
            com.s.ku.ThemedTextView headerContent = ViewBindings.findChildViewById(rootView, id);
            if (headerContent == null) {
                break missingId;
            }

            return new SectionHeaderBinding((ConstraintLayout) rootView, headerContent);
        }
        // This is reached only by the break, when the header view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
