package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.stripeterminal.external.models.DisconnectReason

/**
 * The reason the reader's last disconnect was given, kept until an operation takes it.
 */
internal class DisconnectReasonRepository {
    private var disconnectReason: DisconnectReason? = null

    @Synchronized
    fun setDisconnectReason(reason: DisconnectReason) {
        disconnectReason = reason
    }

    /**
     * The kept reason, UNKNOWN when none was given; the next call finds none.
     */
    @Synchronized
    fun consumeDisconnectReason(): DisconnectReason =
        (disconnectReason ?: DisconnectReason.UNKNOWN).also { disconnectReason = null }
}
