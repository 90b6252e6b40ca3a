package com.stripe.sqldelight

/**
 * A wrapper operation that executes database operations and translates any exceptions.
 *
 * This translates the exception surface area and distinguishes between key DB exceptions
 * (e.g. SQLiteDatabaseCorruptException) and generic Exceptions/Errors in one place.
 */
internal interface RunDbOperation {
  /**
   * Callers get a DbOutcome in place of exceptions, though a CancellationException may still be
   * thrown.
   */
  fun <T> runOperation(block: () -> T): DbOutcome<T>
}
