package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * An update missing either field is dropped silently; isUsbConnected is not checked here.
 */
internal class ReaderInfoBatteryFilterCollector(
    private val collector: FlowCollector<ReaderInfo>
) : FlowCollector<ReaderInfo> {
    override suspend fun emit(value: ReaderInfo) {
        // keep only updates that carry both charging state and battery level
        if (value.isCharging != null && value.batteryLevel != null) {
            collector.emit(value)
        }
    }
}
