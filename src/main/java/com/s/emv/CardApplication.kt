/*
 * Holds a card application's label and priority TLVs and wipes both when cleared.
 */
package com.s.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.data.Clearable

data class CardApplication(
    @JvmField val applicationLabel: Tlv,
    @JvmField val applicationPriority: Tlv)
    : Clearable
{

    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }
}
