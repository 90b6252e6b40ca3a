/*
 * Lists the seven payload kinds used to tag drop, upload and size reports.
 */
package com.stripe.monitorlogsystem

enum class ProtobufType {
    LOG_EVENT,
    PROXY_EVENT,
    OBSERVABILITY_DATA,
    PROXY_SPAN,
    STRING,
    HEALTH_METRIC,
    DEVICE_INFO
}
