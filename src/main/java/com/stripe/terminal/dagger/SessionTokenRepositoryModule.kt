/*
 * Provides one shared SessionTokenRepository in the Singleton scope, and the included Bindings
 * module hands out that same instance wherever an RpcSessionTokenProvider is injected.
 */
package com.stripe.terminal.dagger

import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [SessionTokenRepositoryModule.Bindings::class])
internal class SessionTokenRepositoryModule {

    @Provides
    @Singleton
    fun provideSessionTokenRepository(): SessionTokenRepository = SessionTokenRepository()

    @Module
    interface Bindings {
        // No body is needed, because Dagger takes the repository from
        // provideSessionTokenRepository.
        @Binds
        fun bindRpcSessionTokenProvider(sessionTokenRepository: SessionTokenRepository): RpcSessionTokenProvider
    }
}
