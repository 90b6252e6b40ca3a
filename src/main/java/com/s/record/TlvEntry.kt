/*
 * Splits one entry's bytes at fixed offsets into segments, each copied or read only on first
 * access; clear() wipes the array and its head, value and trailer copies.
 */
package com.s.record

import com.s.tlv.wipe
import com.s.tlv.TlvItem
import com.s.dv.lazy

/**
 * TLV 条目：按固定下标拆分 [data]，各段独立懒加载：
 *  - [headBytes]：[0, 4)；
 *  - [tagByte]：下标 4；
 *  - [lengthByte]：下标 5；
 *  - [valueBytes]：[6, 8)；
 *  - [trailerBytes]：下标 8 起的其余字节。
 *
 * [clear] 会擦写 data 及头部 / value / trailer 副本。
 */
class TlvEntry(
    @JvmField val data: ByteArray,
) : TlvItem {
    companion object {
        private const val TAG_INDEX = 4
        private const val LENGTH_INDEX = 5
        private const val VALUE_START = 6
        private const val VALUE_END = 8
    }

    val headBytes: ByteArray by lazy { data.copyOfRange(0, TAG_INDEX) }
    val tagByte: Byte by lazy { data[TAG_INDEX] }
    @JvmField
    val lengthByte: Lazy<Byte> = lazy { data[LENGTH_INDEX] }
    /**
     * Needs at least 8 bytes in data, or copyOfRange throws.
     */
    val valueBytes: ByteArray by lazy {
        data.copyOfRange(
            VALUE_START,
            VALUE_END,
        )
    }
    /**
     * With 10 bytes this holds indices 8 and 9; with exactly 8 it is empty.
     */
    val trailerBytes: ByteArray by lazy { data.copyOfRange(VALUE_END, data.size) }

    /**
     * 擦除本条目中的所有字节数组内容，避免数据在内存中残留。
     */
    override fun clear() {
        data.wipe()
        // A segment not read before is copied here from the already wiped data.
        headBytes.wipe()
        valueBytes.wipe()
        trailerBytes.wipe()
    }
}
