/*
 * Uses the same bucketing as KmpSizeOnDisk plus an extra THIRTY_TWO_MB_TO_FIFTY_MB range.
 * fromBytes picks a bucket, and isValidSize rejects only negative sizes and sizes of 50 MB or
 * more.
 */
package com.stripe.monitorlogsystem

/** iOS Legacy file size bucket classification representing the total size of a log directory
 * by grouping bytes into predefined size thresholds
 */
enum class LegacyIosSizeOnDisk : SizeOnDisk {
    LESS_THAN_ZERO,
    ZERO_TO_HUNDRED_KB,
    HUNDRED_KB_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_THIRTY_TWO_MB,
    THIRTY_TWO_MB_TO_FIFTY_MB,
    OVER_FIFTY_MB;

    override fun getName(): String {
        return this.name
    }

    companion object {
        fun fromBytes(sizeInBytes: Long): LegacyIosSizeOnDisk {
            return when {
                sizeInBytes < 0 -> LESS_THAN_ZERO
                sizeInBytes < 100 * 1024 -> ZERO_TO_HUNDRED_KB
                sizeInBytes < 1024 * 1024 -> HUNDRED_KB_TO_ONE_MB
                sizeInBytes < 5 * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 32 * 1024 * 1024 -> FIVE_MB_TO_THIRTY_TWO_MB
                // 50 * 1024 * 1024 is 52,428,800, so a 40,000,000-byte directory lands in
                // THIRTY_TWO_MB_TO_FIFTY_MB and stays valid.
                sizeInBytes < 50 * 1024 * 1024 -> THIRTY_TWO_MB_TO_FIFTY_MB
                else -> OVER_FIFTY_MB
            }
        }
    }

    override fun isValidSize(): Boolean {
        // This when is exhaustive without else, so a new constant must be classified here before
        // it compiles.
        return when (this) {
            ZERO_TO_HUNDRED_KB,
            HUNDRED_KB_TO_ONE_MB,
            ONE_MB_TO_FIVE_MB,
            FIVE_MB_TO_THIRTY_TWO_MB,
            THIRTY_TWO_MB_TO_FIFTY_MB -> true
            LESS_THAN_ZERO,
            OVER_FIFTY_MB -> false
        }
    }
}
