/*
 * Builds the default monitor log system by calling the supplied provider functions and handing
 * their results straight to the DefaultMonitorLogSystem constructor. The only value it decides
 * itself is the upload interval, which comes from the override provider or else falls back to a
 * fixed ten minutes.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.DefaultMonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.minutes

/**
 * Default factory for constructing a [DefaultMonitorLogSystem].
 */
internal object DefaultMonitorLogSystemFactory : MonitorLogSystemFactory {
    /**
     * Providers are invoked once each, in the order the named arguments are written below. If
     * overrideUploadIntervalMs returns null, the interval becomes 10.minutes.inWholeMilliseconds,
     * which is 600000. Any non-null value is passed through unchanged, with no range check, so
     * 5000 yields 5000 and 0 yields 0.
     */
    override fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
        overrideUploadIntervalMs: () -> Long?
    ): MonitorLogSystem = DefaultMonitorLogSystem(
        onDiskMonitorLogRepository = onDiskMonitorLogRepository(),
        clock = clock(),
        monitorLogSystemFeatureFlagRepository = monitorLogSystemFeatureFlagRepository(),
        logSystemEventFactory = logSystemEventFactory(),
        logDispatcher = logDispatcher(),
        coroutineScope = coroutineScope(),
        uploadIntervalMs = overrideUploadIntervalMs() ?: 10.minutes.inWholeMilliseconds,
    )
}
