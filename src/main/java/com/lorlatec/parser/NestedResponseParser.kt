package com.lorlatec.parser

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

// R: Result
// C: Child Result
internal abstract class NestedResponseParser<R: Any, C: Any>(private val child: ResponseParser<C>?) : ResponseParser<R> {

    /**
     * With no child, parseChild always returns null.
     */
    constructor() : this(null)

    protected fun parseChild(bytes: ByteArray?): C? {
        return child?.parse(bytes)
    }

    internal companion object {
        // Falls back to an empty Tlv carrying the tag when none matches
        fun List<Tlv>.findTlv(tag: String): Tlv = firstOrNull { it.tag == tag } ?: Tlv(tag)
    }
}
