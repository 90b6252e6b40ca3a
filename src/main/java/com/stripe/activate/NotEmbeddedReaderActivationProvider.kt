/*
 * Builds NotEmbedded activation info for every connection configuration. For a Tap to Pay
 * configuration, the connection type and expanded-location flag come from its use case.
 */
package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * A [ReaderActivationInfoProvider] that provides a basic [ReaderActivationInfo.NotEmbedded].
 */
internal object NotEmbeddedReaderActivationProvider : ReaderActivationInfoProvider {
    override fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo {
        // Any other configuration gets NotEmbedded's defaults: a null connection type with
        // expanded location on.
        return when (connectionConfiguration) {
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> with(connectionConfiguration) {
                ReaderActivationInfo.NotEmbedded(
                    connectionType = useCase.toConnectionType(),
                    shouldActivateWithExpandedLocation = useCase.shouldActivateWithExpandedLocation()
                )
            }
            else -> ReaderActivationInfo.NotEmbedded()
        }
    }
}
