/*
 * Binds one payment method row. inflate builds the row layout and hands the root to the private
 * constructor, which casts it to LinearLayout. The constructor then fetches five required children
 * through ToolbarBinding.find, which throws NullPointerException naming the first missing id.
 * There is no public bind here, so a binding comes only from a fresh inflate.
 */
package com.melnonex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.stripe.cots.R;

/**
 * Binding for a payment method row (layout stripe_payment_method_item): colour swatch, icon, name,
 * subtitle and select button.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final View colorSwatch;
    public final ImageView icon;
    public final TextView name;
    public final TextView subtitle;
    public final View selectButton;

    private PaymentMethodItemBinding(View rootView) {
        this.rootLayout = (LinearLayout) rootView;
        // colorSwatch and selectButton are typed as plain View, so callers need a cast for
        // anything beyond View methods.
        this.colorSwatch = ToolbarBinding.find(rootView, R.id.payment_method_color);
        this.icon = ToolbarBinding.find(rootView, R.id.payment_method_icon);
        this.name = ToolbarBinding.find(rootView, R.id.payment_method_name);
        this.subtitle = ToolbarBinding.find(rootView, R.id.payment_method_subtitle);
        this.selectButton = ToolbarBinding.find(rootView, R.id.button_select);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the row is inflated unattached and added by hand; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.stripe_payment_method_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PaymentMethodItemBinding(root);
    }
}
