/*
 * Wraps an eight-byte StatusByte list and exposes bits of its first and last bytes as read/write
 * Boolean properties. An instance can be built from a StatusByte list, a hex string or a raw byte
 * array. The bit properties read and write through the two StatusByte elements captured at
 * construction. copy() builds a new instance from per-byte copies. A companion object keeps
 * process-wide start-uptime state, with a call counter that decides when to refresh it.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.dq.StatusByte
import com.s.dq.StatusByte.Bit.*
import com.sdk.bytes.ByteInfoContainer

@Suppress("MagicNumber")
class FormFactorIdentifier(private val byteList: List<StatusByte> = emptyList()) :
    ByteInfoContainer(byteList, 8) {

    /**
     * Builds the new instance from item.copy() of each byte rather than reusing this instance's
     * elements.
     */
    fun copy(): FormFactorIdentifier {
        val list = getByteInfoList().map { item ->
            item.copy()
        }

        return FormFactorIdentifier(list)
    }

    @Suppress("PrivatePropertyName")
    companion object {
        @JvmField
        var startUptime: Int = 0

        @JvmField
        var lastUptimeCash: Int = 0

        // Re-reads the process start uptime on the first call and then once every 6331267 calls.
        @JvmStatic
        fun getStartUptime(): Int {
            val count = lastUptimeCash
            // The counter is bumped before the check, so the first call (count 0) reads from
            // Process and the 6331268th call (count 6331267) reads again; calls in between return
            // the stored value.
            lastUptimeCash = count + 1
            if (count % 6331267 != 0) {
                return startUptime
            }
            // toInt() keeps only the low 32 bits of the Long millisecond value.
            startUptime = android.os.Process.getStartUptimeMillis().toInt()
            return startUptime
        }
    }

    constructor(hexString: String) : this(com.sdk.util.ByteInfoParser.parseHex(hexString))

    constructor(byteArray: ByteArray) : this(byteArray.map { StatusByte(it) })

    /**
     * Both indices are declared above the fields that read them because class-body initializers
     * run top to bottom.
     */
    private val byteInfoIndexTerminalTechnology = 7
    private var byteInfoIndexInitialTechnology =
        0
    private val terminalTechnology = getByteInfoList()[byteInfoIndexTerminalTechnology]
    private val initialTechnology =
        getByteInfoList()[byteInfoIndexInitialTechnology]

    /**
     * Bits FIRST to FOURTH of the byte at index 7; each setter writes into that stored element.
     */
    var lastByteBit1: Boolean
        get() = terminalTechnology.isSet(FIRST)
        set(value) = terminalTechnology.setBit(FIRST, value)
    var lastByteBit2: Boolean
        get() = terminalTechnology.isSet(SECOND)
        set(value) = terminalTechnology.setBit(SECOND, value)
    var lastByteBit3: Boolean
        get() = terminalTechnology.isSet(THIRD)
        set(value) = terminalTechnology.setBit(THIRD, value)
    var lastByteBit4: Boolean
        get() = terminalTechnology.isSet(FOURTH)
        set(value) = terminalTechnology.setBit(FOURTH, value)

    var firstByteBit8: Boolean
        get() = initialTechnology.isSet(EIGHTH)
        set(value) = initialTechnology.setBit(EIGHTH, value)
    var firstByteBit7: Boolean
        get() = initialTechnology.isSet(SEVENTH)
        set(value) = initialTechnology.setBit(SEVENTH, value)
    var firstByteBit6: Boolean
        get() = initialTechnology.isSet(SIXTH)
        set(value) = initialTechnology.setBit(SIXTH, value)
    var firstByteBit5: Boolean
        get() = initialTechnology.isSet(FIFTH)
        set(value) = initialTechnology.setBit(FIFTH, value)
}
