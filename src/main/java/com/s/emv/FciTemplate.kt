/*
 * Pairs a DF name TLV with an optional proprietary template of any Clearable type.
 */
package com.s.emv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.data.Clearable

data class FciTemplate<ProprietaryTemplateData : Clearable>(
    @JvmField val dfName: Tlv,
    @JvmField val fciProprietaryTemplate: ProprietaryTemplateData?)
