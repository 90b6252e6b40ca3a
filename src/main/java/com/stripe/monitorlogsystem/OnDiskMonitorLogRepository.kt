/*
 * Gives implementing repositories a default getStorageMedium of on-disk.
 */
package com.stripe.monitorlogsystem

interface OnDiskMonitorLogRepository : MonitorLogRepository {
    override fun getStorageMedium(): String = "on-disk"
}
