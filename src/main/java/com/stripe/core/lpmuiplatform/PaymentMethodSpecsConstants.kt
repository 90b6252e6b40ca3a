package com.stripe.core.lpmuiplatform

import android.net.Uri

/**
 * The content provider [Uri] used for access to the updater's payment method specs.
 */
internal val UPDATER_PAYMENT_METHOD_SPECS_URI: Uri =
    Uri.parse("content://com.stripe.updater.lpmuiplatform.paymentmethodspecsprovider")

/**
 * The content provider [Uri] used for access to the TTP's copy of the payment method specs.
 */
internal fun getTtpPaymentMethodSpecsUri(packageName: String): Uri =
    Uri.parse("content://$packageName.lpmuiplatform.paymentmethodspecsprovider")
