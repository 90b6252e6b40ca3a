/*
 * Bundles the inputs one OdaKeyRetrieval step needs: the key, certificate, both exponents,
 * remainder, PAN data and a matcher.
 */
package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.cd.CryptogramMatcher

data class OdaKeyRetrievalConfig(
    val key: ByteArray,
    val certificate: Tlv,
    val exponentUsedInDataRecovering: Tlv,
    val exponentUsedInHash: Tlv,
    val reminder: Tlv,
    val panTrack2: ByteArray,
    val panLength: Int,
    val validator: CryptogramMatcher
)
