/*
 * Records gift card health metrics as tagged timers and counters on two HealthLogger instances.
 * Callers pair operationStarted with operationSucceeded or operationFailed, and networkCallStarted
 * with networkCallCompleted, passing back the PendingTimer they received so the stage logger can
 * close it with an outcome. On failure, the exception is reduced to a failure reason and an
 * optional server decline code, which tag an operation_error counter, a possible unexpected_error
 * counter and the ended timer. Every tag map carries the operation type, plus the brand when one
 * is given.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardCreationException
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.toGiftCardOperationFailureReason
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.StageScope
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A gift card health logger implementation based on the provided
 * health loggers.
 */
public class DefaultGiftCardHealthLogger(
    private val discreteLogger: HealthLogger<
        GiftCardDomain,
        GiftCardDomain.Builder,
        DiscreteScope,
        DiscreteScope.Builder,
    >,
    private val stageLogger: HealthLogger<
        GiftCardDomain,
        GiftCardDomain.Builder,
        StageScope,
        StageScope.Builder,
    >,
) : GiftCardHealthLogger {
    /**
     * Starts the end-to-end timer with no tags; the lambda stores the measured duration in
     * end_to_end_duration.
     */
    public override fun operationStarted(): PendingTimer {
        return stageLogger.startTimer { scope, timer -> scope.end_to_end_duration = timer }
    }

    public override fun operationSucceeded(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        giftCardBrand: GiftCardBrand?
    ) {
        stageLogger.endTimer(timer, Outcome.Ok, tags(operationType, giftCardBrand = giftCardBrand))
    }

    public override fun operationFailed(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    ) {
        // Both values are derived once: the decline code feeds the ServerErrorCode tag and the
        // unexpected-error check, and the reason feeds the FailureReason tag and the timer
        // outcome.
        val serverErrorCode: String? = serverErrorCodeFor(exception)
        val reason: GiftCardOperationFailureReason = failureReasonFor(exception)
        val tags: Map<String, String> = tags(operationType, reason, serverErrorCode, giftCardBrand)

        // Every failure, cancellations included, increments operation_error; only the
        // unexpected_error count is filtered.
        discreteLogger.incrementCounter(tags = tags) { scope, counter -> scope.operation_error = counter }
        unexpectedError(operationType, serverErrorCode, exception, giftCardBrand)

        // Example: a CANCELED exception without a GiftCardCreationException cause maps to
        // MERCHANT_CANCELLED, so the timer ends as Outcome.Canceled.
        endFailureTimer(timer, tags, toOutcome(reason))
    }

    private fun unexpectedError(
        operationType: GiftCardOperationType,
        serverErrorCode: String?,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    ) {
        // A null tag map marks a cancellation or an expected server error, and the method returns
        // without counting.
        val tags: Map<String, String> =
            this.unexpectedErrorTags(operationType, serverErrorCode, exception, giftCardBrand)
                ?: return
        discreteLogger.incrementCounter(tags = tags) { scope, counter -> scope.unexpected_error = counter }
    }

    /**
     * Cancellations are dropped, a server decline code counts only when it maps to no failure
     * reason, and errors with no server code always count with their terminal exception tags.
     */
    private fun unexpectedErrorTags(
        operationType: GiftCardOperationType,
        serverErrorCode: String?,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    ): Map<String, String>? =
        when {
            exception.errorCode == TerminalErrorCode.CANCELED -> {
                // Don't capture cancellations
                null
            }

            serverErrorCode != null -> {
                unknownServerErrorCodeTags(operationType, serverErrorCode, exception, giftCardBrand)
            }

            else -> {
                terminalExceptionTags(operationType, exception, giftCardBrand)
            }
        }

    /**
     * Example: a decline code that toGiftCardOperationFailureReason maps to a reason gives null
     * here, while an unmapped code yields the exception tags plus UnknownServerErrorCode set to
     * that code.
     */
    private fun unknownServerErrorCodeTags(
        operationType: GiftCardOperationType,
        serverErrorCode: String,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    ): Map<String, String>? =
        if (!isUnknownGiftCardServerErrorCode(serverErrorCode)) {
            null
        } else terminalExceptionTags(operationType, exception, giftCardBrand) +
                (UNKNOWN_SERVER_ERROR_CODE_TAG to serverErrorCode)

    /**
     * Adds the exception's error code and, when there is a direct cause, that cause's simple class
     * name; only the immediate cause is read, not the whole chain.
     */
    private fun terminalExceptionTags(
        operationType: GiftCardOperationType,
        exception: TerminalException,
        giftCardBrand: GiftCardBrand?
    ): Map<String, String> {
        return buildMap {
            putAll(tags(operationType, giftCardBrand = giftCardBrand))
            put(TERMINAL_EXCEPTION_CODE_TAG, exception.errorCode.toLogString())

            val cause: Throwable? = exception.cause
            if (cause != null) {
                put(TERMINAL_EXCEPTION_CAUSE_TAG, cause::class.java.getSimpleName())
            }
        }
    }

    private fun endFailureTimer(
        timer: PendingTimer?,
        tags: Map<String, String>,
        outcome: Outcome = Outcome.GenericError
    ) {
        stageLogger.endTimer(timer, outcome, tags)
    }

    public override fun networkCallStarted(
        operationType: GiftCardOperationType,
        giftCardBrand: GiftCardBrand?
    ): PendingTimer {
        // Unlike operationStarted, this timer starts with operation-type and brand tags and
        // records into network_call_duration.
        return stageLogger.startTimer(tags(operationType, giftCardBrand = giftCardBrand)) { scope, timer ->
            scope.network_call_duration = timer
        }
    }

    public override fun networkCallCompleted(
        timer: PendingTimer?,
        operationType: GiftCardOperationType,
        outcome: Outcome,
        giftCardBrand: GiftCardBrand?
    ) {
        // The caller's outcome is passed through unchanged, with no failure tags.
        stageLogger.endTimer(timer, outcome, tags(operationType, giftCardBrand = giftCardBrand))
    }

    /**
     * Reason and server code are added only when non-null, so success and network-call tags hold
     * just operation type and brand.
     */
    private fun tags(
        operationType: GiftCardOperationType,
        reason: GiftCardOperationFailureReason? = null,
        serverErrorCode: String? = null,
        giftCardBrand: GiftCardBrand?
    ): Map<String, String> =
        buildMap {
            put(GIFT_CARD_OPERATION_TYPE_TAG, operationType.name)
            giftCardBrand?.let { put(GIFT_CARD_BRAND_TAG, it.name) }

            reason?.let { put(FAILURE_REASON_TAG, it.name) }
            serverErrorCode?.let { put(SERVER_ERROR_CODE_TAG, it) }
        }

    /**
     * Only the two cancellation reasons become Outcome.Canceled; every other reason, including
     * UNKNOWN and GIFT_CARD_CREATION_FAILED, ends as GenericError.
     */
    private fun toOutcome(failureReason: GiftCardOperationFailureReason): Outcome =
        when (failureReason) {
            GiftCardOperationFailureReason.HARDWARE_CANCELLED,
            GiftCardOperationFailureReason.MERCHANT_CANCELLED,
            -> Outcome.Canceled

            else -> Outcome.GenericError
        }

    /**
     * Order matters: a GiftCardCreationException cause wins over a CANCELED code, and only then is
     * the API decline code mapped, falling back to UNKNOWN when that mapping gives null.
     */
    private fun failureReasonFor(exception: TerminalException): GiftCardOperationFailureReason =
        when {
            exception.cause is GiftCardCreationException ->
                GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED

            exception.errorCode == TerminalErrorCode.CANCELED ->
                GiftCardOperationFailureReason.MERCHANT_CANCELLED

            else -> exception.apiError?.declineCode.toGiftCardOperationFailureReason()
                ?: GiftCardOperationFailureReason.UNKNOWN
        }

    /**
     * Prefers the exception's own decline code, otherwise takes the decline code of the first
     * TerminalException found in its cause chain.
     */
    private fun serverErrorCodeFor(exception: TerminalException): String? =
        exception.apiError?.declineCode ?: terminalExceptionCauseFor(exception.cause)?.apiError?.declineCode

    /**
     * Follows cause links until it reaches a TerminalException or null.
     */
    private fun terminalExceptionCauseFor(cause: Throwable?): TerminalException? =
        when {
            cause == null -> null
            cause is TerminalException -> cause
            else -> terminalExceptionCauseFor(cause.cause)
        }

    /**
     * Unknown means non-null with no matching failure reason.
     */
    private fun isUnknownGiftCardServerErrorCode(serverErrorCode: String?): Boolean =
        serverErrorCode != null &&
            serverErrorCode.toGiftCardOperationFailureReason() == null

    private companion object {
        const val GIFT_CARD_OPERATION_TYPE_TAG: String = "GiftCardOperationType"
        const val GIFT_CARD_BRAND_TAG: String = "GiftCardBrand"
        const val FAILURE_REASON_TAG: String = "FailureReason"
        const val SERVER_ERROR_CODE_TAG: String = "ServerErrorCode"
        const val UNKNOWN_SERVER_ERROR_CODE_TAG: String = "UnknownServerErrorCode"
        const val TERMINAL_EXCEPTION_CODE_TAG: String = "TerminalExceptionCode"
        const val TERMINAL_EXCEPTION_CAUSE_TAG: String = "TerminalExceptionCause"
    }
}
