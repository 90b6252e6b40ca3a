/*
 * Declares how a TLV string is turned into a batch of event records.
 */
package com.stripe.firmware.eventrecord

internal interface EventRecordHandler {
    fun processEventRecord(tlv: String): EventRecords
}
