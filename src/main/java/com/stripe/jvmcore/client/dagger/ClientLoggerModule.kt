package com.stripe.jvmcore.client.dagger

import com.stripe.crpcclient.CrpcClient
import com.stripe.crpcclient.api.KmpClientLoggerApi
import dagger.Lazy
import dagger.Module
import dagger.Provides

/**
 * The client logger's API over the RPC client; the client is only built on the first report.
 */
@Module
object ClientLoggerModule {
    @Provides
    fun provideKmpClientLoggerApi(crpcClient: Lazy<CrpcClient>): KmpClientLoggerApi =
        KmpClientLoggerApi(lazy { crpcClient.get() })
}
