package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Activates a connected reader without holding up the operation that connected it.
 */
internal interface BackgroundReaderActivator {
    fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult
}
