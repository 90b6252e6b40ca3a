/*
 * Picks the remote reader controller for a discovery configuration. Apps-on-devices configurations
 * go to the optional handoff controller, and all others go to the IP-only parent selector. The
 * chosen controller is stored in currentController.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidRemoteReaderControllerSelector(
  ipReaderController: IpReaderController,
  private val handoffReaderController: RemoteReaderController?
) : IpReaderOnlySelector(ipReaderController) {

  /**
   * Reports an unrecognised configuration as UNEXPECTED_SDK_ERROR and puts the configuration's
   * text in the message.
   */
  override fun getInvalidConfigurationError(
    discoveryConfiguration: DiscoveryConfiguration
  ): TerminalException {
    return TerminalException(
      TerminalErrorCode.UNEXPECTED_SDK_ERROR,
      "Encountered unexpected discovery configuration $discoveryConfiguration"
    )
  }

  @Throws(TerminalException::class)
  override fun setControllerForDiscoveryConfiguration(
    discoveryConfiguration: DiscoveryConfiguration
  ): RemoteReaderController {
    // A null handoffReaderController makes apps-on-devices discovery throw rather than fall back
    // to the IP controller.
    val result = when (discoveryConfiguration) {
      is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration ->
        handoffReaderController ?: throw TerminalException(
          TerminalErrorCode.UNEXPECTED_SDK_ERROR,
          "The Terminal `appsondevices` module must be included for this DiscoveryConfiguration"
        )
      else ->
        super.setControllerForDiscoveryConfiguration(discoveryConfiguration)
    }.also {
      // Runs only once a controller has been found, so a throw from either branch skips this
      // assignment.
      currentController = it
    }

    return result
  }
}
