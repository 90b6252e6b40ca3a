/*
 * Singleton factory that ignores the given flags provider and returns the shared
 * NoopSqliteFeatureFlagRepository on every create call.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/**
 * Factory that creates a no-op implementation of [SqliteFeatureFlagRepository].
 */
object NoopSqliteFeatureFlagRepositoryFactory : SqliteFeatureFlagRepositoryFactory {

  override fun create(readerFeatureFlags: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository {
    return NoopSqliteFeatureFlagRepository
  }
}
