/*
 * Provides the clock, executor and fetch timeout qualified with @ConnectionTokenManagement that
 * ConnectionTokenModule passes into the token repository.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.ConnectionTokenManagement

import dagger.Module
import dagger.Provides

import java.time.Instant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Singleton

@Module
object DefaultConnectionTokenManagementModule {
    @ConnectionTokenManagement
    @Provides
    @Singleton
    fun provideEpochProvider(): () -> Long = { Instant.now().toEpochMilli() }

    @ConnectionTokenManagement
    @Provides
    @Singleton
    fun provideSingleThreadExecutorService(): ExecutorService {
        return Executors.newSingleThreadExecutor()
    }

    /**
     * 60000 ms is a 60-second fetch timeout.
     */
    @ConnectionTokenManagement
    @Provides
    fun provideConnectionTokenFetchTimeoutMs(): Long = 60000L
}
