/*
 * Converts charge attempts in both directions between the ChargeAttempt type hierarchy and the
 * TtpChargeAttemptChangedRequest message used by the TTP service. toProto turns each variant into
 * a TtpChargeAttempt that has exactly one field set, and toChargeAttempt finds which field is set
 * and rebuilds the matching variant. Amounts become a value plus the currency enum's name, and
 * enums become their names. Decoding reads those names back with valueOf or a type-name lookup, so
 * the names written by one side must match the constants the other side knows. A name that doesn't
 * match throws instead of producing a default.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpChargeAttempt
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.NonCardPaymentMethodCompletionMethod
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Each branch passes only one named argument to TtpChargeAttempt. That single argument is what
 * tells toChargeAttempt which variant was sent. Variants without data send an empty nested
 * message, because the presence of that message is the only thing the decoder checks for them.
 */
fun ChargeAttempt.toProto(): TtpChargeAttemptChangedRequest {
    // This when is used as an expression with no else, so it must cover every ChargeAttempt
    // subtype; adding a subtype without a branch here stops compilation. The two gift-card
    // variants have no wire form, and error throws IllegalStateException for them instead of
    // encoding.
    val chargeAttempt = when (this) {
        is ChargeAttempt.CompletedAttempt.SuccessfulCharge -> TtpChargeAttempt(
            successfulCharge = TtpChargeAttempt.SuccessfulCharge(
                brand = this.brand,
                lastFour = this.lastFour,
                amountChargedValue = this.amountCharged.value,
                amountChargedCurrency = this.amountCharged.currency.name,
                amountSurchargeValue = this.amountSurcharge?.value,
                amountSurchargeCurrency = this.amountSurcharge?.currency?.name,
                amountRequestedValue = this.amountRequested?.value,
                amountRequestedCurrency = this.amountRequested?.currency?.name
            )
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> TtpChargeAttempt(
            successfulNonCardCharge = TtpChargeAttempt.SuccessfulNonCardCharge(
                paymentMethodType = this.paymentMethodType.name,
                amountChargedValue = this.amountCharged.value,
                amountChargedCurrency = this.amountCharged.currency.name,
                amountSurchargeValue = this.amountSurcharge?.value,
                amountSurchargeCurrency = this.amountSurcharge?.currency?.name,
                alreadyCompleted = this.alreadyCompleted,
                completionMethod = this.completionMethod.name
            )
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulReusableCard -> TtpChargeAttempt(
            successfulReusableCard = TtpChargeAttempt.SuccessfulReusableCard()
        )
        is ChargeAttempt.CompletedAttempt.UnknownReusableCardResult -> TtpChargeAttempt(
            unknownReusableCardResult = TtpChargeAttempt.UnknownReusableCardResult()
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulRefund -> TtpChargeAttempt(
            successfulRefund = TtpChargeAttempt.SuccessfulRefund(
                brand = this.brand,
                lastFour = this.lastFour,
                amountRefundedValue = this.amountRefunded.value,
                amountRefundedCurrency = this.amountRefunded.currency.name
            )
        )
        is ChargeAttempt.CompletedAttempt.UnknownChargeResult -> TtpChargeAttempt(
            unknownChargeResult = TtpChargeAttempt.UnknownChargeResult()
        )
        is ChargeAttempt.CompletedAttempt.UnknownRefundResult -> TtpChargeAttempt(
            unknownRefundResult = TtpChargeAttempt.UnknownRefundResult()
        )
        is ChargeAttempt.CompletedAttempt.DeclinedCharge -> TtpChargeAttempt(
            declinedCharge = TtpChargeAttempt.DeclinedCharge(
                declineCode = this.declineCode,
                completionMethod = this.completionMethod.name
            )
        )
        is ChargeAttempt.CompletedAttempt.DeclinedRefund -> TtpChargeAttempt(
            declinedRefund = TtpChargeAttempt.DeclinedRefund(
                declineCode = this.declineCode
            )
        )
        is ChargeAttempt.CompletedAttempt.AlreadyRefunded -> TtpChargeAttempt(
            alreadyRefunded = TtpChargeAttempt.AlreadyRefunded()
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> TtpChargeAttempt(
            successfulSetupIntent = TtpChargeAttempt.SuccessfulSetupIntent()
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulCollectedData -> TtpChargeAttempt(
            successfulCollectedData = TtpChargeAttempt.SuccessfulCollectedData()
        )
        is ChargeAttempt.CompletedAttempt.InvalidCollectedData -> TtpChargeAttempt(
            invalidCollectedData = TtpChargeAttempt.InvalidCollectedData(passthroughType = this.type.name)
        )
        is ChargeAttempt.IncompleteAttempt -> TtpChargeAttempt(incompleteAttempt = TtpChargeAttempt.IncompleteAttempt(incompleteReason = this.reason))
        is ChargeAttempt.PendingNextActionAttempt -> TtpChargeAttempt(pendingNextActionAttempt = TtpChargeAttempt.PendingNextActionAttempt())
        is ChargeAttempt.ExtendedAttempt -> TtpChargeAttempt(
            extendedAttempt = TtpChargeAttempt.ExtendedAttempt(
                extendedId = this.id,
                extendedRequirement = this.requirement.name
            )
        )
        is ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge -> error("Gift card charges are not supported by the TTP service.")
        is ChargeAttempt.CompletedAttempt.DeclinedGiftCardCharge -> error("Declined gift card charges are not supported by the TTP service.")
    }
    // The request carries the single encoded attempt. Callers get either a filled request or one
    // of the exceptions thrown above, never a partial message.
    return TtpChargeAttemptChangedRequest(chargeAttempt)
}

/**
 * Branches are tested top to bottom and the first non-null field wins. A message that had both
 * successfulCharge and declinedCharge set would therefore decode as SuccessfulCharge. If no field
 * is set, the final else throws IllegalStateException.
 */
fun TtpChargeAttemptChangedRequest.toChargeAttempt(): ChargeAttempt {
    // A request with no attempt fails fast with IllegalArgumentException, before any field is
    // inspected.
    val attempt = requireNotNull(this.chargeAttempt) { "ChargeAttempt is required" }
    return when {
        attempt.successfulCharge != null -> {
            // Reads the field that the branch condition has just checked for null, so the !! here
            // does not throw.
            val successfulCharge = attempt.successfulCharge!!
            // The charged amount must be present and its currency name must be a CurrencyCode
            // constant, or valueOf throws IllegalArgumentException. An absent optional amount
            // decodes to null, which round-trips the null value and currency written by toProto.
            // If only one half is present, for example a surcharge value of 150 with a null
            // currency, amountSurcharge also becomes null.
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(
                brand = successfulCharge.brand,
                lastFour = successfulCharge.lastFour,
                amountCharged = Amount(
                    successfulCharge.amountChargedValue,
                    CurrencyCode.valueOf(successfulCharge.amountChargedCurrency)
                ),
                // A surcharge or requested amount is only present when both value and currency are set
                amountSurcharge = successfulCharge.amountSurchargeValue?.let { value ->
                    successfulCharge.amountSurchargeCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                },
                amountRequested = successfulCharge.amountRequestedValue?.let { value ->
                    successfulCharge.amountRequestedCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                }
            )
        }
        // The payment method type is encoded as its enum name but decoded through fromTypeName on
        // the lowercased string. A name that fromTypeName does not recognise yields null, which
        // becomes an IllegalStateException instead of a default type.
        attempt.successfulNonCardCharge != null -> {
            val successfulNonCardCharge = attempt.successfulNonCardCharge!!
            ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(
                paymentMethodType = PaymentMethodType.fromTypeName(successfulNonCardCharge.paymentMethodType.lowercase())
                    ?: throw IllegalStateException("paymentMethodType is invalid for SuccessfulNonCardCharge"),
                amountCharged = Amount(
                    successfulNonCardCharge.amountChargedValue,
                    CurrencyCode.valueOf(successfulNonCardCharge.amountChargedCurrency)
                ),
                amountSurcharge = successfulNonCardCharge.amountSurchargeValue?.let { value ->
                    successfulNonCardCharge.amountSurchargeCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                },
                alreadyCompleted = successfulNonCardCharge.alreadyCompleted
            ).apply {
                // completionMethod is not a constructor parameter, so apply sets it after
                // construction. This keeps the completion method that toProto wrote, and an
                // unknown name throws IllegalArgumentException from valueOf.
                this.completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(successfulNonCardCharge.completionMethod)
            }
        }
        // Data-less variants decode to the singleton objects, so the empty nested message only has
        // to be non-null for this branch to match.
        attempt.successfulReusableCard != null -> ChargeAttempt.CompletedAttempt.SuccessfulReusableCard
        attempt.unknownReusableCardResult != null -> ChargeAttempt.CompletedAttempt.UnknownReusableCardResult
        // Uses the same rules as the charged amount: a refunded currency name that CurrencyCode
        // doesn't contain makes valueOf throw.
        attempt.successfulRefund != null -> {
            val successfulRefund = attempt.successfulRefund!!
            ChargeAttempt.CompletedAttempt.SuccessfulRefund(
                brand = successfulRefund.brand,
                lastFour = successfulRefund.lastFour,
                amountRefunded = Amount(
                    successfulRefund.amountRefundedValue,
                    CurrencyCode.valueOf(successfulRefund.amountRefundedCurrency)
                )
            )
        }
        attempt.unknownChargeResult != null -> ChargeAttempt.CompletedAttempt.UnknownChargeResult
        attempt.unknownRefundResult != null -> ChargeAttempt.CompletedAttempt.UnknownRefundResult
        attempt.declinedCharge != null -> {
            val declinedCharge = attempt.declinedCharge!!
            ChargeAttempt.CompletedAttempt.DeclinedCharge(
                declineCode = declinedCharge.declineCode
            ).apply {
                // Like the non-card charge, DeclinedCharge gets its completion method after
                // construction, from the name toProto stored.
                completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(declinedCharge.completionMethod)
            }
        }
        // The decline code is copied through unchanged in both directions, with no mapping or
        // validation.
        attempt.declinedRefund != null -> ChargeAttempt.CompletedAttempt.DeclinedRefund(
            declineCode = attempt.declinedRefund!!.declineCode
        )
        attempt.alreadyRefunded != null -> ChargeAttempt.CompletedAttempt.AlreadyRefunded
        attempt.successfulSetupIntent != null -> ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent
        attempt.successfulCollectedData != null -> ChargeAttempt.CompletedAttempt.SuccessfulCollectedData
        // The passthrough type is restored by name from the nested PassthroughType enum, so
        // renaming one of its constants breaks decoding of messages that carry the old name.
        attempt.invalidCollectedData != null -> ChargeAttempt.CompletedAttempt.InvalidCollectedData(
            type = PaymentMethodCollectionType.Passthrough.PassthroughType.valueOf(attempt.invalidCollectedData!!.passthroughType)
        )
        // The incomplete reason is passed through unchanged, just as toProto stores it.
        attempt.incompleteAttempt != null -> ChargeAttempt.IncompleteAttempt(
            reason = attempt.incompleteAttempt!!.incompleteReason
        )
        attempt.pendingNextActionAttempt != null -> ChargeAttempt.PendingNextActionAttempt
        // The id is copied as is, and the requirement name must match a constant of
        // ExtendedAttempt.Requirement, or valueOf throws IllegalArgumentException.
        attempt.extendedAttempt != null -> {
            val extendedAttempt = attempt.extendedAttempt!!
            ChargeAttempt.ExtendedAttempt(
                id = extendedAttempt.extendedId,
                requirement = ChargeAttempt.ExtendedAttempt.Requirement.valueOf(extendedAttempt.extendedRequirement)
            )
        }
        else -> error("ChargeAttempt oneof is not set")
    }
}
