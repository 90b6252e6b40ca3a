package com.stripe.batchdispatcher

import androidx.annotation.VisibleForTesting

/**
 * Identifies the database surface (file) used by a BatchDispatcher.
 *
 * This internal enum maps to a file name on disk
 */
internal enum class BatchDispatcherDbSurface(val prefix: String?) {
    AOD(prefix = "aod"),
    /**
     * IOS, TERMINAL_SDK and TEST all resolve to the same unprefixed file name, so these surfaces
     * share one database file on disk.
     */
    IOS(prefix = NO_PREFIX),
    RAT(prefix = "rat"),
    READER(prefix = "reader"),
    STANDALONE(prefix = "standalone"),
    TERMINAL_SDK(prefix = NO_PREFIX),
    TTP(prefix = "ttp"),
    UPDATER(prefix = "updater"),
    UPDATER_OOBE(prefix = "updater_oobe"),

    /**
     * You should not use this instance in production code.
     */
    @VisibleForTesting
    TEST(prefix = NO_PREFIX);

    /**
     * DB file name on disk
     */
    val fileName: String = if (prefix == null) {
        // A null prefix yields the bare default name; otherwise "reader" becomes
        // "stripe_reader_batchdispatcher.db".
        DEFAULT_DB_FILENAME
      } else {
        "stripe_${prefix}_$DEFAULT_DB_FILENAME"
      }
}

// the file name of the default database
private const val DEFAULT_DB_FILENAME = "batchdispatcher.db"

// A named variable used when `prefix` is not defined
private val NO_PREFIX = null
