package com.s.session

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine scope for session work with an IO dispatcher; [reset] cancels the running work and
 * starts a fresh context. As a [DispatcherProvider] it hands out the IO dispatcher, and cancelling
 * it as a [Canceller] resets it.
 */
interface CoroutineSource : CoroutineScope, DispatcherProvider, Canceller {
    fun io(): CoroutineDispatcher

    fun reset()

    override fun getDispatcher(): CoroutineDispatcher = io()

    override fun cancel() = reset()
}
