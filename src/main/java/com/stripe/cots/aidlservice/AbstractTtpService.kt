package com.stripe.cots.aidlservice

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The Tap to Pay service the SDK binds to. A subclass builds the handler of the SDK's requests in
 * [createMessageHandler] (an [Handler] or a [Handler.Callback]); the binder handed out by
 * [onBind] passes each message to it, holding messages that come before it is ready.
 */
abstract class AbstractTtpService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val messageHandler = CompletableDeferred<Any>()

    private val messenger by lazy {
        Messenger(Handler(Looper.getMainLooper()) { message ->
            val copy = Message.obtain(message)
            scope.launch { deliver(messageHandler.await(), copy) }
            true
        })
    }

    /** Builds the handler that answers the SDK's requests. */
    abstract suspend fun createMessageHandler(): Any

    override fun onCreate() {
        super.onCreate()
        scope.launch {
            // A failure to build the handler fails every message that waits for it.
            runCatching { createMessageHandler() }
                .onSuccess { messageHandler.complete(it) }
                .onFailure { messageHandler.completeExceptionally(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun deliver(handler: Any, message: Message) {
        when (handler) {
            is Handler -> handler.sendMessage(message)
            is Handler.Callback -> {
                handler.handleMessage(message)
                message.recycle()
            }
            else -> throw IllegalStateException("Unsupported message handler ${handler::class.java.name}")
        }
    }
}
