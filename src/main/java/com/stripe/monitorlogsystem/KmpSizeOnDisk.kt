/*
 * Buckets a byte count into six ordered ranges with fromBytes; isValidSize accepts only the four
 * buckets between zero and 32 MB.
 */
package com.stripe.monitorlogsystem

enum class KmpSizeOnDisk : SizeOnDisk {
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    OVER_THIRTY_TWO_MB;

    override fun getName(): String {
        return this.name
    }

    companion object {
        fun fromBytes(sizeInBytes: Long): KmpSizeOnDisk {
            return when {
                sizeInBytes < 0 -> LESS_THAN_ZERO
                // Bounds are 1024-based and exclusive: exactly 102,400 bytes lands in
                // HUNDRED_KB_TO_ONE_MB.
                sizeInBytes < 100 * 1024 -> ZERO_TO_HUNDRED_KB
                sizeInBytes < 1024 * 1024 -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < 5 * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 32 * 1024 * 1024 -> FIVE_MB_TO_THIRTY_TWO_MB
                else -> OVER_THIRTY_TWO_MB
            }
        }
    }

    override fun isValidSize(): Boolean {
        // There is no else branch, so a new constant will not compile until it is classified here.
        return when (this) {
            ZERO_TO_HUNDRED_KB,
            HUNDRED_KB_TO_ONE_MB,
            ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB -> true
            LESS_THAN_ZERO,
            OVER_THIRTY_TWO_MB -> false
        }
    }
}
