/*
 * Holds the optional parts of a select response's proprietary template, formats itself through
 * ObjectFormatter and clears whichever parts are set.
 */
package com.s.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.data.Clearable
import com.sdk.util.ObjectFormatter

data class ProprietaryTemplateDataSelect(
    @JvmField var cardApplication: CardApplication? = null,
    @JvmField var adfTag: Tlv? = null,
    @JvmField var sfiTag: Tlv? = null,
    @JvmField var langTag: Tlv? = null,
    @JvmField var extensionTlv: Tlv? = null,
    @JvmField var fciIssuerDataSelect: FciIssuerDataSelect? = null)
    : Clearable
{

    override fun toString() = ObjectFormatter.format(this)

    // Wipes each non-null part but keeps the references, unlike the PPSE holders, which null
    // theirs.
    override fun clear() {
        cardApplication?.clear()
        adfTag?.clear()
        sfiTag?.clear()
        langTag?.clear()
        extensionTlv?.clear()
        fciIssuerDataSelect?.clear()
    }
}
