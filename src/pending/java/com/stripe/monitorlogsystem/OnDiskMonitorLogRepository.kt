package com.stripe.monitorlogsystem

interface OnDiskMonitorLogRepository : MonitorLogRepository {
    /**
     * Every implementer reports the same storage medium unless it overrides this getter.
     */
    override val storageMedium: String
        get() = "on-disk"
}
