/*
 * Unwraps each successful RSSI read to its Int value; any Failed value reaching it throws
 * ClassCastException.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.FlowCollector

internal class RssiSuccessMapCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<RssiReadResult> {
    override suspend fun emit(value: RssiReadResult) {
        collector.emit((value as RssiReadResult.Success).rssi)
    }
}
