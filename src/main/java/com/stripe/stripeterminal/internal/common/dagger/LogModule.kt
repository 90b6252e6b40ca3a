package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.crpcclient.BaseUrlProvider
import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider
import com.stripe.jvmcore.environment.EnvironmentProvider
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope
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

    /** Health metrics of the mobile readers' connection: the mpos scope of the connectivity domain. */
    @Provides
    fun provideMposConnectivityHealthLogger(
        healthLoggerBuilder: HealthLoggerBuilder,
    ): HealthLogger<ConnectivityDomain, ConnectivityDomain.Builder, MposScope, MposScope.Builder> =
        healthLoggerBuilder
            .DomainedBuilder(ConnectivityDomain::class.java, ConnectivityDomain.Builder::class.java) { metric, domain ->
                metric.connectivity = domain
            }
            .ScopedBuilder(MposScope::class.java, MposScope.Builder::class.java) { connectivity, scope ->
                connectivity.mpos = scope
            }
            .build()
}
