package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * The SDK's way to the payment API for the connected reader: in the app itself
 * ([DirectResourceRepositoryRouter]), or through a reader that calls the API on its own.
 * Calls block until the API answers and fail with TerminalException.
 */
internal interface ResourceRepository {
    /**
     * Activates [reader] at the configuration's location with the credential [activationAuthType]
     * names; reconnect settings the activation returns go to [onCreateReconnectLocation].
     */
    @Throws(TerminalException::class)
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onCreateReconnectLocation: (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit,
    ): ActivateReaderResponse
}
