/*
 * Turns a flow of failed RSSI reads into their reason strings, so the upstream must already be
 * filtered to Failed.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RssiFailedMapFlow(
    private val flow: Flow<RssiReadResult>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(RssiFailedMapCollector(collector))
    }
}
