package com.stripe.jvmcore.clientlogger.observabilitydata

import com.stripe.batchdispatcher.collectors.QueueFileListener
import com.stripe.logwriter.LogWriter

/** Writes the queue file's errors to [logWriter] under the queue's [tag]. */
class WireLogger(
    private val logWriter: LogWriter,
    private val tag: String,
) : QueueFileListener {
    override fun onQueueFileError(message: String, throwable: Throwable) {
        logWriter.e(tag, message, throwable)
    }
}
