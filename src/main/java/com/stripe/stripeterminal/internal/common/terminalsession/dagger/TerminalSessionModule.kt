/*
 * Builds the activation chain for a terminal session: the default backend over the resource
 * repository and adapter goes through ActivationBackendFactory and feeds the session reader
 * activator, and the background activator and the session token interceptor sit on top. The module
 * provides the concrete Default types. The background activator and the interceptor ask for the
 * TerminalSessionReaderActivator and BackgroundReaderActivator interfaces, so the graph must bind
 * those to an implementation for these providers to resolve. No provider here carries a scope
 * annotation, so Dagger builds a new instance each time one is requested.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.SessionTokenInterceptor
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultBackgroundReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.DefaultTerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import dagger.Lazy
import com.stripe.transaction.TransactionRepository
import dagger.Module
import dagger.Provides

/**
 * The terminal session's reader activation: the backend (the factory may wrap the default one)
 * and the activator over it.
 */
@Module
internal object TerminalSessionModule {
    /**
     * Whatever the factory returns is the ActivationBackend every consumer receives. The default
     * backend is always built first and handed in, so the factory can return it as is or wrap it.
     */
    @Provides
    fun provideActivationBackend(
        resourceRepository: ResourceRepository,
        adapter: Adapter,
        activationBackendFactory: ActivationBackendFactory,
    ): ActivationBackend = activationBackendFactory.create(DefaultActivationBackend(resourceRepository, adapter))

    @Provides
    fun provideDefaultTerminalSessionReaderActivator(
        activationBackend: ActivationBackend,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
        readerActivationListener: ReaderActivationListener,
        transactionRepository: TransactionRepository,
        offlineReaderSetup: OfflineReaderSetup,
        adapter: Adapter,
        loggerFactory: LoggerFactory,
    ): DefaultTerminalSessionReaderActivator = DefaultTerminalSessionReaderActivator(
        activationBackend = activationBackend,
        readerDeviceInfoFactory = readerDeviceInfoFactory,
        readerActivationListener = readerActivationListener,
        transactionRepository = transactionRepository,
        offlineReaderSetup = offlineReaderSetup,
        adapter = adapter,
        loggerFactory = loggerFactory,
    )

    /**
     * The session reader activator comes as a Dagger Lazy. It is not constructed until the
     * background activator first calls get(), and later calls return that same instance.
     */
    @Provides
    fun provideDefaultBackgroundReaderActivator(
        terminalStatusManager: TerminalStatusManager,
        sessionTokenRepository: SessionTokenRepository,
        terminalSessionReaderActivator: Lazy<TerminalSessionReaderActivator>,
        loggerFactory: LoggerFactory,
    ): DefaultBackgroundReaderActivator = DefaultBackgroundReaderActivator(
        terminalStatusManager,
        sessionTokenRepository,
        terminalSessionReaderActivator,
        loggerFactory,
    )

    /**
     * The interceptor depends on the BackgroundReaderActivator interface, not on the Default class
     * built above.
     */
    @Provides
    fun provideSessionTokenInterceptor(
        backgroundReaderActivator: BackgroundReaderActivator,
        sessionTokenRepository: SessionTokenRepository,
        loggerFactory: LoggerFactory,
    ): SessionTokenInterceptor = SessionTokenInterceptor(backgroundReaderActivator, sessionTokenRepository, loggerFactory)
}
