/*
 * Implements ActivationBackend by forwarding every argument unchanged to the ResourceRepository's
 * activateReader and returning the response it receives.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Activates readers through the [ResourceRepository] and passes the returned
 * reconnect parameters to the [Adapter].
 */
internal class DefaultActivationBackend(
    private val resourceRepository: ResourceRepository,
    private val adapter: Adapter
) : ActivationBackend {
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // setReconnectParams is passed as a function reference, so the repository decides whether
        // and when it runs. This class never calls it directly.
        val response = resourceRepository.activateReader(
            activationAuthType = activationAuthType,
            reader = reader,
            readerDeviceInfo = readerDeviceInfo,
            connectionConfiguration = connectionConfiguration,
            onCreateReconnectLocation = adapter::setReconnectParams
        )
        // The response is returned without inspection. Any exception thrown by the repository is
        // not caught here and reaches the caller.
        return response
    }
}
