package com.stripe.sqldelight

/**
 * Represents the result of querying a SQLite database's file sizes on disk.
 *
 * SQLite databases store data across multiple files:
 * - Main database file: The actual structured data in SQLite format
 * - Journal file: Transaction rollback data (legacy mode)
 * - WAL file: Write-ahead log for ongoing changes (WAL mode)
 * - SHM file: Shared memory file for multi-process access (WAL mode)
 *
 * [Unresolvable] carries a reason describing why the sizes could not be read.
 */
internal sealed class DatabaseFileSize {
  data class Measured(
    val mainFileBytes: Long,
    val journalBytes: Long,
    val walBytes: Long,
    val shmBytes: Long,
  ) : DatabaseFileSize() {
    /**
     * Missing files count as zero bytes, so the total covers only the files present, e.g. 4096
     * main plus 0 journal, 8192 wal and 32768 shm makes 45056.
     */
    val totalBytes: Long
      get() = mainFileBytes + journalBytes + walBytes + shmBytes
  }

  /**
   * The reason is meant for logging only; callers should not parse it.
   */
  data class Unresolvable(
    val reason: String,
  ) : DatabaseFileSize()
}
