package com.stripe.sqldelight

/**
 * Represents the result of a database operation, distinguishing between success and various failure types.
 *
 * Failures are split into operational failures (DB corruption, SQLite errors) and
 * programming failures (generic exceptions and errors).
 */
internal sealed interface DbOutcome<out T> {
  
  data class Success<T>(val value: T) : DbOutcome<T>
  
  /**
   * Typed as Nothing so a single Failure value fits DbOutcome of any T.
   */
  sealed interface Failure : DbOutcome<Nothing> {
    data class CorruptFile(val cause: Throwable) : Failure
    data class SqliteException(val cause: Throwable) : Failure
    /**
     * Holds any non-SQLite Exception; Errors go to GenericError instead.
     */
    data class GenericException(val cause: Throwable) : Failure
    data class GenericError(val cause: Throwable) : Failure
  }
}
