package com.s.tlv

/** Overwrites every byte with zero, so sensitive data does not stay in memory. */
fun ByteArray.wipe() {
    fill(0)
}

/** The TLVs in the bytes, nested ones included (see [com.s.dx.parseTlvs]). */
fun ByteArray.parseTlvs(): List<com.talrolio.mpos.sdk.core.emv.tlv.Tlv> = com.s.dx.parseTlvs(this)
