package com.talrolio.mpos.sdk.transaction.processing

import com.s.x.GpoApduResponse

/**
 * The data one transaction's flow collects as its steps run; every job of the flow reaches the
 * same instance through the session.
 */
class ProcessingData {
    /**
     * The combinations and their pre-processing indicators, stored when the pre-processing chain
     * ends; null before that.
     */
    var preProcessingData: PreProcessingData? = null

    /**
     * The card's GET PROCESSING OPTIONS response, or null when there is none.
     */
    @JvmField
    var gpoResponse: GpoApduResponse? = null
}
