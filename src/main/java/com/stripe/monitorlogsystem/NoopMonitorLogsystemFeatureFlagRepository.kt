/*
 * A flag source whose monitorLogSystemEnabled check always answers false.
 */
package com.stripe.monitorlogsystem

object NoopMonitorLogsystemFeatureFlagRepository : MonitorLogSystemFeatureFlagRepository {
    override fun monitorLogSystemEnabled(): Boolean {
        return false
    }
}
