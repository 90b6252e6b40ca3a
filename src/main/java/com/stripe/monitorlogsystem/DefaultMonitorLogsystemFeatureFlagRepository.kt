/*
 * Answers whether the monitor log system is enabled by reading enable_monitor_logsystem from the
 * Provider on every call, without caching.
 */
package com.stripe.monitorlogsystem

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

class DefaultMonitorLogsystemFeatureFlagRepository(
    private val readerFeatureFlags: Provider<ReaderFeatureFlags>,
) : MonitorLogSystemFeatureFlagRepository {
    override fun monitorLogSystemEnabled(): Boolean {
        return readerFeatureFlags.get().enable_monitor_logsystem
    }
}
