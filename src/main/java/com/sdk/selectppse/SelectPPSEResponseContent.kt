/*
 * Holds the optional FCI template from a PPSE select. Equality and hash both come from that
 * template alone, and a null template hashes to 0.
 */
package com.sdk.selectppse

import com.s.emv.FciTemplate
import com.s.emv.ProprietaryTemplateDataPpse as ProprietaryTemplatePpse

data class SelectPPSEResponseContent(
    val fciTemplate: FciTemplate<ProprietaryTemplatePpse>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectPPSEResponseContent) return false

        if (fciTemplate != other.fciTemplate) return false

        return true
    }

    override fun hashCode(): Int {
        return fciTemplate?.hashCode() ?: 0
    }

}
