/*
 * Puts the connection-token repository into the Dagger graph. The provider method builds one
 * DefaultConnectionTokenRepository from the app's ConnectionTokenProvider, the logger factory, and
 * the clock, executor and timeout marked @ConnectionTokenManagement. The nested Bindings module
 * then exposes that same instance as ConnectionTokenRepository. Both bindings are singletons, so
 * code that asks for either type shares one repository and its executor.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.ConnectionTokenManagement
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.concurrent.ExecutorService

import javax.inject.Singleton

@Module(includes = [ConnectionTokenModule.Bindings::class])
object ConnectionTokenModule {
    /**
     * Each argument is passed through by name. The qualifier on three parameters selects the
     * token-specific lambda, executor and Long rather than any unqualified binding of those types.
     */
    @Singleton
    @Provides
    fun provideDefaultConnectionTokenRepository(
        tokenProvider: ConnectionTokenProvider,
        @ConnectionTokenManagement epochProvider: () -> Long,
        @ConnectionTokenManagement executor: ExecutorService,
        loggerFactory: LoggerFactory,
        @ConnectionTokenManagement connectionTokenFetchTimeoutMs: Long
    ): DefaultConnectionTokenRepository =
        DefaultConnectionTokenRepository(
            connectionTokenProvider = tokenProvider,
            epochProvider = epochProvider,
            executor = executor,
            loggerFactory = loggerFactory,
            connectionTokenFetchTimeoutMs = connectionTokenFetchTimeoutMs
        )

    @Module
    interface Bindings {
        @Singleton
        @Binds
        fun bindConnectionTokenRepository(
            defaultConnectionTokenRepository: DefaultConnectionTokenRepository
        ): ConnectionTokenRepository
    }
}
