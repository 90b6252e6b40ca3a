package com.stripe.stripeterminal.internal.common.terminalsession.offline

import com.stripe.proto.model.offline_mode.OfflineApiRequest
import java.io.Serializable
import java.time.Instant

/**
 * A simplified, serializable representation of an offline intent.
 */
data class SimpleOfflineIntent(
    val offlineId: String?,
    val intentId: String?,
    val type: OfflineApiRequest.ApiRequestType,
    val createdAt: Instant,
    val forwarded: Boolean
) : Serializable
