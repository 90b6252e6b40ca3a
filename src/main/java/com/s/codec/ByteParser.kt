package com.s.codec

/** Cuts the bytes [from, to) out of a record's data. */
fun interface ByteParser {
    fun parse(data: ByteArray, from: Int, to: Int): ByteArray
}
