package com.sdk.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** Holds the TLV a value is read from. */
class TagHolder(val tag: Tlv)
