/*
 * Dagger module that binds RequestCompressionObserver to a single
 * TrafficTypeRequestCompressionObserver. That observer logs successful compressions only in debug
 * builds and forwards every failure to the injected reporter.
 */
package com.stripe.jvmcore.logginginterceptors.dagger

import com.stripe.jvmcore.client.RequestCompressionObserver
import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter
import com.stripe.jvmcore.logginginterceptors.TrafficTypeRequestCompressionObserver

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RequestCompressionObserverModule {
    @Provides
    @Singleton
    fun provideRequestCompressionObserver(
        @Debug isDebugBuild: Boolean,
        failureReporter: RequestCompressionFailureReporter,
    ): RequestCompressionObserver =
        TrafficTypeRequestCompressionObserver(
            logSuccess = isDebugBuild,
            failureReporter = failureReporter,
        )
}
