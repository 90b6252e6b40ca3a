/*
 * Turns a flow of successful RSSI reads into their Int values, so the upstream must already be
 * filtered to Success.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RssiSuccessMapFlow(
    private val flow: Flow<RssiReadResult>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(RssiSuccessMapCollector(collector))
    }
}
