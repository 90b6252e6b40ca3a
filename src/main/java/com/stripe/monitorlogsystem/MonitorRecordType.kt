package com.stripe.monitorlogsystem

/**
 * Enum of the different types of event records.
 */
enum class MonitorRecordType {
    /**
     * Record kinds tracked separately by the monitor log system.
     */
    PROXY_SPAN_PB,
    OBSERVABILITY_DATA
}
