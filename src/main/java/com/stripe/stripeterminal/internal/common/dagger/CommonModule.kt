/*
 * Builds the ApiClient from four injected parts: the request factory, an authenticated REST
 * client, an unauthenticated OkHttp client provider and the logger factory.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.client.AwsOkHttpClientProvider
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import dagger.Module
import dagger.Provides

/** The SDK's payment API client. */
@Module
internal class CommonModule {
    /**
     * No scope annotation, so Dagger builds a new ApiClient for each place that injects one.
     */
    @Provides
    fun provideApiClient(
        apiRequestFactory: ApiRequestFactory,
        restClient: AuthenticatedRestClient,
        unauthenticatedRestClient: AwsOkHttpClientProvider,
        loggerFactory: LoggerFactory,
    ): ApiClient = ApiClient(apiRequestFactory, restClient, unauthenticatedRestClient, loggerFactory)
}
