/*
 * Closed set of singleton states that SQLite flag lookups return; data objects give them value
 * equality and readable names.
 */
package com.stripe.batchdispatcher

sealed class SqliteFeatureFlagState {
    data object Disabled : SqliteFeatureFlagState()

    data object Enabled : SqliteFeatureFlagState()

    data object AlwaysDisabled : SqliteFeatureFlagState()
}
