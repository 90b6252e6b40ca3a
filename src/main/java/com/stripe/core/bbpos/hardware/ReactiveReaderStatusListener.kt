/*
 * Turns reader status callbacks into coroutine flows. Each handler launches a coroutine on the
 * given scope that emits its argument, or a wrapper built from it, into a private
 * MutableSharedFlow, and public Flow views expose those streams to collectors. The connect stream
 * and the disconnect stream each have two writers: the listener callbacks and the serial emit
 * methods. RSSI successes and failures travel in one stream that filter and map wrappers split
 * again. Device info reaches two views, one without battery-only reports and one with only reports
 * carrying battery data.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.ConnectFailureCause
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderBatteryStatus
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.hardware.status.ReaderRebootAttempt
import com.stripe.hardware.status.RebootCause
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Every shared flow here uses default settings, with no replay and no buffer. Emit waits until
 * every current collector takes the value, and a value emitted while nothing collects is lost, so
 * collectors must subscribe before the events they need are raised.
 */
internal class ReactiveReaderStatusListener(
    private val scope: CoroutineScope,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ReaderStatusListener {

    private val readerInfoSharedFlow = MutableSharedFlow<ReaderInfo>()

    private val readerDiscoverySharedFlow = MutableSharedFlow<Set<Reader>>()

    private val readerExceptionSharedFlow = MutableSharedFlow<ReaderException>()

    private val readerRebootAttemptSharedFlow = MutableSharedFlow<ReaderRebootAttempt>()

    private val sessionInitializedSharedFlow = MutableSharedFlow<Unit>()

    private val sessionExceptionSharedFlow = MutableSharedFlow<ReaderException>()

    private val externalUsbDisconnectSharedFlow = MutableSharedFlow<ExternalUsbChannel.DisconnectReason>()

    private val readerDeviceBusySharedFlow = MutableSharedFlow<Unit>()

    val readerDeviceBusyFlow: Flow<Unit> = readerDeviceBusySharedFlow

    private val readerConnectSharedFlow = MutableSharedFlow<Reader>()
    /**
     * Written by both handleReaderConnect and emitSerialConnected, so collectors cannot tell which
     * path reported the reader.
     */
    val readerConnectFlow: SharedFlow<Reader> = readerConnectSharedFlow

    private val readerConnectFailureSharedFlow = MutableSharedFlow<ConnectFailureCause>()
    val readerConnectFailureFlow: SharedFlow<ConnectFailureCause> = readerConnectFailureSharedFlow

    private val readerDisconnectSharedFlow = MutableSharedFlow<DisconnectCause>()
    /**
     * Written by both handleReaderDisconnect and emitSerialDisconnected.
     */
    val readerDisconnectFlow: Flow<DisconnectCause> = readerDisconnectSharedFlow

    private val readerLowBatterySharedFlow = MutableSharedFlow<ReaderBatteryStatus>()
    val readerLowBatteryFlow: Flow<ReaderBatteryStatus> = readerLowBatterySharedFlow

    private val eventRecordResultSharedFlow = MutableSharedFlow<String>()
    private val eraseEventRecordResultSharedFlow = MutableSharedFlow<Boolean>()

    private val rssiResultSharedFlow = MutableSharedFlow<RssiReadResult>()

    private val setBuzzerVolumeResultSharedFlow = MutableSharedFlow<Boolean>()

    /**
     * Both views collect the same upstream. A report with charging state and battery level whose
     * raw data size is not 3 passes both filters and reaches collectors of each.
     */
    val readerInfoFlow: Flow<ReaderInfo> = ReaderInfoRawDataFilterFlow(readerInfoSharedFlow)
    val readerBatteryInfoFlow: Flow<ReaderInfo> = ReaderInfoBatteryFilterFlow(readerInfoSharedFlow)
    val readerDiscoveryFlow: Flow<Set<Reader>> = readerDiscoverySharedFlow
    val readerExceptionFlow: Flow<ReaderException> = readerExceptionSharedFlow
    val readerRebootAttemptFlow: Flow<ReaderRebootAttempt> = readerRebootAttemptSharedFlow
    val sessionInitializedFlow: Flow<Unit> = sessionInitializedSharedFlow
    val sessionExceptionFlow: Flow<ReaderException> = sessionExceptionSharedFlow
    val externalChannelDisconnectFlow: Flow<ExternalUsbChannel.DisconnectReason> = externalUsbDisconnectSharedFlow
    val eventRecordResultFlow: Flow<String> = eventRecordResultSharedFlow
    val eraseEventRecordResultFlow: Flow<Boolean> = eraseEventRecordResultSharedFlow
    val rssiResultFlow: Flow<RssiReadResult> = rssiResultSharedFlow
    /**
     * Keeps only Success reads and maps each to its Int, while rssiFailedFlow keeps only Failed
     * reads and yields the reason. Filtering runs first because the map collectors cast without
     * checking.
     */
    val rssiFlow: Flow<Int> = RssiSuccessMapFlow(RssiSuccessFilterFlow(rssiResultFlow))
    val rssiFailedFlow: Flow<String> = RssiFailedMapFlow(RssiFailedFilterFlow(rssiResultFlow))
    val setBuzzerVolumeResultFlow: Flow<Boolean> = setBuzzerVolumeResultSharedFlow

    override fun handleDeviceBusy() {
        // Launching instead of emitting in place lets the callback return at once, even while emit
        // waits on slow collectors. If scope is already cancelled, the coroutine never runs and
        // the event is lost.
        scope.launch {
            readerDeviceBusySharedFlow.emit(Unit)
        }
    }

    override fun handleReaderConnect(reader: Reader) {
        logger.d("handleReaderConnect", "reader" to reader)
        scope.launch {
            readerConnectSharedFlow.emit(reader)
        }
    }

    override fun handleReaderConnectFailure(cause: ConnectFailureCause) {
        logger.d("handleReaderConnectFailure", "cause" to cause)
        scope.launch {
            readerConnectFailureSharedFlow.emit(cause)
        }
    }

    override fun handleReaderDisconnect(cause: DisconnectCause) {
        logger.d("handleReaderDisconnect", "cause" to cause)
        scope.launch {
            readerDisconnectSharedFlow.emit(cause)
        }
    }

    override fun handleExternalChannelReaderDisconnect(reason: ExternalUsbChannel.DisconnectReason) {
        logger.d("handleExternalChannelReaderDisconnect", "reason" to reason)
        scope.launch {
            externalUsbDisconnectSharedFlow.emit(reason)
        }
    }

    override fun handleLowBattery(batteryStatus: ReaderBatteryStatus) {
        scope.launch {
            readerLowBatterySharedFlow.emit(batteryStatus)
        }
    }

    /**
     * Every report goes into the one readerInfoSharedFlow, and the filter collectors decide later
     * which public view sees it.
     */
    override fun handleDeviceInfo(info: ReaderInfo) {
        scope.launch {
            readerInfoSharedFlow.emit(info)
        }
    }

    override fun handleReaderDiscovery(readers: Set<Reader>) {
        scope.launch {
            readerDiscoverySharedFlow.emit(readers)
        }
    }

    override fun handleReaderException(e: ReaderException) {
        scope.launch {
            readerExceptionSharedFlow.emit(e)
        }
    }

    override fun handleSessionException(e: ReaderException) {
        scope.launch {
            sessionExceptionSharedFlow.emit(e)
        }
    }

    override fun handleSessionInitialized() {
        scope.launch {
            sessionInitializedSharedFlow.emit(Unit)
        }
    }

    override fun handleReaderRebootAttempt(success: Boolean, cause: RebootCause) {
        scope.launch {
            // The success flag and cause travel together as one ReaderRebootAttempt value.
            readerRebootAttemptSharedFlow.emit(ReaderRebootAttempt(success, cause))
        }
    }

    /**
     * Not part of ReaderStatusListener: callers use it to push a reader into the same stream as
     * handleReaderConnect directly, logged at info level rather than debug.
     */
    fun emitSerialConnected(reader: Reader) {
        logger.i("emitSerialConnected: $reader")
        scope.launch {
            readerConnectSharedFlow.emit(reader)
        }
    }

    /**
     * Counterpart of emitSerialConnected for readerDisconnectFlow.
     */
    fun emitSerialDisconnected(disconnectCause: DisconnectCause) {
        logger.i("emitSerialDisconnected: $disconnectCause")
        scope.launch {
            readerDisconnectSharedFlow.emit(disconnectCause)
        }
    }

    override fun handleEventRecord(tlv: String) {
        // Only the event name is logged; the TLV string goes only to eventRecordResultFlow
        // collectors.
        logger.i("handleEventRecord")
        scope.launch {
            eventRecordResultSharedFlow.emit(tlv)
        }
    }

    override fun handleEraseEventRecord(success: Boolean) {
        logger.i("handleEraseEventRecord")
        scope.launch {
            eraseEventRecordResultSharedFlow.emit(success)
        }
    }

    override fun handleRssi(rssi: Int) {
        scope.launch {
            // Wrapping as Success lets reads share rssiResultSharedFlow with failures from
            // handleRssiFailed.
            rssiResultSharedFlow.emit(RssiReadResult.Success(rssi))
        }
    }

    override fun handleRssiFailed(reason: String) {
        scope.launch {
            rssiResultSharedFlow.emit(RssiReadResult.Failed(reason))
        }
    }

    override fun handleSetBuzzerVolume(success: Boolean) {
        scope.launch {
            setBuzzerVolumeResultSharedFlow.emit(success)
        }
    }
}
