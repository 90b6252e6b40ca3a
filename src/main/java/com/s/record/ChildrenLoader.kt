package com.s.record

/**
 * Cuts a [TlvBlock]'s data, from [TlvBlock.CHILDREN_START] on, into [TlvEntry] children: each entry
 * is 8 fixed bytes followed by as many trailer bytes as its length byte (index 5) says.
 */
class ChildrenLoader(private val block: TlvBlock) : () -> List<TlvEntry> {
    override fun invoke(): List<TlvEntry> {
        val data = block.data
        val entries = mutableListOf<TlvEntry>()
        var offset = TlvBlock.CHILDREN_START
        while (offset + 8 <= data.size) {
            val end = minOf(data.size, offset + 8 + (data[offset + 5].toInt() and 0xff))
            entries += TlvEntry(data.copyOfRange(offset, end))
            offset = end
        }
        return entries
    }
}
