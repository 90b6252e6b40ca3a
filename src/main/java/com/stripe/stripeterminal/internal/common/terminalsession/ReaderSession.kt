/*
 * Reader-connection duties a session must provide: syncing simulated offline mode, handling MPOS
 * device updates, and emergency disconnect and reboot, all tied to statusManager.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal interface ReaderSession {

  val statusManager: TerminalStatusManager

  /**
   * Synchronizes the reader's simulated offline mode state with the statusManager.
   *
   * @param connectedReader The [Reader] instance containing the current simulated state.
   */
  @Throws(TerminalException::class)
  fun synchronizeSimulatedOfflineMode(connectedReader: Reader)

  // MPOS Functionality
  @Throws(TerminalException::class)
  fun handleMposDeviceUpdates(connectedReader: Reader)

  /**
   * The default doFinally reports to statusManager according to the current connection status. A
   * caller that passes its own block replaces this reporting entirely.
   */
  fun emergencyDisconnectReader(disconnectReason: DisconnectReason, doFinally: () -> Unit = {
    when (statusManager.connectionStatus) {
      ConnectionStatus.RECONNECTING -> statusManager.reportReaderReconnectFailed(disconnectReason)
      ConnectionStatus.CONNECTING -> statusManager.reportReaderConnectFailed(disconnectReason)
      ConnectionStatus.CONNECTED -> statusManager.reportReaderDisconnected(disconnectReason)
      // Nothing is reported when no connection was in place or being made.
      ConnectionStatus.NOT_CONNECTED, ConnectionStatus.DISCOVERING -> Unit
    }
  })

  fun emergencyRebootReader()
}
