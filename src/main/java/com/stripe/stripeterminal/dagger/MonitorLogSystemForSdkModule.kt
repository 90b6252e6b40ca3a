/*
 * Binds the monitor log system's feature-flag repository to the default implementation, which is
 * backed by reader feature flags.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.monitorlogsystem.DefaultMonitorLogsystemFeatureFlagRepository
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.proto.model.config.ReaderFeatureFlags

import dagger.Module
import dagger.Provides

import javax.inject.Provider
import javax.inject.Singleton

/**
 * Provides the monitor logsystem feature flag implementation for the SDK.
 */
@Module
internal object MonitorLogSystemForSdkModule {
    /**
     * A Provider is passed rather than a value, so ReaderFeatureFlags are looked up whenever the
     * repository calls get(), not fixed at construction.
     */
    @Provides
    @Singleton
    fun provideMonitorLogSystemFeatureFlagRepository(
        readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>
    ): MonitorLogSystemFeatureFlagRepository =
        DefaultMonitorLogsystemFeatureFlagRepository(readerFeatureFlagsProvider)
}
