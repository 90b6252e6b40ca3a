package com.sdk.auth

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** A session that carries the dynamic authentication data and receives the recovered TLVs. */
interface AuthSession {
    val dynamicAuthData: Lazy<*>
    var authTlvs: List<Tlv>
}
