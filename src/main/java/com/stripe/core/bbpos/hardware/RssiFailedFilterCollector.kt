/*
 * Forwards only RssiReadResult.Failed values and drops successes, which lets
 * RssiFailedMapCollector downstream cast without checking.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.FlowCollector

internal class RssiFailedFilterCollector(
    private val collector: FlowCollector<RssiReadResult>
) : FlowCollector<RssiReadResult> {
    override suspend fun emit(value: RssiReadResult) {
        if (value is RssiReadResult.Failed) {
            collector.emit(value)
        }
    }
}
