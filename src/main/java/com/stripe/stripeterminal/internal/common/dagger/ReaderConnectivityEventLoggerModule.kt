/*
 * Builds the ReaderConnectivityEventLogger from four injected dependencies: the terminal status
 * manager, the Bluetooth device name repository, the structured event logger and a coroutine
 * scope.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ReaderConnectivityEventLogger
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import javax.inject.Singleton

/** The logger of reader connectivity events, for the life of the app. */
@Module
internal object ReaderConnectivityEventLoggerModule {
    @Provides
    @Singleton
    fun provideReaderConnectivityEventLogger(
        terminalStatusManager: TerminalStatusManager,
        bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
        structuredEventLogger: StructuredEventLogger,
        scope: CoroutineScope,
    ): ReaderConnectivityEventLogger = ReaderConnectivityEventLogger(
        terminalStatusManager,
        bluetoothDeviceNameRepository,
        structuredEventLogger,
        scope,
    )
}
