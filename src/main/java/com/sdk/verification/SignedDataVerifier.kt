/*
 * Recovers RSA-signed ICC dynamic data and derives the values a caller checks it against. Results
 * are lazy: the recovered record comes from the public-key operation, one hash covers its fields
 * plus the terminal random bytes, and a second hash covers the base bytes followed by the other
 * TLVs.
 */
package com.sdk.verification

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.security.Connect
import com.talrolio.mpos.sdk.security.ByteTransformer as Dashboard
import com.s.cd.CryptogramMatcher
import com.sdk.encoding.ByteComposer
import com.payment.bytes.ByteSlicer as DataParser
import com.s.dv.create
import java.math.BigInteger

class SignedDataVerifier private constructor(
    lengthTlv: Tlv,
    exponentTlv: Tlv,
    cryptogramTlv: Tlv,
    modulus: ByteArray,
    terminalRandom: ByteArray,
    accountsProvider: CryptogramMatcher,
    val base: ByteArray,
    val tlvs: List<Tlv>,
    private val isOnline: Boolean,
    val hasher: Dashboard
) {

    val modulus = modulus
    val terminal = terminalRandom
    val provider = accountsProvider
    private val exponent = exponentTlv.content ?: ByteArray(0)
    val cryptogram = cryptogramTlv.content ?: ByteArray(0)
    /**
     * Content of the first TLV argument; recover() uses it as the base raised to the exponent, and
     * data returns it.
     */
    val exponentTag = lengthTlv.content ?: ByteArray(0)
    private val recoveredLazy = create { recover() }

    // Hash over the recovered data fields followed by the terminal data
    val hashLazy = create {
        com.s.cl.Build(
            ByteComposer()
                .append(recoveredData().signedDataFormat)
                .append(recoveredData().hashAlgorithmIndicator)
                .append(recoveredData().dynamicDataLength)
                .append(recoveredData().dynamicData.raw)
                .append(recoveredData().padPattern)
                .append(terminal)
                .build()
        )
    }
    /**
     * Concatenates every TLV except the signed dynamic application data and any TLV without
     * content, in list order.
     */
    val dolDataLazy = create {
        ByteComposer()
            .appendAll(tlvs.filter {
                it.tag != EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag() &&
                    it.content != null
            })
            .build()
    }
    /**
     * Base bytes come first, then the filtered TLV bytes, so changing either order changes the
     * hash.
     */
    val prefixedHashLazy = create { com.s.cl.Build(base + dolDataLazy.value) }
    private val dynamicDataLazy = create { recoveredData().dynamicData }

    /**
     * Supplies a new Connect as the hasher and passes all other arguments through in the same
     * order.
     */
    constructor(
        signedDynamicAppData: Tlv, iccPkExponent: Tlv, cryptogramInfoData: Tlv,
        iccPkModulus: ByteArray, unpredictableNumber: ByteArray, validator: CryptogramMatcher,
        transactionData: ByteArray, dol: List<Tlv>, authenticationFlag: Boolean
    ) : this(
        signedDynamicAppData, iccPkExponent, cryptogramInfoData,
        iccPkModulus, unpredictableNumber, validator,
        transactionData, dol, authenticationFlag, Connect()
    )

    // RSA recovery of the signed data; an empty array when it fails
    private fun recover(): RecoveredData {
        // Any exception, such as modPow rejecting a zero modulus, yields an empty array that is
        // still wrapped in a RecoveredData.
        val signed = try {
            val n = BigInteger(1, modulus)
            val e = BigInteger(1, exponent)
            val x = BigInteger(1, exponentTag)
            val y = x.modPow(e, n).toByteArray()
            // toByteArray adds a 0x00 sign byte when the top bit is set, e.g. 129 bytes for a
            // 128-byte value; dropping it restores the unsigned length.
            if (y[0] == 0.toByte()) y.copyOfRange(1, y.size) else y
        } catch (error: Throwable) {
            ByteArray(0)
        }
        return RecoveredData(signed, DataParser(), isOnline)
    }

    fun recoveredData(): RecoveredData = recoveredLazy.value
    fun dynamicData(): IccDynamicData = dynamicDataLazy.value

    /** The signed data and the ICC modulus, whose lengths must agree. */
    val data get() = exponentTag
    val referenceData get() = modulus

    /**
     * record() and header() only forward to recoveredData() and dynamicData().
     */
    fun record(): RecoveredData = recoveredData()
    fun header(): IccDynamicData = dynamicData()

    /** The Cryptogram Information Data the ICC dynamic data must repeat. */
    val expectedId get() = cryptogram

    /** The hash over the recovered fields and the transaction data hash code, as computed here. */
    val computedChecksum get() = hashLazy
    /**
     * Exposes the hash over base bytes and filtered TLVs, while computedChecksum exposes the
     * recovered-field hash.
     */
    val computedDigest get() = prefixedHashLazy
}
