/*
 * Holds the inputs for processing restriction checks: application usage control, issuer and
 * terminal country codes, transaction type, and the card and terminal application version numbers.
 */
package com.s.da

import com.galvevik.processingrestrictions.ApplicationUsageControl
import com.talrolio.mpos.sdk.transaction.TransactionType

data class ProcessingRestrictionsData(
    val applicationUsageControl: ApplicationUsageControl?,
    val issuerCountryCode: ByteArray?,
    val terminalCountryCode: String?,
    val transactionType: TransactionType?,
    val cardApplicationVersionNumber: String?,
    val terminalApplicationVersionNumber: String?
) {

    override fun hashCode(): Int {
        var result = applicationUsageControl?.hashCode() ?: 0
        // The issuer country code is hashed by array content, so two equal byte sequences give the
        // same hash; each null field adds 0, and the running value is multiplied by 31 before the
        // next field is added.
        result = 31 * result + (issuerCountryCode?.contentHashCode() ?: 0)
        result = 31 * result + (terminalCountryCode?.hashCode() ?: 0)
        result = 31 * result + (transactionType?.hashCode() ?: 0)
        result = 31 * result + (cardApplicationVersionNumber?.hashCode() ?: 0)
        result = 31 * result + (terminalApplicationVersionNumber?.hashCode() ?: 0)
        return result
    }
}
