package com.stripe.monitorlogsystem

/**
 * An interface for in-memory monitor log repositories.
 * This interface is used to identify log repositories that use an in-memory storage medium.
 */
interface InMemoryMonitorLogRepository: MonitorLogRepository {
    /**
     * Fixed label reported as the storage medium; implementers inherit it and should not override
     * it unless they stop keeping logs in memory.
     */
    override fun getStorageMedium(): String = "in-memory"
}
