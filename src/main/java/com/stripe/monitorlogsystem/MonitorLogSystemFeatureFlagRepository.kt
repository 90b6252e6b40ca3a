package com.stripe.monitorlogsystem

/**
 * Tells whether the monitor log system is switched on.
 */
interface MonitorLogSystemFeatureFlagRepository {
    fun monitorLogSystemEnabled(): Boolean
}
