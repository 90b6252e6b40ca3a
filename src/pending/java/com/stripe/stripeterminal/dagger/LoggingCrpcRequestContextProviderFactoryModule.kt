/*
 * Supplies the default logging CRPC request-context provider factory to the component.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.internal.common.crpc.DefaultLoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory

import dagger.Module
import dagger.Provides

/**
 * Provides default LoggingCrpcRequestContextProviderFactory
 */
@Module
object LoggingCrpcRequestContextProviderFactoryModule {
    /**
     * The value is referenced without a constructor call, so every injection receives that one
     * shared value.
     */
    @Provides
    fun provideLoggingCrpcRequestContextProviderFactory(): LoggingCrpcRequestContextProviderFactory =
        DefaultLoggingCrpcRequestContextProviderFactory
}
