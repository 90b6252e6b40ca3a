package com.stripe.transaction.dagger

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.transaction.TransactionRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
object AuthenticatedRestClientModule {
    /** The base clients stay lazy, so neither is built before the first call that needs it. */
    @Provides
    fun provideAuthenticatedRestClient(
        baseRestClient: Lazy<RestClient>,
        userAgentProvider: UserAgentProvider,
        transactionRepository: TransactionRepository,
        baseFilesRestClient: Lazy<RestClient>,
    ): AuthenticatedRestClient = AuthenticatedRestClient(
        baseRestClient,
        baseFilesRestClient,
        userAgentProvider,
        transactionRepository,
    )
}
