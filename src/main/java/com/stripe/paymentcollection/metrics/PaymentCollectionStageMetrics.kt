package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData

/** How a logged stage ended. */
internal enum class Result {
    SUCCESS,
    FAILURE,
}

/** A command of the POS that payment collection waits for. */
internal enum class PendingPosCommand {
    START_COLLECTION,
}

/** Why PIN entry failed, when someone canceled it. */
internal enum class PinEntryFailureReason {
    CUSTOMER_CANCELLED,
    MERCHANT_CANCELLED,
}

/** Times the stages of payment collection; each open is paired with its close. */
internal interface StageEventLogger {
    fun openWaitForPosCommandLog(command: PendingPosCommand)

    fun closeWaitForPosCommandLog(paymentCollectionData: PaymentCollectionData?, command: PendingPosCommand)

    fun openPinEntryLog()

    fun closePinEntryLog(
        result: Result,
        data: PaymentCollectionData,
        failureReason: PinEntryFailureReason? = null,
    )
}

/** Logs single events of payment collection. */
internal interface DiscreteEventLogger {
    fun logOnlineConfirmResult(data: PaymentCollectionData)
}
