/*
 * Wraps the client's disconnectReader call in a suspend extension, adding no logic.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.common.TtpClient

internal suspend fun TtpClient.disconnectReaderSuspend() {
    this.disconnectReader()
}
