/*
 * Gives typed access to a selection screen under a FrameLayout root: an amount, header, container,
 * selection list and focus view, plus four included layouts, each wrapped in its own binding. bind
 * looks up nine children by id in a fixed order and throws a NullPointerException naming the first
 * one missing. The application label and cancel button are bound as soon as they are found. The
 * error view and footer are bound only in the constructor call, after all lookups succeed.
 */
package com.s.ko;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnonex.selection.SelectionListView;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class SelectionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ThemedTextView amount;

    /**
     * This holds the nested binding for the included label layout; its own fields are the card
     * icon and label views.
     */
    @NonNull
    public final ApplicationLabelBinding applicationLabel;

    /**
     * This holds the nested binding for the included layout; its own cancelButton field is the
     * button view.
     */
    @NonNull
    public final CancelButtonBinding cancelButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ErrorViewBinding errorView;

    /**
     * Kept as a plain View and not cast to any more specific class.
     */
    @NonNull
    public final View focusView;

    @NonNull
    public final FooterBinding footer;

    @NonNull
    public final ThemedTextView header;

    @NonNull
    public final SelectionListView selections;

    private SelectionsBinding(@NonNull FrameLayout rootView, @NonNull ThemedTextView amount,
            @NonNull ApplicationLabelBinding applicationLabel, @NonNull CancelButtonBinding cancelButton,
            @NonNull ConstraintLayout container, @NonNull ThemedTextView header,
            @NonNull SelectionListView selections, @NonNull ErrorViewBinding errorView,
            @NonNull FooterBinding footer, @NonNull View focusView) {
        this.rootView = rootView;
        this.amount = amount;
        this.applicationLabel = applicationLabel;
        this.cancelButton = cancelButton;
        this.container = container;
        this.header = header;
        this.selections = selections;
        this.errorView = errorView;
        this.footer = footer;
        this.focusView = focusView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same FrameLayout as getRootView.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SelectionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips construction, and id still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.amount;
            ThemedTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.application_label;
            View applicationLabel = ViewBindings.findChildViewById(rootView, id);
            if (applicationLabel == null) {
                break missingId;
            }
            // Binding this immediately means a missing card icon or label inside the included
            // layout throws from ApplicationLabelBinding. Its message then names that inner id,
            // not R.id.application_label.
            ApplicationLabelBinding binding_applicationLabel = ApplicationLabelBinding.bind(applicationLabel);

            id = R.id.cancel_button_include;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // A cancel-button root of the wrong type fails here with ClassCastException, before
            // the later lookups run.
            CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.header;
            ThemedTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.selections;
            SelectionListView selections = ViewBindings.findChildViewById(rootView, id);
            if (selections == null) {
                break missingId;
            }

            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.focus_view;
            // Unlike the other included views, this one is passed through to the binding without
            // being wrapped.
            View focusView = ViewBindings.findChildViewById(rootView, id);
            if (focusView == null) {
                break missingId;
            }

            // ErrorViewBinding.bind and FooterBinding.bind run here, after every lookup has
            // passed, in argument order; either may throw. The root cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new SelectionsBinding((FrameLayout) rootView, amount, binding_applicationLabel,
                    binding_cancelButton, container, header, selections, ErrorViewBinding.bind(errorView),
                    FooterBinding.bind(footer), focusView);
        }
        // Example: if the footer is missing, id is R.id.footer, and the message ends with its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
