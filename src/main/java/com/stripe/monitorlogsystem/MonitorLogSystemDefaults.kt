package com.stripe.monitorlogsystem

/**
 * Top-level default values for monitor log system configuration.
 */
/**
 * Default monitor log upload interval: 10 minutes (600,000 milliseconds).
 */
const val DEFAULT_UPLOAD_INTERVAL_MS: Long = 600_000L
