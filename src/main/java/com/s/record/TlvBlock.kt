package com.s.record

import com.s.codec.ByteParser
import com.s.tlv.wipe
import com.s.tlv.TlvContainer
import com.s.dv.lazy

/**
 * TLV 容器节点，持有一段原始报文 [data]、[value] 以及用于解析的 [parser]。
 *
 * 以下内容都只在访问时才懒加载：
 *  - [valueLazy]：data 非空时由 parser 解析 [0, 8) 得到，否则为空数组；
 *  - [children]：子条目列表；
 *  - [childHeads]：各子条目的头部字节。
 *
 * [clear] 会擦写自身 data / value / valueLazy、清理所有子条目并擦写子条目头部。
 */
class TlvBlock(
    @JvmField val data: ByteArray,
    @JvmField val value: ByteArray,
    @JvmField val parser: ByteParser,
) : TlvContainer {
    companion object {
        private const val VALUE_END = 8
        internal const val CHILDREN_START = 10
    }

    val valueLazy: ByteArray by lazy {
        // Empty data gives an empty array, so wiping it has no effect.
        if (data.isNotEmpty()) parser.parse(data, 0, VALUE_END) else byteArrayOf()
    }

    /**
     * The children load lazily through ChildrenLoader, which reads this block.
     */
    val children: List<TlvEntry> by lazy(ChildrenLoader(this))

    val childHeads: List<ByteArray> by lazy { children.map { it.headBytes } }

    /** 返回原始数据的副本。 */
    override fun toByteArray(): ByteArray = data.copyOf()

    /** 返回原始数据的副本。 */
    fun dataCopy(): ByteArray = data.copyOf()

    /**
     * 擦除本节点及所有子条目的字节数组内容。
     * 顺序："先擦自身字段 → 再逐子条目 clear() → 最后擦每个子条目头部"。
     */
    override fun clear() {
        // Wiping data before the lazy fields are read means they would be derived from wiped
        // bytes.
        data.wipe()
        value.wipe()
        valueLazy.wipe()
        // The children are forced here if they were never loaded.
        children.forEach { it.clear() }
        // headBytes is cached per entry, so these are the same arrays entry.clear() already wiped.
        childHeads.forEach { it.wipe() }
    }
}
