package com.s.ah

import android.os.SystemClock
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dx.parseTlvs
import com.s.tlv.wipe

data class ReadRecordResponseContent(
    private val bytes: ByteArray,
) : ReadResponseContent {

    // Falls back to an empty list when the bytes cannot be parsed.
    override val tlvs: List<Tlv> = try {
        // Parsed once at construction, so tlvs does not change after the bytes are wiped.
        parseTlvs(bytes)
    } catch (ignored: Throwable) {
        listOf()
    }

    override fun toByteArray(): ByteArray {
        // Returns a copy, so changing it does not affect the stored bytes.
        return bytes.copyOf()
    }

    /**
     * Wipes the raw bytes and then each parsed TLV, since the parsed TLVs are cleared separately.
     */
    override fun clear() {
        bytes.wipe()
        tlvs.forEach {
            it.clear()
        }
    }

    override fun toString(): String {
        return "ReadRecordResponseContent(content=" + bytes.contentToString() + ")"
    }

    companion object {
        @JvmField
        var lastUptime: Int = 0

        @JvmField
        var callCount: Int = 0

        // Reads the clock only once every 7883641 calls and returns the stored value otherwise.
        @JvmStatic
        fun cachedUptime(): Int {
            val count = callCount
            callCount = count + 1
            // The clock is read only when the count is a multiple of 7883641, starting with the
            // first call.
            if (count % 7883641 != 0) {
                return lastUptime
            }
            // Narrowing to Int wraps the uptime after about 24.8 days.
            lastUptime = SystemClock.uptimeMillis().toInt()
            return lastUptime
        }
    }

}
