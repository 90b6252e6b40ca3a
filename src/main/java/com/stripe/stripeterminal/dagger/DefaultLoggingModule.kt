/*
 * Turns the LogLevel bound into the component into a fixed level provider, and supplies the
 * default SDK logger-factory provider, both as singletons.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.loggingmodels.StaticLogLevelProvider
import com.stripe.stripeterminal.internal.common.dagger.DefaultSdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.log.LogLevel

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides default implementations for logging-related dependencies.
 */
@Module
internal object DefaultLoggingModule {
    /**
     * The level comes from the LogLevel instance bound when the component is created. Singleton
     * scope means every consumer shares this one provider.
     */
    @Provides
    @Singleton
    fun provideLogLevelProvider(logLevel: LogLevel): LogLevelProvider = StaticLogLevelProvider(logLevel)

    @Provides
    @Singleton
    fun providesTerminalSdkLoggerFactoryProvider(): SdkLoggerFactoryProvider = DefaultSdkLoggerFactoryProvider()
}
