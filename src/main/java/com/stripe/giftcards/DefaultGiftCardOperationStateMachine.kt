/*
 * Runs one gift card operation at a time through EMPTY, CONFIGURE_READER, AWAITING_CARD_SWIPE,
 * EXECUTING_OPERATION and FINISHED. Outside callbacks (reader ready, swipe, swipe errors, timeout,
 * cancel, completion) mostly just copy new fields into the shared GiftCardOperationData. The
 * registered per-state handlers react to entering their state or to data changes by calling
 * transitionTo. Apart from startOperation and reset, every callback changes nothing while the
 * machine is EMPTY. startOperation seeds the data and enters CONFIGURE_READER, and the FINISHED
 * handler returns the machine to EMPTY.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.statemachine.StateMachine

internal class DefaultGiftCardOperationStateMachine(
    emptyHandler: EmptyHandler,
    configureReaderHandler: ConfigureReaderHandler,
    awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
    executingOperationHandler: ExecutingOperationHandler,
    finishedHandler: FinishedHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : StateMachine<GiftCardOperationState, GiftCardOperationData>(),
    GiftCardOperationStateMachine {

    /**
     * Registers the five handlers and then enters EMPTY, so a new machine starts with isActive
     * false and accepts startOperation.
     */
    init {
        registerHandlers(
            emptyHandler,
            configureReaderHandler,
            awaitingCardSwipeHandler,
            executingOperationHandler,
            finishedHandler,
        )
        transitionTo(to = GiftCardOperationState.EMPTY)
    }

    /**
     * Logs each state change it is given. For example, a transition with no reason logs
     * "onStateChanged: CONFIGURE_READER -> AWAITING_CARD_SWIPE: null". Data can be null, and then
     * operationType is logged as null.
     */
    override fun onStateChanging(
        to: GiftCardOperationState,
        from: GiftCardOperationState?,
        data: GiftCardOperationData?,
        reason: String?
    ) {
        logger.i(
            "onStateChanged: ${from?.name} -> ${to.name}: $reason",
            GIFT_CARD_LOGGING_TAG,
            "from" to from?.name,
            "to" to to.name,
            "reason" to reason,
            "operationType" to data?.operationType
        )
    }

    /**
     * Forces EMPTY from any state without clearing data; the next startOperation replaces the data
     * anyway.
     */
    override fun reset() {
        transitionTo(to = GiftCardOperationState.EMPTY)
    }

    override fun startOperation(
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?
    ) {
        // Only one operation may run at a time. A start while any non-EMPTY state is current is
        // logged and dropped, and the running operation is left untouched.
        if (isActive) {
            logger.w(
                "Ignoring gift card operation start while state machine is active",
                GIFT_CARD_LOGGING_TAG,
                "state" to state?.name,
                "operationType" to operationType
            )
            return
        }

        logger.i(
            "Starting gift card operation state machine",
            GIFT_CARD_LOGGING_TAG,
            "operationType" to operationType,
            "hasAmount" to (amount != null)
        )

        // Fresh data replaces whatever a previous run or FinishedHandler left, so old flags,
        // errors and results don't carry over. It is set before the transition so the handlers
        // from CONFIGURE_READER on see this operation's data.
        updateData(
            newData = GiftCardOperationData(
                operationType = operationType,
                brand = brand,
                loadAmount = amount,
            )
        )

        transitionTo(to = GiftCardOperationState.CONFIGURE_READER)
    }

    override fun onWaitingForCardSwipe() {
        if (isActive) {
            val currentData = data
            // The reader-ready signal only counts in CONFIGURE_READER. For example, a repeated
            // signal while already in AWAITING_CARD_SWIPE is ignored.
            if (currentData == null || state != GiftCardOperationState.CONFIGURE_READER) {
                return
            }

            logger.i(
                "Gift card operation waiting for card swipe",
                GIFT_CARD_LOGGING_TAG,
                "operationType" to currentData.operationType
            )

            // ConfigureReaderHandler checks this flag to move to AWAITING_CARD_SWIPE.
            updateData(
                newData = currentData.copy(
                    isWaitingForCard = true
                )
            )
        }
    }

    override fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData) {
        if (isActive) {
            val currentData = data ?: return

            logger.i(
                "Gift card operation received magstripe swipe",
                GIFT_CARD_LOGGING_TAG,
                "operationType" to currentData.operationType
            )

            // A stored track together with isWaitingForCard false is the exact pair
            // AwaitingCardSwipeHandler waits for before entering EXECUTING_OPERATION. Clearing
            // swipeError drops any earlier TRY_AGAIN or BAD_SWIPE.
            updateData(
                newData = currentData.copy(
                    isWaitingForCard = false,
                    swipeError = null,
                    encryptedTrackData = encryptedTrackData,
                )
            )
        }
    }

    override fun onOperationComplete(result: GiftCardOperationResult) {
        if (isActive) {
            val currentData = data ?: return

            logger.i(
                "Gift card operation completed",
                GIFT_CARD_LOGGING_TAG,
                "operationType" to currentData.operationType,
                "result" to result
            )

            // Only records the result; no transition is made here.
            updateData(
                newData = currentData.copy(
                    operationResult = result
                )
            )
        }
    }

    /**
     * Logs even when idle, but failAt then changes nothing if the machine is EMPTY.
     */
    override fun onSwipeTimeout() {
        logger.w(
            "Gift card operation swipe timed out",
            GIFT_CARD_LOGGING_TAG,
            "state" to state?.name,
            "operationType" to data?.operationType
        )
        failAt(GiftCardOperationFailureReason.SWIPE_TIMEOUT)
    }

    override fun onSwipeError(error: GiftCardSwipeError) {
        if (!isActive) {
            return
        }

        val currentData = data ?: return

        when (error) {
            GiftCardSwipeError.BAD_SWIPE -> {
                logger.w(
                    "Gift card operation swipe failed",
                    GIFT_CARD_LOGGING_TAG,
                    "state" to state?.name,
                    "operationType" to currentData.operationType
                )
                // A bad swipe restarts from reader configuration instead of failing the operation.
                restartOperation()
            }

            GiftCardSwipeError.TRY_AGAIN -> {
                // TRY_AGAIN is applied only while awaiting a swipe. It discards any stored track
                // and keeps isWaitingForCard true, so the move to EXECUTING_OPERATION can't fire.
                // The switch of swipeError to TRY_AGAIN makes AwaitingCardSwipeHandler show its
                // retry prompt.
                if (state == GiftCardOperationState.AWAITING_CARD_SWIPE) {
                    updateData(
                        newData = currentData.copy(
                            isWaitingForCard = true,
                            swipeError = error,
                            encryptedTrackData = null,
                        )
                    )
                }
            }
        }
    }

    override fun onDeviceFailure() {
        logger.w(
            "Gift card operation device failure",
            GIFT_CARD_LOGGING_TAG,
            "state" to state?.name,
            "operationType" to data?.operationType
        )
        failAt(GiftCardOperationFailureReason.DEVICE_FAILURE)
    }

    override fun notifyMerchantCancel() {
        if (!isActive) {
            return
        }

        val currentData = data ?: return
        // A second merchant cancel is dropped, so it is logged and applied only once. It only sets
        // flags; no result is recorded and no state change happens here.
        if (currentData.isMerchantCancelled) {
            return
        }

        logger.i(
            "Gift card operation merchant cancelled",
            GIFT_CARD_LOGGING_TAG,
            "state" to state?.name,
            "operationType" to currentData.operationType
        )

        updateData(
            newData = currentData.copy(
                isWaitingForCard = false,
                isMerchantCancelled = true
            )
        )
    }

    override fun notifyHardwareCancel() {
        if (!isActive) {
            return
        }

        val currentData = data ?: return

        logger.i(
            "Gift card operation hardware cancelled",
            GIFT_CARD_LOGGING_TAG,
            "state" to state?.name,
            "operationType" to currentData.operationType
        )

        // Unlike a merchant cancel, a hardware cancel records a Failure at the current state, and
        // repeated calls overwrite it.
        updateData(
            newData = currentData.copy(
                isWaitingForCard = false,
                operationResult = GiftCardOperationResult.Failure(
                    GiftCardOperationFailureReason.HARDWARE_CANCELLED,
                    failedAtState = state ?: GiftCardOperationState.EMPTY,
                    operationType = currentData.operationType,
                )
            )
        )
    }

    /**
     * Only EMPTY counts as idle; FINISHED and every other state count as active.
     */
    override val isActive: Boolean
        get() = state != GiftCardOperationState.EMPTY

    /**
     * Clears the stored track, marks the swipe as BAD_SWIPE and re-enters CONFIGURE_READER so the
     * reader is configured again. Once AWAITING_CARD_SWIPE is entered again, its prompt is built
     * from that swipeError.
     */
    private fun restartOperation() {
        if (!isActive) {
            return
        }

        val currentData = data ?: return

        logger.i(
            "Restarting gift card operation after swipe failure",
            GIFT_CARD_LOGGING_TAG,
            "operationType" to currentData.operationType
        )

        updateData(
            newData = currentData.copy(
                isWaitingForCard = false,
                swipeError = GiftCardSwipeError.BAD_SWIPE,
                encryptedTrackData = null,
            )
        )

        transitionTo(to = GiftCardOperationState.CONFIGURE_READER)
    }

    /**
     * Records a Failure holding the reason, the current state (EMPTY if none) and the operation
     * type, without transitioning. For example, a timeout in AWAITING_CARD_SWIPE gives
     * Failure(SWIPE_TIMEOUT, AWAITING_CARD_SWIPE, operationType).
     */
    private fun failAt(
        reason: GiftCardOperationFailureReason
    ) {
        if (!isActive) {
            return
        }

        val currentData = data ?: return
        val failedState = state ?: GiftCardOperationState.EMPTY

        logger.w(
            "Failing gift card operation",
            GIFT_CARD_LOGGING_TAG,
            "reason" to reason,
            "failedAtState" to failedState,
            "operationType" to currentData.operationType
        )

        updateData(
            newData = currentData.copy(
                isWaitingForCard = false,
                operationResult = GiftCardOperationResult.Failure(
                    reason,
                    failedState,
                    operationType = currentData.operationType,
                )
            )
        )
    }

    private fun registerHandlers(
        emptyHandler: EmptyHandler,
        configureReaderHandler: ConfigureReaderHandler,
        awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
        executingOperationHandler: ExecutingOperationHandler,
        finishedHandler: FinishedHandler,
    ) {
        emptyHandler.register(this)
        configureReaderHandler.register(this)
        awaitingCardSwipeHandler.register(this)
        executingOperationHandler.register(this)
        finishedHandler.register(this)
    }
}
