/*
 * Gives typed access to one payment-method row: a name, description, image inside a container,
 * select button, and divider under a LinearLayout root. inflate creates the row from its layout
 * resource, optionally adds it to a parent, and then passes it to bind. bind looks up six children
 * by id in a fixed order and, on the first one missing, throws a NullPointerException naming that
 * id.
 */
package com.s.ko;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.ku.Divider;
import com.s.ku.ThemedButton;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class NonCardPaymentMethodItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the view with id body_payment_method_description.
     */
    @NonNull
    public final ThemedTextView description;

    /**
     * Bound from the view with id button_select.
     */
    @NonNull
    public final ThemedButton selectButton;

    /**
     * Bound from the view with id container_image; it is a separate view from image.
     */
    @NonNull
    public final FrameLayout imageContainer;

    /**
     * Bound from the view with id header_payment_method_name.
     */
    @NonNull
    public final ThemedTextView name;

    /**
     * Bound from the view with id image_payment_method.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final Divider divider;

    private NonCardPaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull ThemedTextView description,
            @NonNull ThemedButton selectButton, @NonNull FrameLayout imageContainer,
            @NonNull ThemedTextView name, @NonNull ImageView image, @NonNull Divider divider) {
        this.rootView = rootView;
        this.description = description;
        this.selectButton = selectButton;
        this.imageContainer = imageContainer;
        this.name = name;
        this.image = image;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static NonCardPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent set to false, so the inflated row, not the parent, is
        // returned. The parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_item_layout, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The row is added to the parent before bind runs. A row that fails binding therefore
        // stays attached to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static NonCardPaymentMethodItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips construction, and id still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.body_payment_method_description;
            ThemedTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.button_select;
            ThemedButton selectButton = ViewBindings.findChildViewById(rootView, id);
            if (selectButton == null) {
                break missingId;
            }

            id = R.id.container_image;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.header_payment_method_name;
            ThemedTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.image_payment_method;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.stripe_terminal_divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
            return new NonCardPaymentMethodItemBinding((LinearLayout) rootView, description, selectButton,
                    imageContainer, name, image, divider);
        }
        // Example: if the divider is missing, id is the divider's id, and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
