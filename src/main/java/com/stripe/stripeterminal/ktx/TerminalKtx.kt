/*
 * Coroutine wrappers over Terminal's callback API. Discovery becomes a cold callbackFlow, so each
 * collection starts a new discovery. Each one-shot call suspends until the callback object
 * wrapping its continuation resumes it.
 */
package com.stripe.stripeterminal.ktx

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.suspendCoroutine

/**
 * Discovery as a flow of reader lists: it ends when discovery ends, fails with the
 * TerminalException discovery fails with, and stopping collection cancels discovery.
 */
public fun Terminal.discoverReaders(config: DiscoveryConfiguration): Flow<List<Reader>> = callbackFlow {
  val cancelable = discoverReaders(
    config,
    object : DiscoveryListener {
      override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
        // trySend never blocks the listener; its result is ignored.
        trySend(readers)
      }
    },
    object : Callback {
      override fun onSuccess() {
        close()
      }

      override fun onFailure(e: TerminalException) {
        // Closing with the exception makes the collector throw it.
        close(e)
      }
    }
  )
  // Runs when the channel closes or the collector cancels, so a cancel is requested even after
  // discovery has already ended on its own.
  awaitClose { cancelable.cancelAsync { true } }
}

/**
 * suspendCoroutine is not cancellable. Cancelling the calling coroutine does not stop the connect,
 * and the caller stays suspended until the callback resumes it.
 */
public suspend fun Terminal.connectReader(reader: Reader, config: ConnectionConfiguration): Reader =
  suspendCoroutine { connectReader(reader, config, ReaderContinuation(it)) }

public suspend fun Terminal.retrievePaymentIntent(clientSecret: String): PaymentIntent =
  suspendCoroutine { retrievePaymentIntent(clientSecret, PaymentIntentContinuation(it)) }

public suspend fun Terminal.collectPaymentMethod(paymentIntent: PaymentIntent): PaymentIntent =
  suspendCoroutine { collectPaymentMethod(paymentIntent, PaymentIntentContinuation(it)) }

public suspend fun Terminal.confirmPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent =
  suspendCoroutine { confirmPaymentIntent(paymentIntent, PaymentIntentContinuation(it)) }
