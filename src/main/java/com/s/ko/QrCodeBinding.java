/*
 * Gives typed access to a QR code screen's views: an amount header, edit-tip button, details
 * container, QR label, icon and image, a card around the QR content, a scan prompt and an included
 * cancel button. bind looks up ten children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The included cancel button is bound through
 * CancelButtonBinding as soon as it is found.
 */
package com.s.ko;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.ThemedTextButton;
import com.s.ku.ThemedTextView;
import com.stripe.cots.R;

public final class QrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ThemedTextView amountHeader;

    /**
     * Bound from the view with id button_edit_tip.
     */
    @NonNull
    public final ThemedTextButton editTipButton;

    /**
     * This holds the nested binding for the included layout; its own cancelButton field is the
     * button view.
     */
    @NonNull
    public final CancelButtonBinding cancelButton;

    @NonNull
    public final LinearLayout details;

    /**
     * Bound from the view with id header_qr_code_label.
     */
    @NonNull
    public final ThemedTextView qrCodeLabel;

    /**
     * Bound from the view with id image_qr_code_icon; it is a different ImageView from qrImage.
     */
    @NonNull
    public final ImageView qrCodeIcon;

    /**
     * Bound from the view with id image_view_qr_code.
     */
    @NonNull
    public final ImageView qrImage;

    /**
     * Bound from the view with id layout_qr_code; it is a CardView, not the ConstraintLayout held
     * in qrContent.
     */
    @NonNull
    public final CardView qrCodeLayout;

    /**
     * Bound from the view with id layout_qr_code_content; it is distinct from the root
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout qrContent;

    @NonNull
    public final ThemedTextView scanPrompt;

    private QrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ThemedTextView amountHeader,
            @NonNull ThemedTextButton editTipButton, @NonNull CancelButtonBinding cancelButton,
            @NonNull LinearLayout details, @NonNull ThemedTextView qrCodeLabel,
            @NonNull ImageView qrCodeIcon, @NonNull ImageView qrImage,
            @NonNull CardView qrCodeLayout, @NonNull ConstraintLayout qrContent,
            @NonNull ThemedTextView scanPrompt) {
        this.rootView = rootView;
        this.amountHeader = amountHeader;
        this.editTipButton = editTipButton;
        this.cancelButton = cancelButton;
        this.details = details;
        this.qrCodeLabel = qrCodeLabel;
        this.qrCodeIcon = qrCodeIcon;
        this.qrImage = qrImage;
        this.qrCodeLayout = qrCodeLayout;
        this.qrContent = qrContent;
        this.scanPrompt = scanPrompt;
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
    public static QrCodeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by its resource name.
        int id;
        // A break out of this labeled block skips construction, and id still holds the id whose
        // lookup returned null.
        missingId: {
            id = R.id.amount_header;
            ThemedTextView amountHeader = ViewBindings.findChildViewById(rootView, id);
            if (amountHeader == null) {
                break missingId;
            }

            id = R.id.button_edit_tip;
            ThemedTextButton editTipButton = ViewBindings.findChildViewById(rootView, id);
            if (editTipButton == null) {
                break missingId;
            }

            id = R.id.cancel_button_include;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            // This is bound before the remaining lookups, so a cancel-button root of the wrong
            // type fails here with ClassCastException ahead of any missing-id report.
            CancelButtonBinding binding_cancelButton = CancelButtonBinding.bind(cancelButton);

            id = R.id.details;
            LinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.header_qr_code_label;
            ThemedTextView qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLabel == null) {
                break missingId;
            }

            id = R.id.image_qr_code_icon;
            ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeIcon == null) {
                break missingId;
            }

            // Each lookup's result type comes from its variable. A view that has the id but a
            // different class throws ClassCastException at that assignment.
            id = R.id.image_view_qr_code;
            ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
            if (qrImage == null) {
                break missingId;
            }

            id = R.id.layout_qr_code;
            CardView qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLayout == null) {
                break missingId;
            }

            id = R.id.layout_qr_code_content;
            ConstraintLayout qrContent = ViewBindings.findChildViewById(rootView, id);
            if (qrContent == null) {
                break missingId;
            }

            id = R.id.scan_prompt;
            ThemedTextView scanPrompt = ViewBindings.findChildViewById(rootView, id);
            if (scanPrompt == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, which is reached only after all ten lookups
            // succeed; any other root type throws ClassCastException.
            return new QrCodeBinding((ConstraintLayout) rootView, amountHeader, editTipButton,
                    binding_cancelButton, details, qrCodeLabel, qrCodeIcon, qrImage, qrCodeLayout,
                    qrContent, scanPrompt);
        }
        // Example: if the scan prompt is missing, id is R.id.scan_prompt, and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
