/*
 * Models the four gift card operations: Activate and Reload carry an amount, while CheckBalance
 * and Cashout do not. Each variant fixes its own operationType. toPaymentMethodCollectionType
 * turns any variant into a PaymentMethodCollectionType.GiftCard and fills in a zero USD amount
 * where the variant has none.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * Because the interface is sealed and the when below is an expression, adding a variant without a
 * branch fails to compile.
 */
internal sealed interface GiftCardAction {
  val operationType: GiftCardOperationType
  val giftCardBrand: GiftCardBrand
  /**
   * Null by default in every variant.
   */
  val onBehalfOf: String?

  fun toPaymentMethodCollectionType() = when (this) {
    is Activate -> {
      // The amount is copied unchanged, so an Activate with value 2500 yields a GiftCard request
      // carrying value 2500.
      PaymentMethodCollectionType.GiftCard(
        amount = amount,
        operationType = operationType,
        giftCardBrand = giftCardBrand,
        onBehalfOf = onBehalfOf,
      )
    }
    is Reload -> {
      PaymentMethodCollectionType.GiftCard(
        amount = amount,
        operationType = operationType,
        giftCardBrand = giftCardBrand,
        onBehalfOf = onBehalfOf,
      )
    }
    is CheckBalance,
    is Cashout -> {
      // These operations do not pass an amount
      PaymentMethodCollectionType.GiftCard(
        amount = Amount(value = 0L, currency = CurrencyCode.USD),
        operationType = operationType,
        giftCardBrand = giftCardBrand,
        onBehalfOf = onBehalfOf,
      )
    }
  }

  data class Activate(
    val amount: Amount,
    override val giftCardBrand: GiftCardBrand,
    override val onBehalfOf: String? = null
  ) : GiftCardAction {
    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * copy and toString.
     */
    override val operationType: GiftCardOperationType = GiftCardOperationType.ACTIVATE
  }

  data class Reload(
    val amount: Amount,
    override val giftCardBrand: GiftCardBrand,
    override val onBehalfOf: String? = null
  ) : GiftCardAction {
    override val operationType: GiftCardOperationType = GiftCardOperationType.RELOAD
  }

  data class CheckBalance(
    override val giftCardBrand: GiftCardBrand,
    override val onBehalfOf: String? = null
  ) : GiftCardAction {
    override val operationType: GiftCardOperationType = GiftCardOperationType.CHECK_BALANCE
  }

  /**
   * Like CheckBalance, this variant has no amount, so its collection type always gets value 0 in
   * USD.
   */
  data class Cashout(
    override val giftCardBrand: GiftCardBrand,
    override val onBehalfOf: String? = null
  ) : GiftCardAction {
    override val operationType: GiftCardOperationType = GiftCardOperationType.CASHOUT
  }
}
