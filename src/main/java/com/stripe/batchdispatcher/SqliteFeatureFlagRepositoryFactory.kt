/*
 * Creates a SqliteFeatureFlagRepository from a javax.inject Provider of ReaderFeatureFlags rather
 * than from a single flags instance.
 */
package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

interface SqliteFeatureFlagRepositoryFactory {
    fun create(readerFeatureFlags: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository
}
