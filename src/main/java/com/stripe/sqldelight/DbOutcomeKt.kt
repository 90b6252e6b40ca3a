@file:JvmName("DbOutcomeKt")

package com.stripe.sqldelight

/**
 * Extracts the underlying [Throwable] from any [DbOutcome.Failure] variant.
 *
 * This [Throwable] can help distinguish between operational failures (DB corruption, SQLite errors)
 * and programming failures (general exceptions/errors) via [DbOutcome.Failure] subtyping, while
 * providing consumers with a convenient way to access the throwable of any [DbOutcome.Failure]
 * variant.
 */
internal fun DbOutcome.Failure.throwable(): Throwable {
  // The when is exhaustive over the sealed Failure, so a new variant will not compile until it is
  // listed here.
  return when (this) {
    is DbOutcome.Failure.CorruptFile -> cause
    is DbOutcome.Failure.SqliteException -> cause
    is DbOutcome.Failure.GenericException -> cause
    is DbOutcome.Failure.GenericError -> cause
  }
}
