package com.stripe.stripeterminal.internal.common.log

import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Logger for gift cards operations
 */
interface GiftCardHealthLogger {
    /**
     * Records the start of a gift card pay flow
     */
    fun operationStarted(): PendingTimer

    /**
     * Records the success of a gift card pay
     */
    fun operationSucceeded(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        giftCardBrand: GiftCardBrand?
    )

    /**
     * Records a failure of a gift card pay
     */
    fun operationFailed(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    )

    /**
     * Records the start of a network call associated with a gift card payment.
     */
    fun networkCallStarted(
        operationType: GiftCardOperationType,
        giftCardBrand: GiftCardBrand?
    ): PendingTimer?

    /**
     * Records the completion of a network call associated with a gift card payment.
     */
    fun networkCallCompleted(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        outcome: Outcome,
        giftCardBrand: GiftCardBrand?
    )
}
