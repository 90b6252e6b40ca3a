/*
 * Declares the callbacks through which a reader reports its status: device info and busy state,
 * connection, discovery and disconnection, reader and session errors, reboot attempts, signal
 * strength, buzzer volume, event records and low battery.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.ConnectFailureCause
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderBatteryStatus
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.hardware.status.RebootCause
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

internal interface ReaderStatusListener {
    fun handleDeviceInfo(info: ReaderInfo)
    fun handleDeviceBusy()
    fun handleReaderConnect(reader: Reader)
    /**
     * When no cause is passed, connect failures and disconnects default to UNKNOWN.
     */
    fun handleReaderConnectFailure(cause: ConnectFailureCause = ConnectFailureCause.UNKNOWN)
    fun handleReaderDiscovery(readers: Set<Reader>)
    fun handleReaderDisconnect(cause: DisconnectCause = DisconnectCause.UNKNOWN)
    fun handleReaderException(e: ReaderException)
    fun handleExternalChannelReaderDisconnect(reason: ExternalUsbChannel.DisconnectReason)
    fun handleSessionException(e: ReaderException)
    fun handleSessionInitialized()
    fun handleReaderRebootAttempt(success: Boolean, cause: RebootCause)
    /**
     * Signal strength arrives either as a value here or as a failure reason through
     * handleRssiFailed.
     */
    fun handleRssi(rssi: Int)
    fun handleRssiFailed(reason: String)
    /**
     * Operations such as setting the buzzer volume, erasing event records and reboot attempts
     * report only whether they succeeded.
     */
    fun handleSetBuzzerVolume(success: Boolean)
    fun handleEventRecord(tlv: String)
    fun handleEraseEventRecord(success: Boolean)
    fun handleLowBattery(batteryStatus: ReaderBatteryStatus)
}
