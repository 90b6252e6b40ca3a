package com.talrolio.mpos.sdk.transaction.processing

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
}
