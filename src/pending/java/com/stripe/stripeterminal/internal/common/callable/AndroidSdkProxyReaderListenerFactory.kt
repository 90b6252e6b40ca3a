/*
 * Takes the listener carried by each connection configuration kind and wraps it in a
 * ProxyReaderListener under the matching parameter. The result is checked against the
 * configuration before it is returned.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidSdkProxyReaderListenerFactory (
  private val loggerFactory: LoggerFactory
) : ProxyReaderListenerFactory {
  @Throws(TerminalException::class)
  override fun create(
    configuration: ConnectionConfiguration
  ): ProxyReaderListener = when (configuration) {
    is ConnectionConfiguration.BluetoothConnectionConfiguration -> {
      ProxyReaderListener(loggerFactory = loggerFactory, readerListener = configuration.bluetoothReaderListener)
    }
    is ConnectionConfiguration.UsbConnectionConfiguration -> {
      ProxyReaderListener(loggerFactory = loggerFactory, readerListener = configuration.usbReaderListener)
    }
    is ConnectionConfiguration.TapToPayConnectionConfiguration -> {
      ProxyReaderListener(loggerFactory = loggerFactory, tapToPayReaderListener = configuration.tapToPayReaderListener)
    }
    is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> {
      ProxyReaderListener(loggerFactory = loggerFactory, appsOnDevicesListener = configuration.appsOnDevicesListener)
    }
    is ConnectionConfiguration.InternetConnectionConfiguration -> {
      ProxyReaderListener(loggerFactory = loggerFactory, internetReaderListener = configuration.internetReaderListener)
    }
    is ConnectionConfiguration.EmbeddedConnectionConfiguration -> {
      // The embedded configuration carries no listener here, so only the logger factory is set.
      ProxyReaderListener(loggerFactory = loggerFactory)
    }
    is ConnectionConfiguration.ExternalUsbChannelConfiguration -> {
      // The external USB channel shares the readerListener parameter with the Bluetooth and USB
      // branches.
      ProxyReaderListener(loggerFactory = loggerFactory, readerListener = configuration.readerListener)
    }
  }.also {
    // Runs on the proxy from every branch, so the check against the configuration happens before
    // any caller receives it.
    it.assertRequiredListener(configuration)
  }
}
