/*
 * Drops only battery-only ReaderInfo reports, whose raw data has size 3 and whose charging,
 * battery level and USB fields are all set. Any other report, even size 3 with USB unknown,
 * passes.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderInfoRawDataFilterCollector(
    private val collector: FlowCollector<ReaderInfo>
) : FlowCollector<ReaderInfo> {
    override suspend fun emit(value: ReaderInfo) {
        val batteryInfoRawLen = 3
        // filter out battery params
        if (value.rawReaderData?.size != batteryInfoRawLen ||
            value.isCharging == null ||
            value.batteryLevel == null ||
            value.isUsbConnected == null
        ) {
            collector.emit(value)
        }
    }
}
