package com.stripe.monitorlogsystem

/**
 * The client logger RPC that a batch of logs is uploaded to.
 */
enum class BatchedLogRpcEndpoint {
    CLIENTLOGGER_REPORT_EVENT,
    CLIENTLOGGER_REPORT_LOG_EVENTS,
    CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
    CLIENTLOGGER_REPORT_TRACE,
}
