/*
 * Two-entry byte info container whose first entry is a StatusByte that can have its seventh bit
 * set.
 */
package com.sdk.status

import com.s.dq.StatusByte
import com.sdk.bytes.ByteInfoContainer

class StatusData : ByteInfoContainer(2) {
    /**
     * The cast throws ClassCastException if the first entry is not a StatusByte.
     */
    val statusByte = byteInfoList[0] as StatusByte

    fun setSeventhBit() {
        statusByte.setBit(StatusByte.Bit.SEVENTH, true)
    }
}
