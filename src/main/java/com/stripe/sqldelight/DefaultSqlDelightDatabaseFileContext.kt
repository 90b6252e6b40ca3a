package com.stripe.sqldelight

import android.content.Context
import java.io.File

/**
 * Android implementation of [SqlDelightDatabaseFileContext] backed by [Context.getDatabasePath].
 */
internal class DefaultSqlDelightDatabaseFileContext(
  private val context: Context,
) : SqlDelightDatabaseFileContext {

  override fun getAbsoluteDatabasePath(fileName: String): String {
    return context.getDatabasePath(fileName).absolutePath
  }

  /**
   * Delete the database file, WAL, and SHM files
   */
  override fun deleteDatabaseFile(fileName: String) {
    // Deleting through the Context removes the journal, WAL and SHM files together with the main
    // file.
    context.deleteDatabase(fileName)
  }

  /**
   * Returns a [DatabaseFileSize] that describes how large the database is, including SQLite
   * journals. Because this returns a sealed result, calling code can decide how to handle errors
   * (e.g., [DatabaseFileSize.Unresolvable]).
   */
  override fun getDatabaseFileSize(fileName: String): DatabaseFileSize {
    return try {
      val databasePath = context.getDatabasePath(fileName)
      // Each length is read separately, so a file that changes between reads can make the sum
      // slightly inconsistent.
      DatabaseFileSize.Measured(
        mainFileBytes = databasePath.lengthOrZero(),
        journalBytes = File("${databasePath.path}-journal").lengthOrZero(),
        walBytes = File("${databasePath.path}-wal").lengthOrZero(),
        shmBytes = File("${databasePath.path}-shm").lengthOrZero(),
      )
    } catch (e: Throwable) {
      DatabaseFileSize.Unresolvable("Failed to read database file size: ${e.message}")
    }
  }

  private fun File.lengthOrZero(): Long {
    // An unreadable file also reports 0 here, the same as a missing one.
    return if (exists()) length() else 0L
  }
}
