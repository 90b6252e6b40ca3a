package com.stripe.stripeterminal.internal.common

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Represents an active reader session — the currently-connected reader paired with the
 * [ConnectionConfiguration] it's actively using.
 */
internal data class ActiveReaderSession(
    val reader: Reader,
    val connectionConfiguration: ConnectionConfiguration,
)
