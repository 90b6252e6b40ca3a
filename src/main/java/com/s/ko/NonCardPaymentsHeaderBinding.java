/*
 * Gives typed access to a header layout whose RootLayout root holds a header text and an icon.
 * bind looks up the two children by id and throws a NullPointerException naming the first one
 * missing. The root view is exposed twice, as rootView and as rootLayout.
 */
package com.s.ko;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.ku.RootLayout;
import com.s.ku.ThemedImageView;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class NonCardPaymentsHeaderBinding implements ViewBinding {
    @NonNull
    private final RootLayout rootView;

    /**
     * Bound from the view with id header_non_card_payments.
     */
    @NonNull
    public final ThemedTextView header;

    /**
     * Bound from the view with id icon_non_card_payments.
     */
    @NonNull
    public final ThemedImageView icon;

    /**
     * Always the same object as rootView, just cast from the view passed to bind.
     */
    @NonNull
    public final RootLayout rootLayout;

    private NonCardPaymentsHeaderBinding(@NonNull RootLayout rootView, @NonNull ThemedTextView header,
            @NonNull ThemedImageView icon, @NonNull RootLayout rootLayout) {
        this.rootView = rootView;
        this.header = header;
        this.icon = icon;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RootLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static NonCardPaymentsHeaderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips construction, and id still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.header_non_card_payments;
            ThemedTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.icon_non_card_payments;
            ThemedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it can never be reported missing; a root
            // that is not a RootLayout throws ClassCastException.
            RootLayout rootLayout = (RootLayout) rootView;

            return new NonCardPaymentsHeaderBinding((RootLayout) rootView, header, icon, rootLayout);
        }
        // Example: if the icon is missing, id is R.id.icon_non_card_payments, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
