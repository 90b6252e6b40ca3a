/*
 * Records health metrics and structured events for passthrough data collection. collectionStarted
 * opens a stage timer kept in `timer`, and collectionSucceeded or collectionFailed closes it with
 * dimensions built from integrationType(), the adapter and the passthrough type.
 * networkCallStarted and networkCallCompleted bracket a separate network timer kept in
 * `networkTimer`. Failures also bump a discrete counter, and NFC_UID collections additionally emit
 * a structured NfcEvent. Both timers are plain mutable fields, so each end call uses whatever
 * timer the last matching start stored, and start must come before end for the same run.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.loggingmodels.Outcome
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

internal class DefaultPassthroughLogger(
    private val discreteLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    private val stageLogger: HealthLogger<PassthroughDomain, PassthroughDomain.Builder, StageScope, StageScope.Builder>,
    private val structuredEventLogger: StructuredEventLogger,
) : PassthroughLogger {
    /**
     * Set by networkCallStarted and ended by networkCallCompleted, or by collectionFailed when
     * present; null until the first network call starts.
     */
    private var networkTimer: PendingTimer? = null
    /**
     * Stage timer for the whole collection, replaced on each collectionStarted and read by both
     * the success and failure paths.
     */
    private var timer: PendingTimer? = null

    override fun collectionStarted() {
        // The callback stores the built scope in collection_stage, so this timer reports under the
        // collection stage of the passthrough domain.
        timer = stageLogger.startTimer { domainBuilder: PassthroughDomain.Builder, scopeBuilder ->
            domainBuilder.collection_stage = scopeBuilder.build()
        }
    }

    override fun collectionSucceeded(
        adapterType: AdapterType,
        passthroughType: PassthroughType,
    ) {
        // Since integrationType() returns ANDROID, IntegrationType reads ANDROID_SDK_ followed by
        // the adapter enum name.
        stageLogger.endTimer(
            timer = timer,
            outcome = Outcome.Ok,
            dimensions =
                mapOf(
                    "IntegrationType" to "${integrationType()}_SDK_${adapterType.name}",
                    "CollectDataType" to passthroughType.name,
                    "OperationResult" to "SUCCESS",
                ),
        )

        logStructuredNfcUidEvent(
            passthroughType,
            NfcEvent.CollectionResult.COLLECTION_RESULT_SUCCESS,
        )
    }

    /**
     * Emits only the structured event; the stage timer is not ended here.
     */
    override fun collectionCancelled(passthroughType: PassthroughType) {
        logStructuredNfcUidEvent(
            passthroughType = passthroughType,
            result = NfcEvent.CollectionResult.COLLECTION_RESULT_CANCELLED
        )
    }

    override fun collectionFailed(
        adapterType: AdapterType,
        passthroughType: PassthroughType,
        error: TerminalException,
    ) {
        // Invalid collected data goes to its own counter with no dimensions; every other failure
        // goes to collection_failure, tagged with the error code name.
        if (error.apiError?.code == "terminal_reader_collected_data_invalid") {
            discreteLogger.incrementCounter { domainBuilder: PassthroughDomain.Builder, scopeBuilder ->
                domainBuilder.invalid_collected_data = scopeBuilder.build()
            }
        } else {
            discreteLogger.incrementCounter(
                dimensions = mapOf("error" to error.errorCode.name),
            ) { domainBuilder: PassthroughDomain.Builder, scopeBuilder ->
                domainBuilder.collection_failure = scopeBuilder.build()
            }
        }

        // One outcome carrying the error code is shared by the network timer and the stage timer.
        val outcome = Outcome.TerminalError(internalCode = error.errorCode)
        // Ends the network timer only if one was started; the field is not cleared afterwards.
        networkTimer?.let { discreteLogger.endTimer(it, outcome) }
        stageLogger.endTimer(
            timer = timer,
            outcome = outcome,
            dimensions =
                mapOf(
                    "IntegrationType" to "${integrationType()}_SDK_${adapterType.name}",
                    "CollectDataType" to passthroughType.name,
                    "OperationResult" to "FAILURE",
                ),
        )

        // A CANCELED error emits no FAILURE event here; collectionCancelled is the method that
        // emits the CANCELLED result.
        if (error.errorCode != TerminalErrorCode.CANCELED) {
            logStructuredNfcUidEvent(
                passthroughType,
                NfcEvent.CollectionResult.COLLECTION_RESULT_FAILURE
            )
        }
    }

    private fun logStructuredNfcUidEvent(
        passthroughType: PassthroughType,
        result: NfcEvent.CollectionResult
    ) {
        // Only NFC_UID produces a structured event; other passthrough types are recorded through
        // the health timers and counters alone.
        if (passthroughType == PassthroughType.NFC_UID) {
            structuredEventLogger.log(
                eventData = EventData(
                    nfc_event = NfcEvent(
                        collection_type = NfcEvent.CollectionType.COLLECTION_TYPE_NFC_UID,
                        collection_result = result,
                    )
                ),
                loggerName = LOGGER_NAME,
            )
        }
    }

    override fun networkCallStarted() {
        networkTimer = stageLogger.startTimer { domainBuilder: PassthroughDomain.Builder, scopeBuilder ->
            domainBuilder.network_call_stage = scopeBuilder.build()
        }
    }

    override fun networkCallCompleted() {
        // Always reports Outcome.Ok, and passes networkTimer even when no network call was
        // started.
        stageLogger.endTimer(networkTimer, Outcome.Ok)
    }

    companion object {
        private const val LOGGER_NAME = "PassthroughLogger"
    }
}
