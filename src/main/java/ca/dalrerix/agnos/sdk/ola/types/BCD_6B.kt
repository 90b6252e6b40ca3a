package ca.dalrerix.agnos.sdk.ola.types

/**
 * A 12-digit value as 6 BCD bytes (an EMV n12 amount), most significant pair first.
 */
class BCD_6B(value: Long) : BCD(*IntArray(6) { ((value / pow100(5 - it)) % 100).toInt() }) {
    private companion object {
        fun pow100(n: Int): Long {
            var r = 1L
            repeat(n) { r *= 100 }
            return r
        }
    }
}
