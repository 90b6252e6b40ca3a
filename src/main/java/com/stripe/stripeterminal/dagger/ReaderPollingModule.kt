/*
 * Wires reader polling into the Dagger graph: one shared DefaultReaderInfoPoller per component,
 * running on the IO dispatcher, and a DefaultReaderPollingManager that reads reader battery and
 * RSSI information. The nested Bindings interface exposes both concrete classes through their
 * interfaces, so a ReaderInfoPoller request returns the shared poller, and the manager receives
 * that same poller. The manager's battery and RSSI operation factories and its operation executor
 * arrive as Dagger Lazy handles. Each is wrapped in a Kotlin lazy, so those objects are only
 * resolved when the manager first reads them.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.jvmcore.dagger.IO
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
import com.stripe.time.Clock
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module(includes = [ReaderPollingModule.Bindings::class])
internal object ReaderPollingModule {

  /**
   * Singleton scope means every consumer of ReaderInfoPoller, including each polling manager,
   * shares this one poller and its state.
   */
  @Provides
  @Singleton
  fun provideDefaultReaderInfoPoller(
    @IO dispatcher: CoroutineDispatcher,
    clock: Clock,
    loggerFactory: LoggerFactory,
  ): DefaultReaderInfoPoller = DefaultReaderInfoPoller(dispatcher, clock, loggerFactory)

  /**
   * This has no scope annotation, so each injection builds a new manager, while the poller passed
   * to it stays shared. Each lazy block calls get() on its Dagger handle only when the manager
   * first reads that value.
   */
  @Provides
  fun provideDefaultReaderPollingManager(
    operationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
    rssiOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
    terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
    readerInfoPoller: ReaderInfoPoller,
    statusManager: TerminalStatusManager,
    @AppScope scope: CoroutineScope,
  ): DefaultReaderPollingManager = DefaultReaderPollingManager(
    lazy { operationFactoryLazy.get() },
    lazy { rssiOperationFactoryLazy.get() },
    lazy { terminalOperationExecutorLazy.get() },
    readerInfoPoller,
    statusManager,
    scope,
  )

  /**
   * These bindings let code depend on the interfaces while Dagger supplies the implementations
   * provided above.
   */
  @Module
  interface Bindings {

    @Binds
    fun bindReaderInfoPoller(impl: DefaultReaderInfoPoller): ReaderInfoPoller

    @Binds
    fun bindReaderPollingManager(impl: DefaultReaderPollingManager): ReaderPollingManager
  }
}
