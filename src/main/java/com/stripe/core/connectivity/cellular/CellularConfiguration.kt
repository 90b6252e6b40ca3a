package com.stripe.core.connectivity.cellular

/**
 * The cellular identity and radio state of the device: its SIM and subscriber ids, carrier,
 * network and, when one could be read, the serving cell's signal.
 */
data class CellularConfiguration(
    val iccAccountId: String,
    val imei: String,
    val imsi: String,
    val meid: String,
    val carrierId: Int,
    val carrierIdText: String,
    val networkType: String,
    val networkName: String,
    val ispName: String,
    val ipAddress: String,
    val parsedCellInfo: ParsedCellInfo?,
) {
    // Device and subscriber identifiers are kept out of logs.
    override fun toString(): String =
        "CellularConfiguration(iccAccountId=██, imei=██, imsi=██, meid=██, carrierId=$carrierId, " +
            "carrierIdText=$carrierIdText, networkType=$networkType, networkName=$networkName, " +
            "ispName=$ispName, ipAddress=██, parsedCellInfo=$parsedCellInfo)"
}
