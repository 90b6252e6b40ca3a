/*
 * Gives typed access to a dcc layout's views: a title, conversion rate and markup texts, a
 * disclosure text, two containers, primary and secondary currency buttons, and an included cancel
 * button. bind looks up nine children by id in a fixed order. The first one missing ends the
 * lookups and causes a NullPointerException that names that id. The included cancel button is
 * bound through CancelButtonBinding as soon as it is found, so a failure there surfaces before any
 * later lookup runs.
 */
package com.s.ko;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.DisclosureTextView;
import com.sdk.widget.ThemedTextButton;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class DccBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds the nested binding for the included layout, not a view; its own cancelButton
     * field is the actual button.
     */
    @NonNull
    public final CancelButtonBinding cancelButton;

    @NonNull
    public final ThemedTextView conversionRate;

    @NonNull
    public final LinearLayout dccBottomContainer;

    @NonNull
    public final ThemedTextView dccTitle;

    @NonNull
    public final LinearLayout dccTopContainer;

    @NonNull
    public final DisclosureTextView disclosureText;

    @NonNull
    public final ThemedTextView markup;

    @NonNull
    public final ThemedTextButton primaryCurrencyButton;

    @NonNull
    public final ThemedTextButton secondaryCurrencyButton;

    private DccBinding(@NonNull ConstraintLayout rootView, @NonNull CancelButtonBinding cancelButton,
            @NonNull ThemedTextView conversionRate, @NonNull LinearLayout dccBottomContainer,
            @NonNull ThemedTextView dccTitle, @NonNull LinearLayout dccTopContainer,
            @NonNull DisclosureTextView disclosureText, @NonNull ThemedTextView markup,
            @NonNull ThemedTextButton primaryCurrencyButton,
            @NonNull ThemedTextButton secondaryCurrencyButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.conversionRate = conversionRate;
        this.dccBottomContainer = dccBottomContainer;
        this.dccTitle = dccTitle;
        this.dccTopContainer = dccTopContainer;
        this.disclosureText = disclosureText;
        this.markup = markup;
        this.primaryCurrencyButton = primaryCurrencyButton;
        this.secondaryCurrencyButton = secondaryCurrencyButton;
    }

    /**
     * Returns the same object as getRootView, typed as a plain View to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DccBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // Any break out of this labeled block skips construction and goes to the error report, and
        // id still holds the id whose lookup returned null.
        missingId: {
            id = R.id.cancel_button_include;
            // This is fetched as a plain View because it is the root of an included layout, which
            // CancelButtonBinding then casts.
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // This is bound right away, before the remaining lookups. If the included root is not
            // a ThemedButton, CancelButtonBinding throws ClassCastException here instead of
            // reporting a missing id.
            CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

            id = R.id.conversion_rate;
            // findChildViewById is generic, so its result type is taken from the variable it is
            // assigned to. A view with the right id but the wrong class throws ClassCastException
            // at this assignment.
            ThemedTextView conversionRate = ViewBindings.findChildViewById(rootView, id);
            if (conversionRate == null) {
                break missingId;
            }

            id = R.id.dcc_bottom_container;
            LinearLayout dccBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (dccBottomContainer == null) {
                break missingId;
            }

            id = R.id.dcc_title;
            ThemedTextView dccTitle = ViewBindings.findChildViewById(rootView, id);
            if (dccTitle == null) {
                break missingId;
            }

            id = R.id.dcc_top_container;
            LinearLayout dccTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (dccTopContainer == null) {
                break missingId;
            }

            id = R.id.disclosure_text;
            DisclosureTextView disclosureText = ViewBindings.findChildViewById(rootView, id);
            if (disclosureText == null) {
                break missingId;
            }

            id = R.id.markup;
            ThemedTextView markup = ViewBindings.findChildViewById(rootView, id);
            if (markup == null) {
                break missingId;
            }

            id = R.id.primary_currency_button;
            ThemedTextButton primaryCurrencyButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryCurrencyButton == null) {
                break missingId;
            }

            id = R.id.secondary_currency_button;
            ThemedTextButton secondaryCurrencyButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryCurrencyButton == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which is reached only after all nine lookups
            // succeed; any other root type throws ClassCastException.
            return new DccBinding((ConstraintLayout) rootView, binding_cancelButton, conversionRate,
                    dccBottomContainer, dccTitle, dccTopContainer, disclosureText, markup,
                    primaryCurrencyButton, secondaryCurrencyButton);
        }
        // Example: when markup is the first child missing, id is R.id.markup, so the message names
        // that id's resource in the package:id/markup form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
