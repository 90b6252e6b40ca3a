/*
 * Turns a packed BCD date of three bytes (YYMMDD) or two bytes (YYMM) into a Date counted from
 * year 2000. Fields the bytes do not set keep the current Calendar's values. The raw bytes can be
 * copied out or wiped.
 */
package com.s.ec

import com.s.dv.create
import com.s.common.hexToBytes
import com.s.common.toHex
import com.s.dt.ClearableTlvValue as SecureData
import com.s.tlv.wipe
import java.util.Calendar
import java.util.Date

/** Date:
 * YYMMDD or YYMM digit bytes
 */
class BcdDate(val data: ByteArray?) : SecureData {
    private val yearIndex = 0
    private val monthIndex = 1
    private val dayIndex = 2
    private val yearBase = 2000
    private val pan3ByteLength = 3
    private val pan2ByteLength = 2
    private val calendarMonthOffset = 1

    val date: Date? by create {
            when (data?.size) {
                // Each byte's hex text is read as a decimal number, so hex bytes 24 02 15 give 15
                // February 2024. A null array or any other size gives a null date.
                pan3ByteLength -> buildCalendar().apply {
                    set(Calendar.DAY_OF_MONTH, Integer.parseInt(data!![dayIndex].toHex()))
                }
                // Hex bytes 24 02 give February 2024, so the day becomes 29.
                pan2ByteLength -> buildCalendar().apply {
                    // no day given: last day of the month
                    set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
                }
                else -> null
            }?.time
        }

    /**
     * Calendar months start at zero, hence the offset: BCD month 12 becomes 11.
     */
    private fun buildCalendar() =
        Calendar.getInstance().apply {
            set(Calendar.YEAR, yearBase + Integer.parseInt(data!![yearIndex].toHex()))
            set(Calendar.MONTH, Integer.parseInt(data!![monthIndex].toHex()) - calendarMonthOffset)
        }

    /**
     * Year 24 and month 7 format to "2407", giving the two-byte YYMM form.
     */
    constructor(
        year: Int,
        month: Int
    ) : this(String.format("%02d%02d", year, month).hexToBytes())

    override fun toByteArray(): ByteArray {
        return data?.copyOf() ?: ByteArray(0)
    }

    override fun clear() {
        date?.apply { time = 0 }
        data?.apply { wipe() }
    }
}
