package com.s.record

import com.s.util.Hex

/**
 * 支持容器 ID 列表，每条 [Entry] 持有一段原始字节。
 *
 * [toString] 以逗号分隔输出各条目。
 */
class ValueList(
    @JvmField val items: List<Entry>,
) {
    /**
     * 单条容器 ID 记录，[bytes] 为原始字节。
     */
    class Entry(
        @JvmField val bytes: ByteArray,
    ) {
        /** 以 Hex 字符串输出。 */
        override fun toString() = Hex.encode(bytes)
    }

    /**
     * joinToString uses ", " as the default separator and calls each Entry's hex toString.
     */
    override fun toString() = items.joinToString()
}
