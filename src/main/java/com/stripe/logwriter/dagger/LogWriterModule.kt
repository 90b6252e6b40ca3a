/*
 * Wraps the graph's bound LogWriter in a new, unscoped ProxyLogWriter on each injection.
 */
package com.stripe.logwriter.dagger

import com.stripe.logwriter.LogWriter
import com.stripe.logwriter.ProxyLogWriter

import dagger.Module
import dagger.Provides

@Module
object LogWriterModule {
    @Provides
    fun provideDefaultProxyLogWriter(logWriter: LogWriter): ProxyLogWriter = ProxyLogWriter(logWriter)
}
