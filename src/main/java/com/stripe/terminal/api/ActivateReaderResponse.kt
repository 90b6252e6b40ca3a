package com.stripe.terminal.api

import com.stripe.proto.model.common.Location

/**
 * What activating a reader returns: the session tokens the reader and SDK use from then on, the
 * account, and the reader's registered id, location and version.
 */
data class ActivateReaderResponse(
    val stripeSessionToken: String? = null,
    val sdkRpcSessionToken: String? = null,
    val readerRpcSessionToken: String? = null,
    val localSessionToken: String? = null,
    val accountId: String? = null,
    val readerId: String? = null,
    val location: Location? = null,
    val canonicalReaderVersion: String? = null,
)
