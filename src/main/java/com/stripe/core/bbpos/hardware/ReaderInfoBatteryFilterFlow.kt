/*
 * Wraps a ReaderInfo flow so each collection feeds the upstream through
 * ReaderInfoBatteryFilterCollector, passing only reports with charging state and battery level.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.status.ReaderInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReaderInfoBatteryFilterFlow(
    private val flow: Flow<ReaderInfo>
) : Flow<ReaderInfo> {
    override suspend fun collect(collector: FlowCollector<ReaderInfo>) {
        flow.collect(ReaderInfoBatteryFilterCollector(collector))
    }
}
