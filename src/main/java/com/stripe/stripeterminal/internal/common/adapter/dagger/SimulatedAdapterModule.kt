/*
 * Dagger module that provides the simulated-reader pieces: a configuration repository, a metadata
 * provider built from the application information, a devkit provider that always answers false,
 * and the SimulatedMobileAdapter assembled from the injected dependencies. None of these provider
 * methods carries a scope annotation, so Dagger calls them again for each injection.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The simulated adapter's configuration and metadata.
 */
@Module
object SimulatedAdapterModule {
    /**
     * Being unscoped, each request gets a new repository. Its lateinit configuration stays unset
     * until something assigns it, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Provides
    fun provideSimulatorConfigurationRepository(): SimulatorConfigurationRepository = SimulatorConfigurationRepository()

    @Provides
    fun provideSimulatorMetadataProvider(applicationInformationProvider: ApplicationInformationProvider): SimulatorMetadataProvider =
        SimulatorMetadataProvider(applicationInformationProvider)

    /** The simulated reader is no devkit. */
    @Provides
    fun provideDevkitPropertyProvider(): DevkitPropertyProvider = object : DevkitPropertyProvider {
        // Fixed at false for the simulated reader.
        override val isDevKit = false

        // Returns a new flow on each call, and nothing ever changes its value from false.
        override fun isDevKitStateFlow(): StateFlow<Boolean> = MutableStateFlow(false)
    }

    /**
     * Internal functions get mangled names on the JVM; the JvmName keeps this provider's name
     * plain. The arguments are passed positionally, in the constructor's parameter order.
     */
    @Provides
    @JvmName("provideSimulatedMobileAdapter")
    internal fun provideSimulatedMobileAdapter(
        clock: Clock,
        transactionRepository: TransactionRepository,
        mainDispatcher: CoroutineDispatcher,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        statusManager: TerminalStatusManager,
        applicationInformationProvider: ApplicationInformationProvider,
        bbposReaderInfoFactory: BbposReaderInfoFactory,
        updateClient: UpdateClient,
        offlineConfigUpdateListener: UpdateClient.OfflineConfigUpdateListener,
        simulatorMetadataProvider: SimulatorMetadataProvider,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
        loggerFactory: LoggerFactory,
    ): SimulatedMobileAdapter = SimulatedMobileAdapter(
        clock, transactionRepository, mainDispatcher, simulatorConfigurationRepository, statusManager,
        applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener,
        simulatorMetadataProvider, readerDeviceInfoFactory, loggerFactory,
    )
}
