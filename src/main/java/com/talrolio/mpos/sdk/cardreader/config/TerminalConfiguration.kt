/*
 * Holds terminal settings as a data class of ten nullable properties; the last five default to an
 * empty list or null.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.hp.TerminalType
import com.sdk.util.ObjectFormatter

data class TerminalConfiguration(
    val countryCode: String?,
    val capabilities: TerminalCapabilitiesQualifiers?,
    val terminalType: TerminalType?,
    val terminalId: String?,
    val applicationVersionNumber: String?,
    val exceptionFile: List<String>? = listOf(),
    val valueAddedTax1: String? = null, // optional
    val valueAddedTax2: String? = null, // optional
    val merchantCategoryCode: String? = null, // optional
    val merchantNameAndLocation: String? = null
) {
    /**
     * Replaces the generated toString with ObjectFormatter output; equals and hashCode remain
     * generated.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}
