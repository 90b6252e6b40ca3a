/*
 * Forwards only RssiReadResult.Success values and drops failures, which lets
 * RssiSuccessMapCollector downstream cast without checking.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.FlowCollector

internal class RssiSuccessFilterCollector(
    private val collector: FlowCollector<RssiReadResult>
) : FlowCollector<RssiReadResult> {
    override suspend fun emit(value: RssiReadResult) {
        if (value is RssiReadResult.Success) {
            collector.emit(value)
        }
    }
}
