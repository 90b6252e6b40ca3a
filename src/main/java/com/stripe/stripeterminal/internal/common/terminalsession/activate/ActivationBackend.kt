/*
 * Declares the single call that activates a reader: the auth type, reader, the reader's DeviceInfo
 * and connection settings go in, and an ActivateReaderResponse comes back.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

internal interface ActivationBackend {
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse
}
