package com.stripe.sqldelight

/**
 * Abstraction for retrieving the absolute path to a SQLDelight database file and its metadata.
 */
internal interface SqlDelightDatabaseFileContext : SqlDelightDatabaseDirectoryProvider {

  /**
   * Deletes the database file.
   */
  fun deleteDatabaseFile(fileName: String)

  /**
   * Returns the size of the database files on disk. Useful for debugging.
   */
  fun getDatabaseFileSize(fileName: String): DatabaseFileSize
}
