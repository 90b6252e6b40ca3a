package com.stripe.sqldelight

/**
 * Abstraction for retrieving the absolute path to a SQLDelight database file.
 */
interface SqlDelightDatabaseDirectoryProvider {

  /**
   * Returns the absolute path to the database file. Useful for debugging.
   */
  fun getAbsoluteDatabasePath(fileName: String): String?
}
