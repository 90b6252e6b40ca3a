/*
 * Gives typed access to a pay-with screen: a header, a content ConstraintLayout, a payment-method
 * RecyclerView, an included cancel button and an included toolbar. bind looks up five children by
 * id in a fixed order and throws a NullPointerException naming the first one missing. The cancel
 * button is bound as soon as it is found. The toolbar is bound only in the constructor call, after
 * all lookups succeed, so its errors surface last.
 */
package com.s.ko;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class PayWithBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holds the nested binding for the included layout; its own cancelButton field is the
     * button view.
     */
    @NonNull
    public final CancelButtonBinding cancelButton;

    /**
     * Bound from the view with id header_pay_with.
     */
    @NonNull
    public final ThemedTextView header;

    /**
     * Bound from the view with id layout_content; it is a different view from the root, although
     * both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Bound from the view with id list_payment_methods.
     */
    @NonNull
    public final RecyclerView paymentMethods;

    /** The screen's toolbar, whose action button cancels or goes back. */
    @NonNull
    public final com.melnonex.binding.ToolbarBinding toolbar;

    private PayWithBinding(@NonNull ConstraintLayout rootView,
            @NonNull CancelButtonBinding cancelButton, @NonNull ThemedTextView header,
            @NonNull ConstraintLayout content, @NonNull RecyclerView paymentMethods,
            @NonNull com.melnonex.binding.ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.header = header;
        this.content = content;
        this.paymentMethods = paymentMethods;
        this.toolbar = toolbar;
    }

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
    public static PayWithBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips construction, and id still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.cancel_button_include;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // This is bound before the remaining lookups, so a cancel-button root of the wrong
            // type fails here with ClassCastException.
            CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

            id = R.id.header_pay_with;
            ThemedTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.list_payment_methods;
            RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethods == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is an included layout's root, which
            // ToolbarBinding.bind turns into a binding below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // ToolbarBinding.bind runs here, after every lookup has passed; any exception it
            // throws propagates unchanged. The root cast throws ClassCastException if the root is
            // not a ConstraintLayout.
            return new PayWithBinding((ConstraintLayout) rootView, binding_cancelButton, header,
                    content, paymentMethods, com.melnonex.binding.ToolbarBinding.bind(toolbar));
        }
        // Example: if the list is missing, id is R.id.list_payment_methods, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
