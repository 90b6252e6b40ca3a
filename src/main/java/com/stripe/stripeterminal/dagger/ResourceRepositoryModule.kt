/*
 * Builds the resource repository layer behind ResourceRepository. The bound
 * ProxyResourceRepository combines the direct router with the remote-reader repository. The
 * remote-reader repository depends on ActivationAuthRepository, which in turn needs the
 * LocalSessionTokenRepository. That repository is built from the offline database, a cipher and an
 * AES key, and falls back to a no-op version if setup throws. OnlineDirectResourceRepository is
 * also provided as a singleton, with its thirteen dependencies passed straight through.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.offlinemode.storage.OfflineDatabase
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.AndroidLocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.NoopLocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.security.Key
import javax.crypto.Cipher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(includes = [ResourceRepositoryModule.Bindings::class])
internal object ResourceRepositoryModule {

  /**
   * The constructor takes the direct router first and the remote-reader repository second, the
   * reverse of this method's parameter order.
   */
  @Provides
  @Singleton
  fun provideProxyResourceRepository(
    remoteReaderResourceRepository: RemoteReaderResourceRepository,
    directResourceRepository: DirectResourceRepositoryRouter,
  ): ProxyResourceRepository = ProxyResourceRepository(
    directResourceRepository,
    remoteReaderResourceRepository,
  )

  /**
   * This is a singleton, so the proxy and any other consumer share one remote-reader repository
   * and its activation auth state.
   */
  @Provides
  @Singleton
  fun provideRemoteReaderResourceRepository(
    proxyRemoteReaderController: ProxyRemoteReaderController,
    activationAuthRepository: ActivationAuthRepository,
    loggerFactory: LoggerFactory,
  ): RemoteReaderResourceRepository = RemoteReaderResourceRepository(
    proxyRemoteReaderController,
    activationAuthRepository,
    loggerFactory,
  )

  /**
   * All thirteen arguments are passed by position, so their order must match the constructor's
   * parameter order exactly. The dispatcher is the IO-qualified one.
   */
  @Provides
  @Singleton
  fun provideOnlineDirectResourceRepository(
    apiClient: ApiClient,
    chargeAttemptManager: ChargeAttemptManager,
    statusManager: TerminalStatusManager,
    transactionRepository: TransactionRepository,
    connectionTokenRepository: ConnectionTokenRepository,
    apiRequestFactory: ApiRequestFactory,
    offlineConfigHelper: OfflineConfigHelper,
    offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    logWriter: LogWriter,
    @IO dispatcher: CoroutineDispatcher,
    readerActivationInfoProvider: ReaderActivationInfoProvider,
    activeConnectionTypeProvider: ActiveConnectionTypeProvider,
    loggerFactory: LoggerFactory,
  ): OnlineDirectResourceRepository = OnlineDirectResourceRepository(
    apiClient,
    chargeAttemptManager,
    statusManager,
    transactionRepository,
    connectionTokenRepository,
    apiRequestFactory,
    offlineConfigHelper,
    offlineDiscreteLogger,
    logWriter,
    dispatcher,
    readerActivationInfoProvider,
    activeConnectionTypeProvider,
    loggerFactory,
  )

  @Module
  interface Bindings {
    // Any request for ResourceRepository resolves to the singleton proxy repository provided
    // above.
    @Binds
    fun bindResourceRepository(
      proxyResourceRepository: ProxyResourceRepository
    ): ResourceRepository
  }

  /**
   * This method never lets a setup exception escape. Because it is a singleton, the choice between
   * the real and no-op repository is made once and kept for the component's lifetime.
   */
  @Provides
  @Singleton
  fun provideLocalSessionTokenRepository(
    offlineDatabaseProvider: OfflineDatabaseProvider,
    cipherProvider: OfflineCipherProvider,
    keyProvider: OfflineAesKeyProvider,
    offlineKeyValueStore: OfflineKeyValueStore,
    loggerFactory: LoggerFactory,
  ): LocalSessionTokenRepository {
    // The logger is created outside the try, so the catch block can still log the failure.
    val logger = loggerFactory.create(AndroidLocalSessionTokenRepository::class)
    return try {
      // The cipher and key are fetched eagerly here. If either provider throws, the catch below
      // returns the no-op repository instead.
      val cipher: Cipher = cipherProvider.get()
      val key: Key = keyProvider.get()
      // The database is only opened when first read below
      val offlineDatabase: OfflineDatabase by offlineDatabaseProvider
      // Reading offlineDatabase for the DAO happens inside the try, so a failure to open the
      // database also leads to the no-op fallback.
      AndroidLocalSessionTokenRepository(
        localSessionTokenDao = offlineDatabase.localSessionTokenDao(),
        localSessionTokenCipher = LocalSessionTokenCipher(
          cipher,
          key
        ),
        offlineKeyValueStore = offlineKeyValueStore,
        logger = logger
      )
    } catch (e: Exception) {
      // Only Exception is caught, so Errors still propagate to the caller.
      logger.w(e, "Failed to initialize LocalSessionTokenRepository, local session tokens will be unavailable")
      // This fallback means callers always receive a LocalSessionTokenRepository, even when local
      // session tokens cannot be stored.
      NoopLocalSessionTokenRepository()
    }
  }

  /**
   * The lambda reads the simulated offline configuration on every call, so the repository sees the
   * current sdkOfflineMode rather than the value it had at construction time.
   */
  @Provides
  @Singleton
  fun provideActivationAuthRepository(
    connectionTokenRepository: ConnectionTokenRepository,
    localSessionTokenRepository: LocalSessionTokenRepository,
    simulatedOfflineModeRepository: SimulatedOfflineModeRepository,
    loggerFactory: LoggerFactory,
  ): ActivationAuthRepository = DefaultActivationAuthRepository(
    connectionTokenRepository = connectionTokenRepository,
    localSessionTokenRepository = localSessionTokenRepository,
    sdkOfflineModeProvider = {
      simulatedOfflineModeRepository.configuration.sdkOfflineMode
    },
    loggerFactory = loggerFactory
  )
}
