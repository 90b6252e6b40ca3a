/*
 * Adapter extensions that report gift card outcomes to the adapter and turn any failure into a
 * thrown TerminalException. handleGiftCardOperationFailure always logs the failure, sends a
 * Failure result to the adapter, and then throws, so callers treat it as a terminal step.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GIFT_CARD_LOGGING_TAG
import com.stripe.giftcards.GiftCardCreationException
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.toGiftCardOperationFailureReason
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType

internal fun Adapter.notifyGiftCardOperationResult(
    operationResult: GiftCardOperationResult
) {
    // Any other adapter type returns silently, so the result is dropped and no error is raised.
    if (adapterType() != AdapterType.BBPOS && adapterType() != AdapterType.EMBEDDED) {
        return
    }
    handleGiftCardOperationResult(operationResult)
}

/**
 * A helper function to determine how to handle various kinds of gift card operation failures.
 */
internal fun Adapter.handleGiftCardOperationFailure(
    exception: Exception,
    operationType: GiftCardOperationType,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    logMessage: String,
    sdkErrorMessage: String
): Nothing = when (exception) {
    is GiftCardCreationException -> {
        // Creation failures are reported as GIFT_CARD_CREATION_FAILED and wrapped with
        // DECLINED_BY_READER. The original exception is kept as the cause.
        logger.e(
            logMessage,
            exception,
            GIFT_CARD_LOGGING_TAG,
            "operationType" to operationType,
        )
        notifyGiftCardOperationResult(
            GiftCardOperationResult.Failure(
                reason = GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                operationType = operationType
            )
        )
        @Suppress("Slipp")
        throw TerminalException(
            errorCode = TerminalErrorCode.DECLINED_BY_READER,
            errorMessage = sdkErrorMessage,
            cause = exception
        )
    }
    is TerminalException -> {
        logger.e(
            logMessage,
            exception,
            GIFT_CARD_LOGGING_TAG,
            "operationType" to operationType,
        )
        // The exception is rethrown as-is, so its error code reaches the caller. Only the
        // adapter's failure reason is derived from its decline code.
        notifyGiftCardOperationResult(
            exception.toGiftCardOperationFailureResult(operationType)
        )
        throw exception
    }
    else -> {
        // Any other exception is reported as UNKNOWN and wrapped with UNEXPECTED_SDK_ERROR.
        logger.e(
            logMessage,
            exception,
            GIFT_CARD_LOGGING_TAG,
            "operationType" to operationType,
        )
        notifyGiftCardOperationResult(
            GiftCardOperationResult.Failure(
                GiftCardOperationFailureReason.UNKNOWN,
                operationType = operationType
            )
        )
        @Suppress("Slipp")
        throw TerminalException(
            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage = sdkErrorMessage,
            cause = exception
        )
    }
}

/**
 * If the exception has no apiError, or the decline-code mapping yields null, the reason falls back
 * to UNKNOWN.
 */
private fun TerminalException.toGiftCardOperationFailureResult(
    operationType: GiftCardOperationType
): GiftCardOperationResult.Failure =
    GiftCardOperationResult.Failure(
        reason = apiError?.declineCode.toGiftCardOperationFailureReason()
            ?: GiftCardOperationFailureReason.UNKNOWN,
        operationType = operationType
    )
