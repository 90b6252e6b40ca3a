/*
 * Converts the REST GiftCardOperation proto into the SDK's external model and Amount values.
 * Balances live in a sub-message chosen by operation type, so detailBalance and
 * detailPreviousBalance select it by type. toAmount returns null whenever any part of a balance is
 * missing. toGiftCardOperation fails fast on a missing id or created value and on void or
 * unspecified types.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation
import com.stripe.proto.model.rest.GiftCardOperation.BalanceAmount
import com.stripe.proto.model.rest.GiftCardOperationStatus
import com.stripe.proto.model.rest.GiftCardOperationType
import com.stripe.stripeterminal.external.models.GiftCardOperation as ExternalGiftCardOperation
import com.stripe.stripeterminal.external.models.GiftCardOperationType as ExternalGiftCardOperationType
import com.stripe.stripeterminal.external.models.GiftCardStatus

/**
 * giftCardId comes from the passed card, not from the operation. livemode defaults to false, and
 * balance may be null here, unlike in the result built by GiftCardOperationBase.
 */
internal fun GiftCardOperation.toGiftCardOperation(giftCard: GiftCard) = ExternalGiftCardOperation(
    id = checkNotNull(id) { "Gift card operation returned null id" },
    giftCardId = giftCard.id,
    livemode = livemode ?: false,
    created = checkNotNull(created) { "Gift card operation returned null created" }.toLong(),
    completedAt = completed_at,
    onBehalfOf = on_behalf_of,
    status = status.toExternalGiftCardStatus(),
    balance = detailBalance().toAmount(),
    type = type.toExternalGiftCardOperationType(),
    failureCode = failure_code
)

internal fun GiftCardOperation.detailBalance(): BalanceAmount? =
    when (type) {
        GiftCardOperationType.activation -> activation?.balance
        GiftCardOperationType.reload -> reload?.balance
        GiftCardOperationType.cashout -> cashout?.balance
        GiftCardOperationType.balance_check -> balance_check?.balance
        GiftCardOperationType.activation_void -> activation_void?.balance
        GiftCardOperationType.reload_void -> reload_void?.balance
        GiftCardOperationType.cashout_void -> cashout_void?.balance
        // An unspecified type falls back to the activation detail.
        GiftCardOperationType.type_unspecified -> activation?.balance
    }

internal fun GiftCardOperation.detailPreviousBalance(): BalanceAmount? =
    when (type) {
        // Only reload and cashout carry a previous balance; every other type yields null.
        GiftCardOperationType.reload -> reload?.previous_balance
        GiftCardOperationType.cashout -> cashout?.previous_balance
        GiftCardOperationType.activation,
        GiftCardOperationType.balance_check,
        GiftCardOperationType.activation_void,
        GiftCardOperationType.reload_void,
        GiftCardOperationType.cashout_void,
        GiftCardOperationType.type_unspecified -> null
    }

/**
 * Returns an Amount only when the balance, its amount and a recognized currency code are all
 * present. For example, a balance with an amount but an unrecognized currency code yields null.
 */
internal fun BalanceAmount?.toAmount(): Amount? {
    val self = this ?: return null
    return Amount(
        value = self.amount ?: return null,
        currency = CurrencyCode.getByCodeIgnoreCase(self.currency) ?: return null
    )
}

internal fun GiftCardOperationType.toExternalGiftCardOperationType(): ExternalGiftCardOperationType =
    when (this) {
        GiftCardOperationType.activation -> ExternalGiftCardOperationType.ACTIVATION
        GiftCardOperationType.reload -> ExternalGiftCardOperationType.RELOAD
        GiftCardOperationType.cashout -> ExternalGiftCardOperationType.CASHOUT
        GiftCardOperationType.balance_check -> ExternalGiftCardOperationType.BALANCE_CHECK
        // Void and unspecified types throw IllegalStateException, which makes toGiftCardOperation
        // fail for those operations.
        GiftCardOperationType.activation_void,
        GiftCardOperationType.reload_void,
        GiftCardOperationType.cashout_void,
        GiftCardOperationType.type_unspecified -> error("Unsupported gift card operation type: $this")
    }

internal fun GiftCardOperationStatus.toExternalGiftCardStatus() =
    when (this) {
        GiftCardOperationStatus.succeeded -> GiftCardStatus.SUCCEEDED
        // An unspecified status is treated as failed.
        GiftCardOperationStatus.failed,
        GiftCardOperationStatus.status_unspecified -> GiftCardStatus.FAILED
    }
