/*
 * Exposes two SQLite feature flag lookups, each answering with a SqliteFeatureFlagState.
 */
package com.stripe.batchdispatcher

interface SqliteFeatureFlagRepository {
    fun sqliteLoggingEnabled(): SqliteFeatureFlagState
    fun logAgeExpiryKillSwitchEnabled(): SqliteFeatureFlagState
}
