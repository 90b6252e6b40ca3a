/*
 * Supplies SqliteFeatureFlagRepository by handing the factory a Provider of ReaderFeatureFlags
 * rather than the flags themselves, so the flags are fetched only when the repository calls get.
 * The binding is unscoped.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object SqliteFeatureFlagRepositoryForSdkModule {
    @Provides
    fun provideSqliteFeatureFlagRepository(
        factory: SqliteFeatureFlagRepositoryFactory,
        readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>,
    ): SqliteFeatureFlagRepository = factory.create(readerFeatureFlagsProvider)
}
