/*
 * Prepares the pay-with screen: sets up the toolbar back action, fills the payment method list and
 * focuses the header for accessibility.
 */
package com.s.kt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.cots.R;
import com.stripe.stripeterminal.external.models.PaymentMethodType;
import com.melnonex.util.ViewHelpers;
import com.melnonex.widget.BaseButton;
import com.melnonex.widget.HeaderButton;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Methods for adapter binding.
 */
public final class AdapterBinder {

    public static void setUp(final com.s.ko.PayWithBinding binding,
                             final Map<PaymentMethodSection, ? extends List<? extends PaymentMethodItem>> payWithList,
                             final boolean isFirstAttempt,
                             final Function0<Unit> onClickBack,
                             final Function1<? super PaymentMethodType, Unit> onClick) {
        // Concatenates the items of every section in the map's iteration order; the section keys
        // are dropped, so the adapter receives only items.
        final List<PaymentMethodItem> payWithItems = CollectionsKt.toList(CollectionsKt.flatten(payWithList.values()));
        final HeaderButton header = binding.toolbar.actionButton;
        // Only retries swap in the back icon and its description; on a first attempt the header
        // keeps its existing icon.
        if (!isFirstAttempt) {
            header.setIcon(R.drawable.ic_button_back);
            header.setContentDescription((CharSequence) header.getContext().getString(
                    R.string.message_return_to_collect_payment_screen));
        }
        ViewHelpers.bindClickable((BaseButton) header, true, onClickBack);
        // onClick is handed to the adapter, which receives the PaymentMethodType of the chosen
        // item.
        binding.paymentMethods.setAdapter((RecyclerView.Adapter) new PaymentMethodListAdapter(payWithItems, onClick));
        View view = (View) binding.header;
        ViewHelpers.requestAccessibilityFocus(view);
    }
}
