package com.stripe.monitorlogsystem

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Object that defines the coroutine scope for the MonitorLogSystem.
 */
object MonitorLogSystemCoroutineScopeFactory {
    /**
     * Creates the coroutine scope for the MonitorLogSystem.
     * @param dispatcher the dispatcher to use for the scope
     */
    fun createMonitorLogSystemCoroutineScope(dispatcher: CoroutineDispatcher): CoroutineScope {
        // Includes 3 components:
        // SupervisorJob to make sure failing jobs do not cause others to cancel
        // A dispatcher that's limited to at most 1 thread to guarantee sequential execution of jobs
        // CoroutineName to make sure the coroutine is easily recognizable in logs.
        return CoroutineScope(SupervisorJob() + dispatcher.limitedParallelism(1) + CoroutineName("MonitorLogSystem"))
    }
}
