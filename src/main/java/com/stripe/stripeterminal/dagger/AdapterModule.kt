package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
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
}
