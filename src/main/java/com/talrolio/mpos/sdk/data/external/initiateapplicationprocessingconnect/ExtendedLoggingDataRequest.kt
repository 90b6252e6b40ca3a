package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/**
 * Asks the application for extended logging data, over the transaction's processing data.
 */
class ExtendedLoggingDataRequest(val processingData: ProcessingData)
