package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory
import com.stripe.core.readerupdate.UpdateClient
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The adapter of the simulated Bluetooth and USB readers, as SimulatedAdapterModule builds it.
 * Its constructor only: no caller in the tree asks it for more.
 */
internal class SimulatedMobileAdapter(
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
)
