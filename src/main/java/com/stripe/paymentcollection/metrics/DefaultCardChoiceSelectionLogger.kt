/*
 * Records card-choice-selection health metrics as three timed events: application selection,
 * payment confirmation and transaction completion. Each event has a timer that an open call starts
 * and a close call ends with a result code and tags. Every public call goes through
 * processIfNeeded, which does nothing unless card choice selection is enabled in the given data,
 * and then dispatches by metric type and stage. Four mutable fields hold the shared state. The
 * application selection kind chosen at open stays set after its own timer closes and is cleared
 * only when the transaction-completed timer closes, so the transaction tags can still report it.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.canSelectApplication
import com.stripe.hardware.paymentcollection.isCardChoiceSelectionEnabled
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.UserPaymentConfirmationStatus
import com.stripe.paymentcollection.UserPaymentConfirmationStatus.ApplicationSelectionRequested
import com.stripe.paymentcollection.UserPaymentConfirmationStatus.ChangeApplication
import com.stripe.paymentcollection.UserPaymentConfirmationStatus.NotRequested
import com.stripe.paymentcollection.hasSelectedApplication
import com.stripe.paymentcollection.isContactTransaction
import com.stripe.paymentcollection.metrics.DefaultEndToEndEventLogger.Companion.getCollectionFailureReason
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Default implementation of [CardChoiceSelectionLogger] interface.
 *
 * This implementation is responsible for logging metrics related to card choice selection.
 */
