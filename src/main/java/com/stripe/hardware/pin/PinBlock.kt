/*
 * Holds an encrypted PIN block with its format and KSN, and gives it value equality over the array
 * contents.
 */
package com.stripe.hardware.pin

data class PinBlock(
  val format: PinBlockFormat,
  val epb: ByteArray,
  val ksn: ByteArray
) {
  /**
   * Generated data class equality would compare the arrays by reference, so they are compared by
   * content here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PinBlock

    if (format != other.format) return false
    if (!epb.contentEquals(other.epb)) return false
    if (!ksn.contentEquals(other.ksn)) return false

    return true
  }

  /**
   * Uses content hashes so that blocks which compare equal also hash alike.
   */
  override fun hashCode(): Int {
    var result = format.hashCode()
    result = 31 * result + epb.contentHashCode()
    result = 31 * result + ksn.contentHashCode()
    return result
  }

  // The encrypted PIN block and KSN are masked so they never appear in output.
  override fun toString(): String {
    return "PinBlock(format=$format, epb=██, ksn=██)"
  }
}
