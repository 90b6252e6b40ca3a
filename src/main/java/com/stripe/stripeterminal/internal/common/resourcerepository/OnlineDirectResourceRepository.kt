package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The repository that calls the payment API from the app with the integration's connection token,
 * as ResourceRepositoryModule builds it. Its API calls go through [ApiClient] and
 * [ApiRequestFactory], whose requests no file shows, so it is its constructor only and
 * [DirectResourceRepositoryRouter] does not route to it yet.
 */
internal class OnlineDirectResourceRepository(
    apiClient: ApiClient,
    chargeAttemptManager: ChargeAttemptManager,
    statusManager: TerminalStatusManager,
    transactionRepository: TransactionRepository,
    connectionTokenRepository: ConnectionTokenRepository,
    apiRequestFactory: ApiRequestFactory,
    offlineConfigHelper: OfflineConfigHelper,
    offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    logWriter: LogWriter,
    dispatcher: CoroutineDispatcher,
    readerActivationInfoProvider: ReaderActivationInfoProvider,
    activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    loggerFactory: LoggerFactory,
)
