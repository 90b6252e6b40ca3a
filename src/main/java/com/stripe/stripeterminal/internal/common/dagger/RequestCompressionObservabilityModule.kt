/*
 * Supplies one shared request-compression failure reporter to the dependency graph, built around
 * the injected ErrorReporter.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter
import com.stripe.stripeterminal.internal.common.crpc.ErrorReporterRequestCompressionFailureReporter
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides [RequestCompressionFailureReporter] backed by [ErrorReporter].
 */
@Module
object RequestCompressionObservabilityModule {
    @Provides
    @Singleton
    fun provideRequestCompressionFailureReporter(
        errorReporter: ErrorReporter
    ): RequestCompressionFailureReporter = ErrorReporterRequestCompressionFailureReporter(errorReporter)
}
