/*
 * Top-level helpers that gate and resolve terminal session features before a collection runs. The
 * check functions compare what the reader's DeviceType reports it supports, and in several cases
 * the account-level ReaderFeatureFlags, against what the caller asked for. They throw
 * TerminalException with UNSUPPORTED_OPERATION for reader or integration limits, or with
 * FEATURE_NOT_ENABLED_ON_ACCOUNT for account flags. The customer-cancellation helpers turn a
 * device's AllowCustomerCancellation level and the caller's preference into one Boolean. The
 * TransactionRepository extension picks the amount shown on the reader and swaps in the converted
 * DCC amount when the customer chose it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.extensions

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.models.CardPresentRequestPartialAuthorization
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsAmountSurcharge
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsDynamicCurrencyConversion
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsEnableCustomerCancellation
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsPartialAuthorization
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsSurchargeConsent
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.supportsSurchargeNotice
import com.stripe.stripeterminal.internal.common.terminalsession.SurchargeOperationType
import com.stripe.transaction.TransactionRepository
import java.util.Locale

/**
 * Prevent a customer from enabling or disabling customer-initiated cancellation.
 *
 * Throw an exception if [deviceType] does not support customer cancellation controls and either
 * [enableCustomerCancellation] is explicitly set to true or false.
 */
@Throws(TerminalException::class)
internal fun checkCustomerCancellationFeature(
    enableCustomerCancellation: Boolean,
    deviceType: DeviceType
) {
    val deviceTypeName = deviceType.name

    // The device's cancellation support is paired with the requested flag, and only NEVER with
    // true or ALWAYS with false throws. TOGGLEABLE matches no branch, so either value passes, and
    // so do NEVER with false and ALWAYS with true.
    when (deviceType.supportsEnableCustomerCancellation() to enableCustomerCancellation) {
        AllowCustomerCancellation.NEVER to true -> {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "Customer-initiated cancellation is not supported for this reader type: $deviceTypeName.",
            )
        }
        AllowCustomerCancellation.ALWAYS to false -> {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
                errorMessage = "Customer-initiated cancellation cannot be disabled for this reader type: $deviceTypeName.",
            )
        }
    }
}

/**
 * Reconcile a nullable, user-provided enable flag with a [DeviceType]'s default value for customer
 * cancellation feature.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    enableCustomerCancellation: Boolean?
): Boolean {
    // An explicit flag always wins. A null flag falls back to true unless the device reports
    // NEVER, so ALWAYS and TOGGLEABLE default to enabled.
    return enableCustomerCancellation
        ?: (deviceType.supportsEnableCustomerCancellation() != AllowCustomerCancellation.NEVER)
}

/**
 * Reconcile a user-provided [CustomerCancellation] setting with a [DeviceType]'s default value for
 * customer cancellation feature.
 */
internal fun getCustomerCancellationFlagOrDefault(
    deviceType: DeviceType?,
    customerCancellation: CustomerCancellation
): Boolean {
    val customerCancellationDefault = deviceType.supportsEnableCustomerCancellation()

    // Here the device level overrides the caller: ALWAYS forces true and NEVER forces false
    // whatever was asked. The CustomerCancellation choice matters only for TOGGLEABLE devices.
    return when(customerCancellationDefault) {
        AllowCustomerCancellation.ALWAYS -> true
        AllowCustomerCancellation.NEVER -> false
        AllowCustomerCancellation.TOGGLEABLE -> when(customerCancellation) {
            CustomerCancellation.ENABLE_IF_AVAILABLE -> true
            CustomerCancellation.DISABLE_IF_AVAILABLE -> false
        }
    }
}

/**
 * Determine the amount and currency to display for a reader collection for a given intent and
 * payment method.
 *
 * Amount displayed during collection should reflect the localized amount when
 * Dynamic Currency Conversion (DCC) is presented to and selected by the customer.
 */
internal fun TransactionRepository.determineAmountToDisplayForCollection(
    intent: PaymentIntent,
    defaultAmount: Amount
) = when {
    // dynamicCurrencyConversionSelected is compared with true, so a null selection counts as not
    // selected and the default amount is shown.
    dynamicCurrencyConversionOfferPresented && dynamicCurrencyConversionSelected == true -> {
        val dccType = intent.paymentMethodOptions?.cardPresent?.dynamicCurrencyConversion
        if (dccType != null) {
            // The intent carries the currency as text, which is uppercased with Locale.ROOT to
            // match a CurrencyCode constant name, e.g. "eur" becomes EUR. valueOf throws
            // IllegalArgumentException if no constant has that name.
            Amount(
                value = dccType.amount,
                currency = CurrencyCode.valueOf(dccType.currency.uppercase(Locale.ROOT)),
            )
        } else {
            // DCC was chosen but the intent has no card-present conversion details, so the
            // unconverted amount is used.
            defaultAmount
        }
    }
    else -> defaultAmount
}

