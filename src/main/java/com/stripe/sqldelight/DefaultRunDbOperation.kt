package com.stripe.sqldelight

import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import java.util.concurrent.CancellationException

/**
 * Default implementation of [RunDbOperation].
 *
 * **Debug Builds:**
 * Execute directly without try/catch to preserve stack traces for debugging
 *
 * **Release Builds:**
 * Catch and translate exceptions into [DbOutcome.Failure] variants; only
 * [CancellationException] is re-thrown
 */
internal class DefaultRunDbOperation(
  private val isDebugBuild: Boolean,
) : RunDbOperation {

  override fun <T> runOperation(block: () -> T): DbOutcome<T> {
    return if (isDebugBuild) {
      // In debug builds every exception escapes to the caller, so this path never returns a
      // Failure.
      runWithoutCatching(block)
    } else {
      catchAndTranslateExceptions(block)
    }
  }

  private fun <T> runWithoutCatching(block: () -> T): DbOutcome<T> {
    return DbOutcome.Success(block())
  }

  private fun <T> catchAndTranslateExceptions(block: () -> T): DbOutcome<T> {
    return try {
      DbOutcome.Success(block())
    } catch (e: SQLiteDatabaseCorruptException) {
      DbOutcome.Failure.CorruptFile(e)
    } catch (e: CancellationException) {
      throw e
    } catch (e: SQLiteException) {
      DbOutcome.Failure.SqliteException(e)
    } catch (e: Exception) {
      DbOutcome.Failure.GenericException(e)
    } catch (e: Throwable) { // Catches Errors
      DbOutcome.Failure.GenericError(e)
    }
  }
}
