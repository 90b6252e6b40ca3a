package com.s.tlv

/** Overwrites every byte with zero, so sensitive data does not stay in memory. */
fun ByteArray.wipe() {
    fill(0)
}
