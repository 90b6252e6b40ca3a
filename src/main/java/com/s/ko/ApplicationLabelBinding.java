/*
 * Gives typed access to a layout whose ConstraintLayout root holds a card icon and a text label.
 * bind looks up each child by id in a fixed order. The first missing child stops the lookups and
 * causes a NullPointerException that names that child's resource. When every child is found, bind
 * builds the binding around the cast root.
 */
package com.s.ko;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.ku.ThemedImageView;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class ApplicationLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThemedImageView cardIcon;

    @NonNull
    public final ThemedTextView label;

    private ApplicationLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ThemedImageView cardIcon,
            @NonNull ThemedTextView label) {
        this.rootView = rootView;
        this.cardIcon = cardIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootView, typed as a plain View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ApplicationLabelBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the error
        // report below, so id still holds the id that failed.
        missingId: {
            id = R.id.card_icon;
            ThemedImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.label;
            ThemedTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Casts the root view to ConstraintLayout; a root of any other type throws
            // ClassCastException here.
            return new ApplicationLabelBinding((ConstraintLayout) rootView, cardIcon, label);
        }
        // Example: if the label is missing, id is R.id.label, and the message ends with its full
        // resource name in the package:id/label form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
