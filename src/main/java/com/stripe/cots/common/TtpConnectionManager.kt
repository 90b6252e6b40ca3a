/*
 * A request passes through makeRequest. connect binds the service once and waits for its
 * Messenger, then a CompletableDeferred keyed by a fresh id goes into pending, and the message is
 * sent with that id in arg1. Replies arrive on a dedicated HandlerThread, whose handler completes
 * the matching deferred. makeRequest then checks the error keys and decodes the response bytes.
 * The connection field, guarded by synchronized(this), and the pending map are shared by both
 * sides. disconnect and onDisconnected clear the connection and fail every waiting request, so the
 * next call binds afresh.
 */
package com.stripe.cots.common

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import com.squareup.wire.ProtoAdapter
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Binds the app's Tap to Pay service (the manifest's TtpService) and carries the SDK's requests
 * to it: each request is a message whose `what` is the request name and whose data holds the
 * encoded request proto; the service answers on `replyTo` with the encoded response or an error.
 * With [useHeartBeat], the binder is pinged before each request, so a dead service is reported
 * on [disconnectFlow] before a request waits on it.
 */
class TtpConnectionManager(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    loggerFactory: LoggerFactory,
    private val logSuffix: String,
    private val useHeartBeat: Boolean,
    private val errorReporter: ErrorReporter,
) {
    private val logger = loggerFactory.create(TtpConnectionManager::class)
    /**
     * One buffer slot lets the non-suspending tryEmit in onDisconnected succeed while a collector
     * is busy. There is no replay, so a loss that no collector sees is not kept.
     */
    private val _disconnectFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Emits true each time the connection to the service is lost. */
    val disconnectFlow: Flow<Boolean> = _disconnectFlow.asSharedFlow()

    private val nextRequestId = AtomicInteger()
    private val pending = ConcurrentHashMap<Int, CompletableDeferred<Bundle>>()

    @Volatile
    private var connection: Connection? = null

    private val replyThread by lazy { HandlerThread("TtpReplies-$logSuffix").apply { start() } }
    private val replyMessenger by lazy {
        // Matches a reply to its request by arg1. The bundle is copied because the Message is
        // recycled once the handler returns. A reply whose id is no longer pending is ignored.
        Messenger(Handler(replyThread.looper) { reply ->
            pending.remove(reply.arg1)?.complete(Bundle(reply.data))
            true
        })
    }

    /**
     * Sends [requestProto] as [requestName] and decodes the answer with [adapter]. Fails with
     * [ReaderNotConnectedException] when the service can't be bound, [DebuggableException] when
     * it refuses a debuggable app, and [AidlRpcException] on any other failure or timeout.
     */
    suspend fun <Q : com.squareup.wire.Message<Q, *>, R : Any> makeRequest(
        requestName: TtpServiceRequestName,
        requestProto: Q,
        adapter: ProtoAdapter<R>,
    ): R = withContext(ioDispatcher) {
        val service = connect()
        if (useHeartBeat && !service.binder.pingBinder()) {
            onDisconnected()
            throw ReaderNotConnectedException("The Tap to Pay service is not responding")
        }
        val requestId = nextRequestId.incrementAndGet()
        val answer = CompletableDeferred<Bundle>()
        // The deferred is registered before sending, so a reply that comes back at once still
        // finds it.
        pending[requestId] = answer
        // what carries the request's ordinal and arg1 carries the id. The service must echo that
        // id in its reply's arg1 for the handler to match it.
        val message = Message.obtain(null, requestName.ordinal, requestId, 0).apply {
            data = Bundle().apply {
                putString(KEY_REQUEST_NAME, requestName.name)
                putByteArray(KEY_REQUEST, requestProto.encode())
            }
            replyTo = replyMessenger
        }
        logger.d("$logSuffix: ${requestName.name}")
        val reply = try {
            service.messenger.send(message)
            // If the connection is lost meanwhile, failPending completes this deferred
            // exceptionally and await throws ReaderNotConnectedException, which passes through
            // both catches.
            withTimeout(REQUEST_TIMEOUT_MS) { answer.await() }
        } catch (e: RemoteException) {
            onDisconnected()
            throw AidlRpcException("${requestName.name} could not reach the Tap to Pay service", e)
        } catch (e: TimeoutCancellationException) {
            // A timeout leaves the connection in place; only a RemoteException marks it lost.
            throw AidlRpcException("${requestName.name} got no answer from the Tap to Pay service", e)
        } finally {
            // Runs on every path, so a reply arriving after a timeout or failure finds no entry
            // and is dropped.
            pending.remove(requestId)
        }
        // A debuggable refusal is checked first, so a reply carrying both keys raises
        // DebuggableException.
        reply.getString(KEY_DEBUGGABLE_ERROR)?.let { throw DebuggableException(it) }
        reply.getString(KEY_ERROR)?.let { throw AidlRpcException("${requestName.name} failed: $it") }
        val bytes = reply.getByteArray(KEY_RESPONSE)
            ?: throw AidlRpcException("${requestName.name} answered without a response")
        try {
            adapter.decode(bytes)
        } catch (e: Exception) {
            errorReporter.reportError(e)
            throw AidlRpcException("${requestName.name} answered with an unreadable response", e)
        }
    }

    /** Unbinds the service; the next request binds it again. */
    fun disconnect() {
        // Taking and clearing the field under one lock means two concurrent calls unbind at most
        // once. With nothing bound, it returns without touching pending requests.
        val current = synchronized(this) { connection.also { connection = null } } ?: return
        // unbindService throws when the connection is no longer registered, so that failure is
        // ignored.
        runCatching { context.unbindService(current) }
        failPending("disconnected")
    }

    private suspend fun connect(): BoundService {
        // Binding happens under the lock, so two first requests share one Connection. The wait for
        // the service happens outside the lock.
        val current = synchronized(this) {
            connection ?: Connection().also { created ->
                val intent = Intent().setClassName(context.packageName, SERVICE_CLASS)
                val bound = try {
                    context.bindService(intent, created, Context.BIND_AUTO_CREATE)
                } catch (e: SecurityException) {
                    false
                }
                if (!bound) {
                    // A failed bind is still unbound, and connection stays null, so the next
                    // request tries again.
                    runCatching { context.unbindService(created) }
                    throw ReaderNotConnectedException("The Tap to Pay service $SERVICE_CLASS could not be bound")
                }
                connection = created
            }
        }
        return try {
            withTimeout(BIND_TIMEOUT_MS) { current.service.await() }
        } catch (e: TimeoutCancellationException) {
            // Gives up this binding entirely, so the next request starts a fresh bind.
            disconnect()
            throw ReaderNotConnectedException("The Tap to Pay service did not connect in time")
        }
    }

    /**
     * Fails waiting requests at once, so they do not wait out REQUEST_TIMEOUT_MS, then signals the
     * loss.
     */
    private fun onDisconnected() {
        synchronized(this) { connection = null }
        failPending("connection lost")
        _disconnectFlow.tryEmit(true)
    }

    private fun failPending(reason: String) {
        // completeExceptionally has no effect on a deferred already completed by a reply.
        pending.values.forEach { it.completeExceptionally(ReaderNotConnectedException("Tap to Pay service $reason")) }
        pending.clear()
    }

    private class BoundService(val binder: IBinder, val messenger: Messenger)

    private inner class Connection : ServiceConnection {
        val service = CompletableDeferred<BoundService>()

        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            if (binder == null) {
                service.completeExceptionally(
                    ReaderNotConnectedException("The Tap to Pay service returned no binder")
                )
                disconnect()
            } else {
                service.complete(BoundService(binder, Messenger(binder)))
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            logger.w("$logSuffix: Tap to Pay service disconnected")
            onDisconnected()
        }

        /**
         * A dead binding and a null binding are folded into the disconnected and no-binder paths.
         */
        override fun onBindingDied(name: ComponentName?) = onServiceDisconnected(name)

        override fun onNullBinding(name: ComponentName?) = onServiceConnected(name, null)
    }

    private companion object {
        /**
         * The service must live in the app's own package, as the intent names context.packageName.
         */
        const val SERVICE_CLASS = "com.stripe.cots.aidlservice.TtpService"
        const val KEY_REQUEST_NAME = "request_name"
        const val KEY_REQUEST = "request"
        const val KEY_RESPONSE = "response"
        const val KEY_ERROR = "error"
        const val KEY_DEBUGGABLE_ERROR = "debuggable_error"
        const val BIND_TIMEOUT_MS = 10_000L
        const val REQUEST_TIMEOUT_MS = 120_000L
    }
}
