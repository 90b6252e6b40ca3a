package com.stripe.batchdispatcher.collectors

/** Hears what goes wrong with a queue file's entries. */
interface QueueFileListener {
    fun onQueueFileError(message: String, throwable: Throwable)
}
