/*
 * Singleton factory that hands the given provider, unread, to a new
 * DefaultSqliteFeatureFlagRepository on each create call.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/**
 * Default factory that creates a [DefaultSqliteFeatureFlagRepository].
 *
 * Usage:
 * ```
 * DefaultSqliteFeatureFlagRepositoryFactory.create(readerFeatureFlagsProvider)
 * ```
 */
public object DefaultSqliteFeatureFlagRepositoryFactory : SqliteFeatureFlagRepositoryFactory {

  override fun create(readerFeatureFlags: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository {
    // Flags are read only later, when the repository is queried.
    return DefaultSqliteFeatureFlagRepository(readerFeatureFlags)
  }
}
