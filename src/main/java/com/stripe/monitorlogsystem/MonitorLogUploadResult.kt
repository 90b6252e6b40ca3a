package com.stripe.monitorlogsystem

/**
 * Result of a monitor log upload operation.
 */
enum class MonitorLogUploadResult {
    /**
     * Only two outcomes exist, so a partial upload has to be reported as one or the other.
     */
    SUCCESS,
    FAILURE,

    /** The records were given up: they are not deleted and no failure is reported. */
    DROPPED
}
