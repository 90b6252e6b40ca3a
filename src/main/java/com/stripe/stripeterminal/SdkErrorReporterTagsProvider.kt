/*
 * Builds error-report tags from reader serial numbers. A coroutine started in the app scope at
 * construction remembers the last serial seen in the session flow. get() combines that remembered
 * value with the serial of whichever reader is active when it is called.
 */
package com.stripe.stripeterminal

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

internal class SdkErrorReporterTagsProvider constructor(
    @AppScope val appScope: CoroutineScope,
    val terminalStatusManager: TerminalStatusManager
) : ErrorReporterTagsProvider {
    /**
     * Volatile because the collector coroutine writes this while get() may read it on another
     * thread.
     */
    @Volatile
    private var lastActiveSerialNumber: String? = null

    init {
        // Keep a record of the most recently used serial number so tags can be
        // provided without suspending.
        appScope.launch {
            // Null sessions are dropped, so a disconnect does not clear the stored serial.
            terminalStatusManager.activeReaderSessionFlow
                .filterNotNull()
                .collect { readerSession ->
                    lastActiveSerialNumber = readerSession.reader.serialNumber
                }
        }
    }

    /**
     * Keys appear only when a value exists. After a reader with serial X disconnects, the map
     * holds last_active_serial_number=X and no serial_number.
     */
    override fun get(): Map<String, String> {
        return buildMap {
            lastActiveSerialNumber?.let {
                this["last_active_serial_number"] = it
            }
            terminalStatusManager.getActiveReader()?.serialNumber?.let { serialNumber ->
                this["serial_number"] = serialNumber
            }
        }
    }
}
