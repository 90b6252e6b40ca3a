/*
 * Bundles one directory entry's ADF name, card application, kernel identifier and extended
 * selection TLVs, and clearing it wipes each of these in turn.
 */
package com.s.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.data.Clearable

data class DirectoryEntry(
    @JvmField val adfName: Tlv,
    @JvmField val cardApplication: CardApplication,
    @JvmField val kernelIdentifier: Tlv,
    @JvmField val extendedSelection: Tlv,
    private val orderInData: Int)
    : Clearable
{

    override fun clear() {
        adfName.clear()
        cardApplication.clear()
        kernelIdentifier.clear()
        extendedSelection.clear()
    }
}
