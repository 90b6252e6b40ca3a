/*
 * Turns the logging request context into the crpc request context through the injected factory, so
 * whichever factory the graph binds decides the wrapping.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.crpcclient.CrpcRequestContextProvider
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingRequestContextProvider
import dagger.Module
import dagger.Provides

/** The crpc request context: the build's factory over the logging request context. */
@Module
internal abstract class CrpcContextProviderModule {
    /**
     * The module is abstract and has no instance, so its provider sits in the companion object,
     * which Dagger calls statically.
     */
    companion object {
        @Provides
        fun provideLoggingCrpcRequestContextProvider(
            factory: LoggingCrpcRequestContextProviderFactory,
            loggingRequestContextProvider: LoggingRequestContextProvider,
        ): CrpcRequestContextProvider = factory.create(loggingRequestContextProvider)
    }
}
