package com.s.tlv

/** A TLV item that holds the raw bytes of its children as well. */
interface TlvContainer : TlvItem {
    fun toByteArray(): ByteArray
}
