package com.stripe.paymentcollection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Times the state payment collection is in: [start] arms the limit that [timeoutSupplier] gives
 * the state (none when it gives null) and [cancel] disarms it. One state is timed at a time.
 */
internal class PaymentCollectionStateTimer(
    private val timeoutSupplier: PaymentCollectionTimeoutSupplier,
    private val scope: CoroutineScope,
) {
    private var job: Job? = null

    /** Runs [onTimeout] once the limit of [state] passes, unless [cancel] comes first. */
    @Synchronized
    fun start(state: PaymentCollectionState, data: PaymentCollectionData?, onTimeout: () -> Unit) {
        cancel()
        val timeout = timeoutSupplier.get(state, data) ?: return
        job = scope.launch {
            delay(timeout)
            onTimeout()
        }
    }

    @Synchronized
    fun cancel() {
        job?.cancel()
        job = null
    }
}
