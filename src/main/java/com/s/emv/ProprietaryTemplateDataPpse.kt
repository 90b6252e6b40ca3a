/*
 * Wraps optional PPSE issuer data; clear wipes it, then nulls the reference.
 */
package com.s.emv

import com.sdk.data.Clearable

data class ProprietaryTemplateDataPpse(
    @JvmField var fciIssuerData: FciIssuerDataPpse? = null)
    : Clearable
{
    override fun clear() {
        fciIssuerData?.apply { clear() }
        fciIssuerData = null
    }
}
