/*
 * A private suspend helper that disconnects the reader through the client, adding no logic.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.common.TtpClient

private suspend fun TtpClient.reconnectReaderDisconnect() {
    this.disconnectReader()
}
