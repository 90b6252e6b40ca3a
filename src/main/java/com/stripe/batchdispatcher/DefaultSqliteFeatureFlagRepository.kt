/*
 * Turns the reader feature flags into SqliteFeatureFlagState values, calling the provider on each
 * query rather than caching a value, so a later flag change is seen on the next call. Only Enabled
 * and Disabled are returned here.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/**
 * Default implementation of [SqliteFeatureFlagRepository].
 *
 * Provides access to SQLite-related feature flags from the reader feature flags.
 */
internal class DefaultSqliteFeatureFlagRepository(
  private val readerFeatureFlags: Provider<ReaderFeatureFlags>,
) : SqliteFeatureFlagRepository {

  override fun sqliteLoggingEnabled(): SqliteFeatureFlagState {
    return when (readerFeatureFlags.get().enable_sqlite_logsystem) {
      true -> SqliteFeatureFlagState.Enabled
      false -> SqliteFeatureFlagState.Disabled
    }
  }

  override fun logAgeExpiryKillSwitchEnabled(): SqliteFeatureFlagState {
    // A missing overflow block or an unset flag falls to Disabled.
    return when (readerFeatureFlags.get().overflow_reader_feature_flags?.log_age_expiry_kill_switch) {
      true -> SqliteFeatureFlagState.Enabled
      else -> SqliteFeatureFlagState.Disabled
    }
  }
}
