/*
 * Splits reader activation into a backend call and a response-processing step, plus one method
 * that runs both in order.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

interface TerminalSessionReaderActivator {
  fun activateReaderAndProcessActivation(
    activationAuthType: ActivationAuthType,
    reader: Reader,
    connectionConfiguration: ConnectionConfiguration
  ): ActivateReaderResponse

  /**
   * In the default implementation this only contacts the backend; the result must go to
   * processActivateReaderResponse to take effect.
   */
  fun activateReader(
    activationAuthType: ActivationAuthType,
    reader: Reader,
    readerDeviceInfo: DeviceInfo,
    connectionConfiguration: ConnectionConfiguration
  ): ActivateReaderResponse

  /**
   * The default implementation returns the same response it was given.
   */
  fun processActivateReaderResponse(
    reader: Reader,
    readerDeviceInfo: DeviceInfo,
    connectionConfiguration: ConnectionConfiguration,
    response: ActivateReaderResponse
  ): ActivateReaderResponse
}
