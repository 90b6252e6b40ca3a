package com.stripe.jvmcore.traffictype

/**
 * The RPC a request carries (its service and method), set as the request's tag so interceptors and
 * observers can name it.
 */
data class TrafficType(
    val service: String,
    val method: String,
)
