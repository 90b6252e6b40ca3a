/*
 * Singleton repository that reports both SQLite flags as AlwaysDisabled rather than Disabled,
 * without consulting any reader feature flags.
 */
package com.stripe.batchdispatcher

/**
 * No-op implementation of [SqliteFeatureFlagRepository].
 */
object NoopSqliteFeatureFlagRepository : SqliteFeatureFlagRepository {

  override fun sqliteLoggingEnabled(): SqliteFeatureFlagState {
    return SqliteFeatureFlagState.AlwaysDisabled
  }

  override fun logAgeExpiryKillSwitchEnabled(): SqliteFeatureFlagState {
    return SqliteFeatureFlagState.AlwaysDisabled
  }
}
