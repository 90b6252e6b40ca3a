package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * An interface to define information used in the activation flow.
 */
fun interface ReaderActivationInfoProvider {

    /**
     * Retrieves [ReaderActivationInfo] based on the [connectionConfiguration].
     */
    fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo
}
