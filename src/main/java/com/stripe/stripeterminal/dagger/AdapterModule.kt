package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.internal.common.terminalsession.reset.DefaultResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.uuid.UuidGenerator
import javax.inject.Singleton
import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope
import dagger.Module
import dagger.Provides

/**
 * Provides what the reader adapters share: the kind of the active connection.
 */
@Module
object AdapterModule {
    @Provides
    @JvmName("provideActiveConnectionTypeProvider")
    internal fun provideActiveConnectionTypeProvider(
        terminalStatusManager: TerminalStatusManager,
        readerActivationInfoProvider: ReaderActivationInfoProvider,
    ): ActiveConnectionTypeProvider = ActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider)

    /**
     * One status manager for the SDK. The status manager of this build reports to [listener] only;
     * it takes nothing from the other three.
     */
    @Provides
    @Singleton
    @JvmName("provideTerminalStatusManager")
    internal fun provideTerminalStatusManager(
        listener: TerminalListener,
        transactionRepository: TransactionRepository,
        @AppScope scope: CoroutineScope,
        loggerFactory: LoggerFactory,
    ): TerminalStatusManager = TerminalStatusManager(listener)

    /** One repository, so every reset reads the job id the latest reset set. */
    @Provides
    @Singleton
    @JvmName("provideResetPaymentStateRepository")
    internal fun provideResetPaymentStateRepository(uuidGenerator: UuidGenerator): ResetPaymentStateRepository =
        DefaultResetPaymentStateRepository(uuidGenerator)
}
