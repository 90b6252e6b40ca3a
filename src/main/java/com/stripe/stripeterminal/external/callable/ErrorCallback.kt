package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The failure half shared by every callback of the SDK.
 */
interface ErrorCallback {
    fun onFailure(e: TerminalException)
}
