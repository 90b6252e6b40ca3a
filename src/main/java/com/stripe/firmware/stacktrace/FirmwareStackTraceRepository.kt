package com.stripe.firmware.stacktrace

import kotlinx.coroutines.flow.Flow

internal interface FirmwareStackTraceRepository {
    /**
     * Never suspends. Delivery happens later through firmwareStackTraceFlow.
     */
    fun reportFirmwareStackTrace(firmwareStackTrace: FirmwareStackTrace)

    val firmwareStackTraceFlow: Flow<FirmwareStackTrace>
}
