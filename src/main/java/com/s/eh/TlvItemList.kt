/*
 * Holds an ordered list of TlvItem entries, built either by parsing a byte array of tag and length
 * pairs or by copying another list through its Tlv form. Lookup returns the first item with a
 * given tag. toByteArray and toString concatenate only item contents, and clear() wipes every item
 * before emptying the list.
 */
package com.s.eh

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.buffer.ByteArrayBuilder
import com.s.dx.countTagBytes
import com.s.dx.isMultiByteTag
import com.s.dv.toHex
import com.s.dv.toUnsigned
import com.sdk.data.Clearable
import com.s.dt.TlvValue

class TlvItemList(private val rawBytes: ByteArray?) : TlvValue, Clearable {

    /**
     * Kept as a var because the copy constructor replaces the whole list after init has run.
     */
    var items = mutableListOf<TlvItem>()

    init {
        if (rawBytes != null && rawBytes.isNotEmpty()) {
            items.addAll(parseItems())
        }
    }

    /**
     * Passing an empty array makes init skip parsing, so items start empty before the copied
     * entries replace them; the tag!! in toTlvList throws if the source holds an item with a null
     * tag.
     */
    constructor(other: TlvItemList) : this(byteArrayOf()) {
        val tlvList = other.toTlvList().map { it.copy() }
        items = tlvList.map { tlv ->
            TlvItem(TlvHeader(tlv.tag, tlv.length), tlv.content)
        }.toMutableList()
    }

    fun findItem(tag: String): TlvItem? {
        // With duplicate tags only the first match in list order is returned, and null when no tag
        // matches.
        return items.firstOrNull { it.header.tag == tag }
    }

    fun forEachItem(action: (TlvItem) -> Unit) {
        items.forEach(action)
    }

    override fun toByteArray(): ByteArray {
        val builder = ByteArrayBuilder()
        // Headers are not written, so the result is just the content bytes of each item in list
        // order.
        items.forEach { builder.append(it.content) }
        return builder.build()
    }

    override fun clear() {
        items.forEach { it.clear() }
        items.clear()
    }

    // Each entry is a tag followed by a single length byte, without a value
    private fun parseItems(): MutableList<TlvItem> {
        val result = mutableListOf<TlvItem>()
        rawBytes?.let { bytes ->
            var offset = 0
            while (offset < bytes.size) {
                // lengthOfLength holds the number of tag bytes: 1 for a single-byte tag, otherwise
                // one more than countTagBytes returns for the array taken from index 1.
                val lengthOfLength = if (isMultiByteTag(bytes[offset])) {
                    countTagBytes(bytes.copyOfRange(1, bytes.size)) + 1
                } else {
                    1
                }

                val headerBytes = bytes.copyOfRange(offset, offset + lengthOfLength)
                offset += lengthOfLength

                // A single byte gives the length, so a tag at the very end of the input with no
                // length byte makes this index throw.
                val lengthBytes = bytes[offset]
                val contentLength = lengthBytes.toUnsigned()

                val header = TlvHeader(toHex(headerBytes), contentLength)
                // Example: for input 5A 08 with 5A a single-byte tag, the header gets tag toHex of
                // 5A and length 8, and offset ends at 2, which stops the loop.
                offset++

                result.add(TlvItem(header))
            }
        }
        return result
    }

    fun toTlvList(): List<Tlv> {
        return items.map { tlvItem ->
            Tlv(tlvItem.header.tag!!, tlvItem.content)
        }
    }

    override fun toString(): String {
        return items.joinToString(separator = "") { toHex(it.content ?: byteArrayOf()) }
    }
}
