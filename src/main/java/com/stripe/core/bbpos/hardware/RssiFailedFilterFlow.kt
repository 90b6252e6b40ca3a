/*
 * Wraps an RSSI result flow so each collection passes the upstream through
 * RssiFailedFilterCollector, leaving only failed reads.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RssiFailedFilterFlow(
    private val flow: Flow<RssiReadResult>
) : Flow<RssiReadResult> {
    override suspend fun collect(collector: FlowCollector<RssiReadResult>) {
        flow.collect(RssiFailedFilterCollector(collector))
    }
}
