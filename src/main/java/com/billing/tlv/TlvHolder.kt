package com.billing.tlv

import com.s.emv.ProprietaryTemplateDataSelect
import com.sdk.util.ObjectFormatter
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/**
 * Carries the TLVs and proprietary template read for a card, plus a contactless flag; every field
 * has a default, so callers set only what they have.
 */
data class TlvHolder(
    val primary: Tlv? = null,
    val template: ProprietaryTemplateDataSelect? = null,
    val secondary: Tlv? = null,
    val tertiary: Tlv? = null,
    val isContactless: Boolean = false
) {
    override fun toString() = ObjectFormatter.format(this)
}
