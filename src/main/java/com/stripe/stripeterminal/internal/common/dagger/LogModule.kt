package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.crpcclient.BaseUrlProvider
import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider
import com.stripe.jvmcore.environment.EnvironmentProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Module
import dagger.Provides

/**
 * Where the SDK's log calls go: the client logger service of the current environment, with the
 * SDK's RPC session token.
 */
@Module
internal object LogModule {
    @Provides
    @JvmName("provideRpcSessionTokenProvider\$terminalsdk_internal_common_modules_dagger")
    fun provideRpcSessionTokenProvider(
        sessionTokenRepository: SessionTokenRepository,
    ): RpcSessionTokenProvider = object : RpcSessionTokenProvider {
        override fun getSessionToken(): String? = sessionTokenRepository.getSdkRpcSessionToken()
    }

    /** Read on each call, so a change of environment reaches the next call. */
    @Provides
    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): BaseUrlProvider =
        BaseUrlProvider { environmentProvider.get().clientLoggerApiUrl }
}
