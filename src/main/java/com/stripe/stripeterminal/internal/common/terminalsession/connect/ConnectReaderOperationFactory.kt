/*
 * Defines how operations that connect, reconnect or disconnect a reader are built, each tied to a
 * caller-supplied callback. The connect overload that takes a reader wraps it in an
 * already-resolved lazy and delegates to the lazy overload, so implementers only supply the lazy
 * version.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason

internal interface ConnectReaderOperationFactory {

    /**
     * With a Lazy, the caller can defer producing the reader until the operation reads its value.
     */
    fun createConnectReaderOp(
        readerLazy: Lazy<Reader>,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ): ConnectReaderOperation

    fun createConnectReaderOp(
        reader: Reader,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ): ConnectReaderOperation = createConnectReaderOp(lazy { reader }, config, callback)

    fun createReconnectReaderOp(
        reader: Reader,
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason?,
        callback: Callback
    ): ReconnectReaderOperation

    fun disconnectReaderOp(callback: Callback): DisconnectReaderOperation
}
