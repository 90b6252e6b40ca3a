package com.stripe.monitorlogsystem

/**
 * MonitorLogDispatcher is responsible for orchestrating the pruning and uploading of monitor logs.
 */
interface MonitorLogDispatcher {
    /**
     * Prunes and uploads monitor logs.
     */
    suspend fun pruneAndUploadLogs()
}
