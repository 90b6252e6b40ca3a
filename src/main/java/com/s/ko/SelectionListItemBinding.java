/*
 * Wraps one selection list row: a FrameLayout root holding a required MaterialButton. inflate
 * always inflates detached, so layout params come from parent, and adds the row to the parent only
 * when attachToParent is true. bind looks up the button and, if it is absent, throws a
 * NullPointerException naming the missing ID.
 */
package com.s.ko;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;
import com.google.android.material.button.MaterialButton;

public final class SelectionListItemBinding implements ViewBinding {

    private final FrameLayout rootLayout;

    public final MaterialButton itemButton;

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SelectionListItemBinding(@NonNull FrameLayout rootLayout,
                     @NonNull MaterialButton itemButton) {
        this.rootLayout = rootLayout;
        this.itemButton = itemButton;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static SelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.stripe_terminal_option_selection_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionListItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block to report the missing view by its resource name.
        int id;
        missingId: {
            id = R.id.item_button;
            MaterialButton itemButton = ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            return new SelectionListItemBinding((FrameLayout) rootView, itemButton);
        }
        // The message uses the full resource name, such as package:id/item_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
