/*
 * Extends sixteen operation factory interfaces into one and adds a default easyConnectOperation
 * that joins reader discovery to reader connection. easyConnectOperation creates a write-once
 * holder for the discovered reader. It wires a discovery listener that fills the holder only when
 * exactly one reader is found, and passes the same holder to the connect operation, which reads it
 * later. Both operations go into a cancelable composite, with discovery listed first.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.collectdata.CollectDataOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.ReaderDiscoveryOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.display.DisplayOperationsFactory
import com.stripe.stripeterminal.internal.common.terminalsession.eventrecord.ReadEventRecordOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.printer.PrinterOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reboot.RebootReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.refund.RefundOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.settings.ReaderSettingsOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.setup.SetupIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.update.UpdatesOperationFactory

/**
 * Implementations must supply every inherited create method. easyConnectOperation has a default
 * body built only from the inherited createDiscoveryOperation and createConnectReaderOp.
 */
internal interface TerminalOperationFactory :
    ActivateReaderOperationFactory,
    CollectDataOperationFactory,
    ConnectReaderOperationFactory,
    DisplayOperationsFactory,
    PaymentIntentOperationFactory,
    PrinterOperationFactory,
    ReadEventRecordOperationFactory,
    ReaderBatteryInfoOperationFactory,
    ReaderRssiInfoOperationFactory,
    ReaderDiscoveryOperationFactory,
    ReaderSettingsOperationFactory,
    RebootReaderOperationFactory,
    RefundOperationFactory,
    ResetPaymentStateOperationFactory,
    SetupIntentOperationFactory,
    UpdatesOperationFactory {
    /**
     * readerCallback is handed to the connect operation and also receives discovery failures, so
     * the caller watches a single callback for the whole sequence.
     */
    fun easyConnectOperation(
        easyConnectConfiguration: EasyConnectConfiguration,
        readerCallback: ReaderCallback
    ): CompositeOperation.Cancelable {
        // A hand-written Lazy is used instead of lazy {} because the value arrives from a
        // discovery event rather than from a computation. The connect operation can therefore be
        // built before any reader exists.
        val reader = object : Lazy<Reader> {
            // Set by the reader discovery operation and read by the connect operation
            private var _value: Reader? = null

            // Reading before discovery has stored a reader throws UNEXPECTED_SDK_ERROR instead of
            // yielding null, so connect cannot proceed without a reader.
            override val value: Reader
                get() =
                    _value
                        ?: throw TerminalException(
                            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            errorMessage = "Reader not discovered yet",
                            cause = IllegalStateException("Reader not yet discovered")
                        )

            // True once setValue has run. setValue checks this to refuse a second write.
            override fun isInitialized(): Boolean = _value != null

            fun setValue(value: Reader) {
                // Keeps the holder write-once: a later discovery update with a single reader
                // throws instead of swapping the reader that connect may already have read.
                if (isInitialized()) {
                    throw TerminalException(
                        errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage = "Reader has already been discovered",
                        cause = IllegalStateException("Reader has already been discovered")
                    )
                }
                _value = value
            }
        }
        // Order matters here: discovery is listed first because it fills the holder that the
        // connect operation reads.
        val operations = listOf(
            createDiscoveryOperation(
                easyConnectConfiguration.discoveryConfiguration,
                discoveryListener = object : DiscoveryListener {
                    override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
                        // Exactly one reader is accepted. For example, 0 readers throws the
                        // not-found error, 3 readers throws with cause "3 > 1 readers found during
                        // discovery", and 1 reader is stored in the holder.
                        when {
                            readers.isEmpty() ->
                                throw TerminalException(
                                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    errorMessage = "No readers found during discovery",
                                    cause = IllegalStateException("No readers found during discovery")
                                )
                            // The message points the caller to DiscoveryFilters as the way to
                            // narrow discovery down to one match.
                            readers.size > 1 ->
                                throw TerminalException(
                                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                                    errorMessage = "Multiple readers found during discovery, use `DiscoveryFilters` to narrow results",
                                    cause = IllegalStateException("${readers.size} > 1 readers found during discovery")
                                )
                            else -> reader.setValue(readers.first())
                        }
                    }
                },
                continuousDiscoveryCallback = object : Callback, ErrorCallback {
                    // Discovery errors go to readerCallback, since the caller of
                    // easyConnectOperation provides no separate discovery callback.
                    override fun onFailure(e: TerminalException) = readerCallback.onFailure(e)
                    // Discovery success is deliberately not reported. The caller's result comes
                    // through readerCallback, from the connect operation or from the failure path
                    // above.
                    override fun onSuccess() {
                        // No-op
                    }
                }
            ),
            createConnectReaderOp(
                reader,
                config = easyConnectConfiguration.connectionConfiguration,
                callback = readerCallback
            )
        )
        return CompositeOperation.Cancelable(operations, name = "EasyConnectOperation")
    }
}
