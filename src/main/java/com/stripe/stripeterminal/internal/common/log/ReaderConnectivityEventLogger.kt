package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Logs the reader connectivity events of [terminalStatusManager] (see toLoggingConnectivityEvent).
 * Its constructor only: EventData holds no connectivity event field to log them in.
 */
internal class ReaderConnectivityEventLogger(
    terminalStatusManager: TerminalStatusManager,
    bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
    structuredEventLogger: StructuredEventLogger,
    scope: CoroutineScope,
)
