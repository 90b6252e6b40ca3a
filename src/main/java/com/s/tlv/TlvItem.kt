package com.s.tlv

import com.s.model.Clearable

/**
 * A TLV data item whose bytes can be wiped.
 */
interface TlvItem : Clearable
