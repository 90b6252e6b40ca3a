/*
 * Fills the scan-to-pay screen: the toolbar action, amount and prompt texts, the payment account's
 * color badge, label and icon, and a QR image decoded from raw bytes. The icon step and the QR
 * step each sit in their own try block. A throwable from either is caught and wrapped by
 * ResultKt.createFailure, and the result is discarded. Binding then carries on, and accessibility
 * focus goes to the account name last.
 */
package com.s.kt;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.stripe.cots.R;
import com.melnonex.util.ViewHelpers;
import com.melnonex.widget.BaseButton;
import com.melnonex.widget.HeaderButton;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScanToPayBinder {

    public static void bind(final com.melnonex.binding.ScanToPayBinding binding,
                            final com.ui.payment.PaymentTexts.CardAmount amount,
                            final PaymentAssetSource paymentAccount,
                            final byte[] scanToPayQRCodeData,
                            final boolean scanToPayButton,
                            final Function0<Unit> onClickBack) {
        final HeaderButton header = binding.toolbar.actionButton;
        // When scanToPayButton is false, the header shows a back icon that is described as
        // restarting the transaction; otherwise it keeps its current icon.
        if (!scanToPayButton) {
            header.setIcon(R.drawable.ic_button_back);
            header.setContentDescription((CharSequence) header.getContext().getString(
                    R.string.message_restart_transaction));
        }
        ViewHelpers.bindClickable((BaseButton) header, true, onClickBack);
        binding.amountHeader.setText((CharSequence) amount.resolve(binding.getRootLayout().getContext()));
        binding.scanPrompt.setText((CharSequence) com.ui.payment.PaymentTexts.MessageScanToPay.INSTANCE.resolve(binding.getRootLayout().getContext()));
        // The same resolved color tints the badge and, turned into text, serves as its content
        // description.
        final ColorStateList paymentAccountColor = paymentAccount.resolveColor(binding.getRootLayout().getContext());
        binding.accountBadge.setBackgroundTintList(paymentAccountColor);
        binding.accountBadge.setContentDescription((CharSequence) PaymentMethodUtilsKt.colorToString(paymentAccountColor));
        binding.accountName.setText((CharSequence) paymentAccount.resolveLabel(binding.getRootLayout().getContext()));
        try {
            Result.Companion companion = Result.Companion;
            // The icon view is made visible before the icon is resolved.
            binding.accountIcon.setVisibility(View.VISIBLE);
            binding.accountIcon.setImageIcon(paymentAccount.resolveIcon(binding.getRootLayout().getContext()));
        } catch (final Throwable e) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(e);
        }
        try {
            Result.Companion companion3 = Result.Companion;
            // A null array throws at .length and is caught below; bytes that cannot be decoded
            // give a null bitmap, which setImageBitmap accepts.
            final Bitmap bitmap = BitmapFactory.decodeByteArray(scanToPayQRCodeData, 0, scanToPayQRCodeData.length);
            // Clipping to the outline makes the QR image follow its view's outline shape.
            binding.qrImage.setClipToOutline(true);
            binding.qrImage.setImageBitmap(bitmap);
        } catch (final Throwable e) {
            Result.Companion companion4 = Result.Companion;
            ResultKt.createFailure(e);
        }
        View view = (View) binding.accountName;
        ViewHelpers.requestAccessibilityFocus(view);
    }
}
