/*
 * Declares the contract for building a MonitorLogSystem from dependencies that are supplied as
 * functions rather than as ready objects. An implementation decides which of those functions to
 * call and when to call them.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * Internal factory interface for constructing a [MonitorLogSystem].
 */
internal interface MonitorLogSystemFactory {
    /**
     * Passing each dependency as a function lets the caller defer building it until create runs. A
     * null from overrideUploadIntervalMs means no override, so the default interval is left to the
     * implementation.
     */
    fun create(
        clock: () -> Clock,
        onDiskMonitorLogRepository: () -> OnDiskMonitorLogRepository,
        monitorLogSystemFeatureFlagRepository: () -> MonitorLogSystemFeatureFlagRepository,
        logSystemEventFactory: () -> MonitorLogEventFactory,
        logDispatcher: () -> MonitorLogDispatcher,
        coroutineScope: () -> CoroutineScope,
        isNetworkAvailableProvider: () -> IsNetworkAvailableProvider,
        overrideUploadIntervalMs: () -> Long?,
    ): MonitorLogSystem
}