/**
 * Checks device support for the requested surcharge operation and skips that device check when
 * deviceType is null. It then requires the account-wide enable_terminal_surcharging flag for every
 * operation type, NO_SURCHARGE included.
 */
@Throws(TerminalException::class)
internal fun checkSurchargingFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?,
    surchargeOperationType: SurchargeOperationType
) {
    when (surchargeOperationType) {
        SurchargeOperationType.AMOUNT_SURCHARGE -> {
            if (deviceType != null && !deviceType.supportsAmountSurcharge()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Terminal Surcharging is unavailable for the current reader type: ${deviceType.name}."
                )
            }
        }
        SurchargeOperationType.SURCHARGE_NOTICE -> {
            if (deviceType != null && !deviceType.supportsSurchargeNotice()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Passing a surcharge notice is unavailable for the current reader type: ${deviceType.name}."
                )
            }
        }
        SurchargeOperationType.SURCHARGE_CONSENT -> {
            if (deviceType != null && !deviceType.supportsSurchargeConsent()) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Displaying surcharge consent is unavailable for the current reader type: ${deviceType.name}."
                )
            }
            // Consent needs its own account flag as well as the general surcharging flag checked
            // below. Because this one is checked first, an account lacking both gets the consent
            // message.
            if (!featureFlags.enable_terminal_surcharging_consent) {
                throw TerminalException(
                    TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
                    "Displaying surcharge consent is not enabled on this account. " +
                        "Contact Stripe support to enable this feature."
                )
            }
        }

        SurchargeOperationType.NO_SURCHARGE -> {
            // No surcharging check
        }
    }
    if (!featureFlags.enable_terminal_surcharging) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Terminal Surcharging is not enabled on this account. " +
                "Contact Stripe support to enable this feature."
        )
    }
}

/**
 * Ensures that the device type supports Dynamic Currency Conversion feature.
 * Throws an exception if the feature is not supported or not enabled for the current reader type.
 */
@Throws(TerminalException::class)
internal fun checkDynamicCurrencyConversionFeature(
    featureFlags: ReaderFeatureFlags,
    deviceType: DeviceType?
) {
    // With a null deviceType the reader check is skipped, but the enable_dcc account flag is still
    // required.
    if (deviceType != null && !deviceType.supportsDynamicCurrencyConversion()) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Dynamic Currency Conversion is unavailable for the current reader type: ${deviceType.name}."
        )
    }

    if (!featureFlags.enable_dcc) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Dynamic Currency Conversion is not enabled on this account. " +
                "Contact Stripe support to enable this feature."
        )
    }
}

@Throws(TerminalException::class)
fun checkGiftCardFeature(adapterType: AdapterType) {
    // Only the EMBEDDED adapter type passes, and no device type or account flag is consulted.
    if (adapterType != AdapterType.EMBEDDED) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Gift card collection is unavailable for the current integration type."
        )
    }
}

/**
 * Ensures that a given device type supports partial authorization when the payment intent
 * requests it.
 * Throws an exception if partial authorization is enabled conditionally and the user tries to
 * enable it for a reader that doesn't support it.
 */
@Throws(TerminalException::class)
internal fun checkPartialAuthorizationFeature(paymentIntent: PaymentIntent, deviceType: DeviceType?) {
    // The ?. chain yields null when the intent has no payment method options or no card-present
    // options. Only IF_AVAILABLE is checked, so null or any other value passes, and so does a null
    // deviceType.
    val requestPartialAuth = paymentIntent.paymentMethodOptions?.cardPresent?.requestPartialAuthorization
    val unsupportedDeviceType = requestPartialAuth == CardPresentRequestPartialAuthorization.IF_AVAILABLE
        && deviceType != null
        && !deviceType.supportsPartialAuthorization()

    if (unsupportedDeviceType) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Partial authorization is unavailable for the current reader type: ${deviceType?.name}."
        )
    }
}

@Throws(TerminalException::class)
internal fun checkNfcUidFeature(
    featureFlags: ReaderFeatureFlags,
) {
    // This depends only on the account flag; no reader type is checked.
    if (!featureFlags.enable_reader_collected_data_nfc_uid) {
        throw TerminalException(
            TerminalErrorCode.FEATURE_NOT_ENABLED_ON_ACCOUNT,
            "Collecting NFC data is not enabled on this account. " +
                "Contact Stripe support to enable this feature",
        )
    }

}
