package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * The application's answer to an ExtendedLoggingDataRequest; null when it has no data to log.
 */
class ExtendedLoggingDataResponse(val extendedLoggingData: Tlv?)
