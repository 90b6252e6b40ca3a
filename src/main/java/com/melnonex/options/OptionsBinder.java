/*
 * Fills an option-selection screen with its texts, two icon buttons and click handlers, then moves
 * accessibility focus to its title. The public bind method resolves each text against the root
 * layout's Context and styles both currency buttons through bindIconButton. It then routes each
 * button's click to the single onOptionSelected callback, with a different SelectedOption
 * singleton per button. The small static helpers exist only as lambda targets; each ignores the
 * clicked View it receives.
 */
package com.melnonex.options;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.melnonex.binding.OptionSelectionBinding;
import com.melnonex.util.ViewHelpers;
import com.melnonex.widget.IconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class OptionsBinder {

    /**
     * Sizes the icon as 32dp in pixels and widens the end padding by that size plus 12dp; at
     * density 2.0 that is a 64px icon and 88px of extra end padding. The text is trimmed before it
     * is shown.
     */
    private static void bindIconButton(final IconButton button, final int icon, final String text) {
        button.setText((CharSequence) StringsKt.trim((CharSequence) text).toString());
        final float density = button.getContext().getResources().getDisplayMetrics().density;
        final int iconSize = (int) (32 * density);
        final MaterialButton materialButton = button.getButton();
        materialButton.setIconSize(iconSize);
        // A gravity of 1 is MaterialButton's ICON_GRAVITY_START, placing the icon at the start of
        // the text.
        materialButton.setIconGravity(1);
        materialButton.setPaddingRelative(
                materialButton.getPaddingStart(),
                materialButton.getPaddingTop(),
                materialButton.getPaddingEnd() + iconSize + (int) (12 * density),
                materialButton.getPaddingBottom());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        materialButton.setLayoutParams((ViewGroup.LayoutParams) new FrameLayout.LayoutParams(-1, -2));
        materialButton.setIcon(ContextCompat.getDrawable(materialButton.getContext(), icon));
        // Clearing the tint is posted, so it runs later on the UI thread rather than during this
        // call.
        materialButton.post(() -> materialButton.setIconTint(null));
    }

    private static void runAction(final Function0<Unit> action, final android.view.View it) {
        action.invoke();
    }

    private static void dispatchPrimary(final Function1<? super SelectedOption, Unit> onOptionSelected, final android.view.View it) {
        onOptionSelected.invoke(SelectedOption.Primary.INSTANCE);
    }

    private static void dispatchSecondary(final Function1<? super SelectedOption, Unit> onOptionSelected, final android.view.View it) {
        onOptionSelected.invoke(SelectedOption.Secondary.INSTANCE);
    }

    /**
     * Populates {@link OptionSelectionBinding} with the supplied texts, icons and listeners.
     */
    public static void bind(
            final OptionSelectionBinding binding,
            final Listener.ButtonText primaryCurrencyText,
            final Listener.ButtonText secondaryCurrencyText,
            final int primaryCurrencyIcon,
            final int secondaryCurrencyIcon,
            final Listener.DisclosureText disclosureText,
            final Listener.LabelText afterPaymentLabel,
            final Listener.HintText disclosureHint,
            final boolean buttonsEnabled,
            final Function0<Unit> onCancelClick,
            final Function1<? super SelectedOption, Unit> onOptionSelected) {
        // The toolbar action button runs onCancelClick.
        binding.toolbar.actionButton.setOnClickListener(it -> runAction(onCancelClick, it));
        // When buttonsEnabled is false, the whole toolbar becomes INVISIBLE, which still keeps its
        // layout space, rather than GONE.
        binding.toolbar.getRootLayout().setVisibility(buttonsEnabled ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        binding.labelText.setText(afterPaymentLabel.resolve(binding.getRootLayout().getContext()));
        binding.messageText.setText(disclosureText.resolve(binding.getRootLayout().getContext()));
        binding.disclosureText.setText((CharSequence) disclosureHint.resolve(binding.getRootLayout().getContext()));
        bindIconButton(binding.primaryCurrencyButton, primaryCurrencyIcon, primaryCurrencyText.resolve(binding.getRootLayout().getContext()));
        binding.primaryCurrencyButton.setOnClickListener(it -> dispatchPrimary(onOptionSelected, it));
        bindIconButton(binding.secondaryCurrencyButton, secondaryCurrencyIcon, secondaryCurrencyText.resolve(binding.getRootLayout().getContext()));
        binding.secondaryCurrencyButton.setOnClickListener(it -> dispatchSecondary(onOptionSelected, it));
        // Focus is requested last, after every text is set.
        View view = (android.view.View) binding.titleView;
        ViewHelpers.requestAccessibilityFocus(view);
    }
}
