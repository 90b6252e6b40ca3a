package com.stripe.core.bbpos.hardware.api

/**
 * The calls made on a mobile reader's device controller outside the payment flow. Each one only
 * sends the request; the reader's answer arrives on the reader status listener.
 */
interface DeviceControllerWrapper {
    /** Asks the reader to drop the firmware stack trace of the crash [crashIdHex]. */
    fun clearStackTrace(crashIdHex: String)

    /** Asks the reader for its event record [sequenceNumber]. */
    fun readEventRecord(sequenceNumber: Int)

    /** Asks the reader to erase its event record [sequenceNumber]. */
    fun eraseEventRecord(sequenceNumber: Int)
}
