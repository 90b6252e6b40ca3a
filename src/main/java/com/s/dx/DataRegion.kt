/*
 * Pairs a found value's bytes with its parsed length; defaults mean nothing was found.
 */
package com.s.dx

data class DataRegion(
    val dataBytes: ByteArray? = null,
    val dataLength: DataLength? = DataLength()
)
