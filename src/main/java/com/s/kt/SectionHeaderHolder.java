/*
 * Shows a payment method section title by resolving the section's assets into the header text
 * view.
 */
package com.s.kt;

import android.view.View;

final class SectionHeaderHolder extends ListViewHolder {
    public SectionHeaderHolder(final com.s.ko.SectionHeaderBinding binding) {
        super((View) binding.getRootLayout(), null);
        this.binding = binding;
    }

    private final com.s.ko.SectionHeaderBinding binding;

    public final void bind(final PaymentMethodSection item) {
        binding.headerContent.setText(
                item.getAssets().resolve(binding.getRootLayout().getContext()));
    }
}
