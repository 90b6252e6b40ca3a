package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * Asks the application for the data storage of the card, over the transaction's processing data.
 */
class DataStorageRequest(val processingData: ProcessingData)
