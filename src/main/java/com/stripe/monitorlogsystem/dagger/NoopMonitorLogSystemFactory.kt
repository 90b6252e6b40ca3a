/*
 * Supplies a MonitorLogSystemFactory that ignores every dependency it is offered and always
 * returns the shared NoopMonitorLogSystem object.
 */
package com.stripe.monitorlogsystem.dagger

import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import kotlinx.coroutines.CoroutineScope

object NoopMonitorLogSystemFactory : MonitorLogSystemFactory {
    /**
     * None of the lambdas is invoked, so no clock, repository, dispatcher, coroutine scope or
     * override value is resolved from the graph. Repeated calls all yield the same object.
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
    ): MonitorLogSystem = NoopMonitorLogSystem
}
