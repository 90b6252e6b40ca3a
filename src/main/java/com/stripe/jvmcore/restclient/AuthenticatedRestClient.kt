package com.stripe.jvmcore.restclient

import com.stripe.jvmcore.environment.UserAgentProvider
import com.stripe.restclient.CoreTransactionRepository
import dagger.Lazy
import javax.inject.Inject

/**
 * The REST client for authenticated calls: the base client for API calls and the files client for
 * uploads, each built on first use, with the user agent and the transaction in progress.
 */
class AuthenticatedRestClient @Inject constructor(
    private val baseRestClient: Lazy<RestClient>,
    private val baseFilesRestClient: Lazy<RestClient>,
    private val userAgentProvider: UserAgentProvider,
    private val transactionRepository: CoreTransactionRepository,
)
