package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.DefaultSqliteFeatureFlagRepositoryFactory
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import dagger.Module
import dagger.Provides

/** Binds the factory of the SQLite logging feature flag repository. */
object SqliteFeatureFlagRepositoryModule {
    /** The repository reads the reader's feature flags. */
    @Module
    object Default {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory =
            DefaultSqliteFeatureFlagRepositoryFactory
    }
}
