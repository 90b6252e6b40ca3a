package com.sdk.readrecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.afl.RecordOffsets
import com.sdk.records.ReadRecordParameter

/**
 * Represents the data for the ReadRecord stage.
 *
 * @property aflTlv The TLV containing Application File Locator (AFL) information, if available.
 * @property readRecordParameters The list of read record parameters extracted from the AFL.
 * @property parser The record offsets for reading records.
 * @property gpoTlvs The list of GPO TLVs for further processing.
 * @constructor Creates a new instance of [ReadRecordData] with the provided parameters.
 */
data class ReadRecordData(
    var aflTlv: Tlv? = null,
    var readRecordParameters: List<ReadRecordParameter> = listOf(),
    val parser: RecordOffsets = RecordOffsets(),
    val gpoTlvs: List<Tlv> = listOf()
) {

    /**
     * These fields are shared by every instance and have no synchronisation.
     */
    companion object {
        @JvmField
        var pidCallCount = 0

        @JvmField
        var cachedPid = 0

        /**
         * Returns the process id, read again on the first and every 7794522nd call.
         */
        @JvmStatic
        fun currentPid(): Int {
            // The count is read before it is incremented, so the first call (count 0) reads the
            // pid. The cached value is then reused until count reaches 7794522, 15589044 and so
            // on.
            val count = pidCallCount
            pidCallCount = count + 1
            if (count % 7794522 != 0) {
                return cachedPid
            }
            cachedPid = android.os.Process.myPid()
            return cachedPid
        }
    }
}