internal class DefaultCardChoiceSelectionLogger(
    private val componentHealthLogger: ComponentHealthLogger,
    private val durationProvider: DurationProvider
) : CardChoiceSelectionLogger {

    /**
     * Constructor where durationProvider is defaulted to a DurationProvider with EXPECTED durations
     */
    constructor(
        componentHealthLogger: ComponentHealthLogger
    ) : this(
        componentHealthLogger,
        DurationProvider(
            EXPECTED_APPLICATION_SELECTION_DURATION,
            EXPECTED_PAYMENT_CONFIRMATION_DURATION,
            EXPECTED_TRANSACTION_DURATION
        )
    )

    /**
     * Stays null when no selection is being timed, and also when the selection kind has no event
     * name (INVALID), because startTimer is then never called.
     */
    private var applicationSelectionMetricTimer: ComponentHealthMetricTimer? = null
    /**
     * Set on each application-selection open and kept through the application-selection close.
     * Only the transaction-completed close resets it to null. While it is null, an
     * application-selection close does nothing.
     */
    private var applicationSelectionType: ApplicationSelectionType? = null
    /**
     * Replaced on every payment-confirmation open and nulled on close. A second close therefore
     * finds null and ends nothing.
     */
    private var paymentConfirmationMetricTimer: ComponentHealthMetricTimer? = null
    /**
     * Nulled on close, so repeated transaction closes end the timer at most once.
     */
    private var transactionCompletedMetricTimer: ComponentHealthMetricTimer? = null

    override fun openApplicationSelectionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.OPEN, data)

    override fun closeApplicationSelectionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)

    override fun openTransactionCompletionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.OPEN, data)

    /**
     * Payment confirmation and application selection are closed before the transaction timer. The
     * transaction close clears applicationSelectionType, and its SELECTION_TYPE tag must be read
     * before that happens.
     */
    override fun closeTransactionCompletionLog(data: PaymentCollectionData) {
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)
        processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.CLOSE, data)
    }

    override fun openPaymentConfirmationLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.OPEN, data)

    override fun closePaymentConfirmationLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)

    /**
     * When card choice selection is disabled, opens start no timers and closes end none. The
     * stored fields are left exactly as they were.
     */
    private fun processIfNeeded(type: MetricType, stage: MetricStage, data: PaymentCollectionData) {
        if (data.cardChoiceSelectionStatus.isCardChoiceSelectionEnabled()) {
            when (stage) {
                MetricStage.OPEN -> processMetricOpen(type, data)
                MetricStage.CLOSE -> processMetricClose(type, data)
            }
        }
    }

    private fun processMetricOpen(type: MetricType, data: PaymentCollectionData) {
        when (type) {
            MetricType.APPLICATION_SELECTION -> {
                // A second open for the same selection kind keeps the running timer. If the kind
                // has changed, for example from MANUAL to PIN, the code goes on and starts a new
                // timer in the field's place.
                if (hasActiveApplicationSelectionTimer(data)) {
                    return
                }
                // INVALID yields a null event name, so the timer field becomes null while the kind
                // is still recorded as INVALID.
                applicationSelectionType = getApplicationSelectionType(data)
                applicationSelectionMetricTimer =
                    applicationSelectionType?.let { getEventName(it) }?.let { eventName ->
                        componentHealthLogger.startTimer(
                            CardChoiceSelection::class.java,
                            eventName,
                            durationProvider.applicationSelectionDuration,
                            null
                        )
                    }
            }

            // An open while a payment-confirmation timer already exists overwrites the field with
            // a fresh timer.
            MetricType.PAYMENT_CONFIRMATION ->
                paymentConfirmationMetricTimer = componentHealthLogger.startTimer(
                    CardChoiceSelection::class.java,
                    CardChoiceSelection.CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION,
                    durationProvider.paymentConfirmationDuration,
                    null
                )

            MetricType.TRANSACTION_COMPLETED ->
                transactionCompletedMetricTimer = componentHealthLogger.startTimer(
                    CardChoiceSelection::class.java,
                    CardChoiceSelection.CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED,
                    durationProvider.transactionCompletionDuration,
                    null
                )
        }
    }

    /**
     * Returns true only when a timer exists and the kind recomputed from the current data equals
     * the kind stored at the last open.
     */
    private fun hasActiveApplicationSelectionTimer(data: PaymentCollectionData): Boolean {
        val currentApplicationSelectionType = getApplicationSelectionType(data)
        return applicationSelectionMetricTimer != null &&
            currentApplicationSelectionType == applicationSelectionType
    }

    private fun processMetricClose(type: MetricType, data: PaymentCollectionData) {
        when (type) {
            MetricType.APPLICATION_SELECTION -> {
                // Nothing is ended when no kind was recorded since the last transaction close.
                // When a kind is recorded but the timer is null, the safe call skips end while the
                // field is still nulled.
                applicationSelectionType?.let { selectionType ->
                    val isSuccess = isApplicationSelectionSuccessful(
                        data,
                        selectionType
                    )
                    // Success is computed once above. The lambda ignores its argument and returns
                    // that value, so the fallback codes apply only when no application was
                    // selected.
                    val resultCode = data.toResultCode {
                        isSuccess
                    }
                    applicationSelectionMetricTimer?.end(
                        resultCode,
                        data.toApplicationSelectionTagMap(resultCode.toResult())
                    )
                    applicationSelectionMetricTimer = null
                }
            }

            MetricType.PAYMENT_CONFIRMATION -> {
                // Counts as success when the confirmation status is ApplicationSelectionRequested
                // or Completed. Any other status falls through to the cancel, timeout and error
                // checks.
                val resultCode = data.toResultCode {
                    isPaymentConfirmationCompleted(it)
                }
                paymentConfirmationMetricTimer?.end(
                    resultCode,
                    data.toPaymentConfirmationTagMap(resultCode.toResult())
                )
                paymentConfirmationMetricTimer = null
            }

            MetricType.TRANSACTION_COMPLETED -> {
                // Success only when the collection result type is SUCCESS. The same Result value
                // drives both the result code and the RESULT tag.
                val result = getTransactionResult(data)
                transactionCompletedMetricTimer?.end(
                    data.toResultCode { result == Result.SUCCESS },
                    data.toTransactionResultTagMap(result)
                )
                transactionCompletedMetricTimer = null
                // Clearing the kind here lets the next transaction's first application-selection
                // open record a kind and start a timer from a clean state.
                applicationSelectionType = null
            }
        }
    }

    /**
     * The checks run in order, and the first match wins. For example, data that is both cancelled
     * and timed out, and not successful, maps to CANCELLED. Data that is neither but has a
     * hardware transaction result maps to MERCHANT_INTEGRATION_ERROR.
     */
    private fun PaymentCollectionData.toResultCode(
        success: (PaymentCollectionData) -> Boolean
    ): ComponentHealthResultCodes =
        when {
            success(this) -> COMPONENT_HEALTH_RESULT_SUCCESS
            isCancelled -> COMPONENT_HEALTH_RESULT_CANCELLED
            isTimedOut -> COMPONENT_HEALTH_RESULT_TIMEOUT
            hardwareTransactionResult != null -> COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
            else -> COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
        }

    private fun PaymentCollectionData.toApplicationSelectionTagMap(
        result: Result
    ): Map<String, String> {
        // The RESULT tag is the name of the failure reason returned for the result, or an empty
        // string when that lookup returns null.
        return mapOf(
            LPM_FLOW to getLPMFlow(),
            CONTACT to isContactTransaction().toString(),
            RESULT to getCollectionFailureReason(result)?.let { it.name }.orEmpty()
        )
    }

    private fun PaymentCollectionData.toPaymentConfirmationTagMap(
        result: Result
    ): Map<String, String> {
        return mapOf(
            LPM_FLOW to getLPMFlow(),
            TYPE to userPaymentConfirmationStatus.toString(),
            RESULT to getCollectionFailureReason(result)?.let { it.name }.orEmpty()
        )
    }

    private fun PaymentCollectionData.toTransactionResultTagMap(
        result: Result
    ): Map<String, String> {
        // SELECTION_TYPE reads the stored kind, so it is empty when no application-selection open
        // ran during this transaction. PAYMENT_CONFIRMATION is true for any status other than
        // NotRequested.
        return mapOf(
            LPM_FLOW to getLPMFlow(),
            CONTACT to isContactTransaction().toString(),
            SELECTED to hasSelectedApplication().toString(),
            SELECTION_TYPE to applicationSelectionType?.name.orEmpty(),
            PAYMENT_CONFIRMATION to (userPaymentConfirmationStatus != NotRequested).toString(),
            RESULT to getCollectionFailureReason(result)?.let { it.name }.orEmpty()
        )
    }

    /**
     * The order sets priority when several conditions hold. Enabled selection that cannot select
     * an application gives CHOICE even while a PIN reselect is pending. A ChangeApplication status
     * outranks a PIN reselect. MANUAL applies only when nothing matched earlier and no application
     * has been selected yet.
     */
    private fun getApplicationSelectionType(data: PaymentCollectionData) = when {
        data.cardChoiceSelectionStatus.isCardChoiceSelectionEnabled() &&
            !data.cardChoiceSelectionStatus.canSelectApplication() ->
            ApplicationSelectionType.CHOICE

        data.userPaymentConfirmationStatus is ChangeApplication ||
            data.userPaymentConfirmationStatus is ApplicationSelectionRequested ->
            ApplicationSelectionType.PAYMENT_CONFIRMATION

        data.pinEntryStatus is PinEntryStatus.ReselectApplication ->
            ApplicationSelectionType.PIN

        !data.hasSelectedApplication() ->
            ApplicationSelectionType.MANUAL

        else -> ApplicationSelectionType.INVALID
    }

    /**
     * Each valid kind maps to its own event. INVALID has none, and the caller then skips starting
     * a timer.
     */
    private fun getEventName(type: ApplicationSelectionType): CardChoiceSelection? = when (type) {
        ApplicationSelectionType.PAYMENT_CONFIRMATION ->
            CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
        ApplicationSelectionType.CHOICE ->
            CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
        ApplicationSelectionType.PIN ->
            CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
        ApplicationSelectionType.MANUAL ->
            CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
        ApplicationSelectionType.INVALID -> null
    }

    /**
     * Every valid kind counts as successful once an application index is set. INVALID never counts
     * as successful.
     */
    private fun isApplicationSelectionSuccessful(
        data: PaymentCollectionData,
        applicationSelectionType: ApplicationSelectionType
    ) = when (applicationSelectionType) {
        ApplicationSelectionType.PAYMENT_CONFIRMATION,
        ApplicationSelectionType.CHOICE,
        ApplicationSelectionType.PIN,
        ApplicationSelectionType.MANUAL ->
            data.selectedApplicationIndex != null

        ApplicationSelectionType.INVALID -> false
    }

    private fun isPaymentConfirmationCompleted(data: PaymentCollectionData) =
        data.userPaymentConfirmationStatus is ApplicationSelectionRequested ||
            data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed

    /**
     * Any collection result other than SUCCESS, including a null one, counts as FAILURE.
     */
    private fun getTransactionResult(data: PaymentCollectionData) = when (data.collectionResultType) {
        PaymentCollectionResultType.SUCCESS -> Result.SUCCESS
        else -> Result.FAILURE
    }

    /**
     * Girocard is checked first, so data with both flags set is tagged as the girocard flow.
     */
    private fun PaymentCollectionData.getLPMFlow() = when {
        sposGirocardEnabled -> GIROCARD
        sposCartesBancairesEnabled -> CB
        else -> UNKNOWN
    }

    /**
     * Every code other than SUCCESS, including CANCELLED and TIMEOUT, maps to FAILURE for the
     * RESULT tag.
     */
    private fun ComponentHealthResultCodes.toResult() = when (this) {
        COMPONENT_HEALTH_RESULT_SUCCESS -> Result.SUCCESS
        else -> Result.FAILURE
    }

    private enum class MetricStage {
        OPEN,
        CLOSE
    }

    internal enum class MetricType {
        APPLICATION_SELECTION,
        PAYMENT_CONFIRMATION,
        TRANSACTION_COMPLETED
    }

    private enum class ApplicationSelectionType {
        PAYMENT_CONFIRMATION,
        CHOICE,
        PIN,
        MANUAL,
        INVALID
    }

    /**
     * The secondary constructor passes these durations as the expected time for each timer.
     * Transactions are allowed five minutes, and each sub-step two.
     */
    companion object {
        val EXPECTED_APPLICATION_SELECTION_DURATION: Duration = 2.minutes
        val EXPECTED_PAYMENT_CONFIRMATION_DURATION: Duration = 2.minutes
        val EXPECTED_TRANSACTION_DURATION: Duration = 5.minutes

        /**
         * The first three constants are values for the LPM_FLOW tag. The rest are the tag keys
         * used in the maps above.
         */
        const val UNKNOWN = "unknown"
        const val CB = "cb"
        const val GIROCARD = "girocard"
        const val SELECTED = "selected"
        const val CONTACT = "contact"
        const val SELECTION_TYPE = "selection_type"
        const val PAYMENT_CONFIRMATION = "confirmation"
        const val LPM_FLOW = "lpm_flow"
        const val RESULT = "result"
        const val TYPE = "type"
    }

    /**
     * Holds the expected duration given to startTimer for each of the three metric types.
     */
    class DurationProvider(
        val applicationSelectionDuration: Duration,
        val paymentConfirmationDuration: Duration,
        val transactionCompletionDuration: Duration
    )
}
