/*
 * Maps a database file's byte count to one of ten ordered buckets with fromBytes. isValidSize
 * marks which buckets are acceptable, and getName returns the constant name as the SizeOnDisk
 * label.
 */
package com.stripe.monitorlogsystem

/** Kotlin Multiplatform File size bucket classification representing the total size of a database file
 * by grouping bytes into predefined size thresholds
 */
enum class KmpDatabaseFileSizeOnDisk : SizeOnDisk {
    UNRESOLVABLE,
    ZERO_TO_ONE_MB,
    ONE_MB_TO_FIVE_MB,
    FIVE_MB_TO_TEN_MB,
    TEN_MB_TO_TWENTY_MB,
    TWENTY_MB_TO_FIFTY_MB,
    FIFTY_MB_TO_HUNDRED_MB,
    HUNDRED_MB_TO_TWO_HUNDRED_MB,
    TWO_HUNDRED_MB_TO_THREE_HUNDRED_MB,
    OVER_THREE_HUNDRED_MB;

    override fun getName(): String {
        return this.name
    }

    companion object {
        fun fromBytes(sizeInBytes: Long): KmpDatabaseFileSizeOnDisk {
            return when {
                // Branches are checked top to bottom, so each bound is exclusive and the first
                // match wins: 3,000,000 bytes fails < 1,048,576 but passes < 5,242,880, giving
                // ONE_MB_TO_FIVE_MB.
                sizeInBytes < 0 -> UNRESOLVABLE
                sizeInBytes < 1024 * 1024 -> ZERO_TO_ONE_MB
                sizeInBytes < 5 * 1024 * 1024 -> ONE_MB_TO_FIVE_MB
                sizeInBytes < 10 * 1024 * 1024 -> FIVE_MB_TO_TEN_MB
                sizeInBytes < 20 * 1024 * 1024 -> TEN_MB_TO_TWENTY_MB
                sizeInBytes < 50 * 1024 * 1024 -> TWENTY_MB_TO_FIFTY_MB
                sizeInBytes < 100 * 1024 * 1024 -> FIFTY_MB_TO_HUNDRED_MB
                sizeInBytes < 200 * 1024 * 1024 -> HUNDRED_MB_TO_TWO_HUNDRED_MB
                sizeInBytes < 300 * 1024 * 1024 -> TWO_HUNDRED_MB_TO_THREE_HUNDRED_MB
                else -> OVER_THREE_HUNDRED_MB
            }
        }
    }

    override fun isValidSize(): Boolean {
        return when (this) {
            // The else branch makes any constant added later count as valid unless it is listed
            // here.
            UNRESOLVABLE,
            OVER_THREE_HUNDRED_MB -> false
            else -> true
        }
    }
}
