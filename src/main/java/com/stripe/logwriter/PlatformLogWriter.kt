/*
 * Maps each LogWriter level onto the android.util.Log call of the same level, passing the tag,
 * message and throwable unchanged.
 */
package com.stripe.logwriter

import android.util.Log

/**
 * Writes to the platform log (logcat).
 */
object PlatformLogWriter : LogWriter {
    /**
     * Callers may still leave out throwable, because the override inherits the interface's null
     * default.
     */
    override fun d(tag: String, message: String, throwable: Throwable?) {
        Log.d(tag, message, throwable)
    }

    override fun i(tag: String, message: String, throwable: Throwable?) {
        Log.i(tag, message, throwable)
    }

    override fun w(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
