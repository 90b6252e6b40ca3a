package com.stripe.batchdispatcher.repository

/**
 * Represents the file size details for a database.
 *
 * This class contains the file sizes for various components of the database,
 * such as the main file, journal file, write-ahead log file, and shared memory file.
 *
 * @property mainFileBytes The size of the main database file in bytes.
 * @property journalBytes The size of the journal file in bytes.
 * @property walBytes The size of the write-ahead log file in bytes.
 * @property shmBytes The size of the shared memory file in bytes.
 * @property errorMessage An optional error message in case of file stat failures.
 */
data class DatabaseFileSizeReport(
    val mainFileBytes: Long,
    val journalBytes: Long,
    val walBytes: Long,
    val shmBytes: Long,
    val errorMessage: String? = null,
) {
    /**
     * Recomputed on every read as the sum of all four file sizes. A failed stat still yields a
     * total, so check errorMessage; for example 4096 + 0 + 8192 + 32768 gives 45056.
     */
    val totalBytes: Long
        get() = mainFileBytes + journalBytes + walBytes + shmBytes
}
