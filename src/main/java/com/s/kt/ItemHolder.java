/*
 * Binds one payment method row, setting its color swatch, icon, name and optional subtitle. A tap
 * on the select button is forwarded as a click on the row's root view.
 */
package com.s.kt;

import android.content.res.ColorStateList;
import android.view.View;

final class ItemHolder extends ListViewHolder {
    public ItemHolder(final com.melnonex.binding.PaymentMethodItemBinding binding) {
        // The second super argument is passed as null.
        super((View) binding.getRootLayout(), null);
        this.binding = binding;
    }

    private final com.melnonex.binding.PaymentMethodItemBinding binding;

    public final void bind(final PaymentMethodItem item) {
        final ColorStateList paymentMethodColor = item.getColor(binding.getRootLayout().getContext());
        // When there is no color, the swatch keeps whatever tint and description it already had.
        if (paymentMethodColor != null) {
            binding.colorSwatch.setBackgroundTintList(paymentMethodColor);
            binding.colorSwatch.setContentDescription(
                    (CharSequence) PaymentMethodUtilsKt.colorToString(paymentMethodColor));
        }
        binding.icon.setImageIcon(item.getIcon(binding.getRootLayout().getContext()));
        binding.name.setText((CharSequence) item.getName().resolve(binding.getRootLayout().getContext()));
        final com.s.kq.LazyString subtitleRes = item.getSubtitle();
        // This only ever makes the subtitle visible; nothing here hides it when the subtitle is
        // null.
        if (subtitleRes != null) {
            binding.subtitle.setVisibility(View.VISIBLE);
            binding.subtitle.setText((CharSequence) subtitleRes.resolve(binding.getRootLayout().getContext()));
        }
        binding.selectButton.setOnClickListener(it -> onClick(this, it));
    }

    private static void onClick(final ItemHolder holder, final android.view.View it) {
        // performClick runs the root's own click listener, so a tap on the button and a tap on the
        // row share one handler.
        holder.binding.getRootLayout().performClick();
    }
}
