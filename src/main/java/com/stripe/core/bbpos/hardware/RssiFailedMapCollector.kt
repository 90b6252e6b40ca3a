/*
 * Unwraps each failed RSSI read to its reason string; any Success value reaching it throws
 * ClassCastException.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.FlowCollector

internal class RssiFailedMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<RssiReadResult> {
    override suspend fun emit(value: RssiReadResult) {
        collector.emit((value as RssiReadResult.Failed).reason)
    }
}
