/*
 * Gathers the logger exception listeners into a multibound set and wraps that set in one registry,
 * so that a failure inside logging reaches each listener. This module adds one member to the set,
 * which writes the exception to the platform log.
 */
package com.stripe.logging.terminal.dagger

import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.logwriter.PlatformLogWriter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
object LoggerExceptionListenerModule {
    /** The registry of every listener bound into the set. */
    @Provides
    @JvmName("provideLoggerExceptionListenerRegistryImpl\$kmpcore_logging_terminal_wiring")
    fun provideLoggerExceptionListenerRegistryImpl(
        listeners: Set<@JvmSuppressWildcards LoggerExceptionListener>,
    ): LoggerExceptionListenerRegistryImpl = LoggerExceptionListenerRegistryImpl(listeners)

    /** Writes each logger exception to the platform log. */
    @Provides
    @IntoSet
    @JvmName("provideTerminalLogExceptionListener\$kmpcore_logging_terminal_wiring")
    fun provideTerminalLogExceptionListener(): LoggerExceptionListener =
        LoggerExceptionListener { throwable ->
            PlatformLogWriter.e(TAG, "Exception in the logging system", throwable)
        }

    /**
     * Tag of the platform log lines written by the listener above.
     */
    private const val TAG = "LoggerException"
}
