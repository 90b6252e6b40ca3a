package com.stripe.core.connectivity.cellular

/**
 * The serving cell's signal strength, with the measures its radio technology reports.
 */
sealed class ParsedCellInfo {
    data class LTE(val rssi: Int, val rsrp: Int, val rsrq: Int) : ParsedCellInfo()

    data class GSM(val rssi: Int, val bitErrorRate: Int) : ParsedCellInfo()

    data class CDMA(
        val dbm: Int,
        val ecio: Int,
        val evdoDbm: Int,
        val evdoEcio: Int,
        val evdoSnr: Int,
    ) : ParsedCellInfo()

    data class WCDMA(val dbm: Int, val ecNo: Int) : ParsedCellInfo()
}
