package com.stripe.firmware.stacktrace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class DefaultFirmwareStackTraceRepository(private val scope: CoroutineScope) :
    FirmwareStackTraceRepository {
    /**
     * With no replay, a stack trace reported while nobody collects is lost, and emit waits for
     * slow collectors.
     */
    private val _firmwareStackTraceFlow: MutableSharedFlow<FirmwareStackTrace> = MutableSharedFlow()
    override val firmwareStackTraceFlow: Flow<FirmwareStackTrace> = _firmwareStackTraceFlow

    override fun reportFirmwareStackTrace(firmwareStackTrace: FirmwareStackTrace) {
        // Launched in scope so the caller never suspends.
        scope.launch {
            _firmwareStackTraceFlow.emit(value = firmwareStackTrace)
        }
    }
}
