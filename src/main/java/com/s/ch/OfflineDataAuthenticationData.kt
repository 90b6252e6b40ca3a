/*
 * Holds one card's offline data authentication inputs and builds the key recovery and signature
 * checking objects from them. issuerKeyData builds an OdaKeyRetrieval from the terminal CA public
 * key. issuerRemainderData builds a second one from the key property, and dynamicAuthData builds
 * the signed data verifier from the modulus property. key and modulus are lateinit, so a caller
 * must assign them before the second and third builders run. These builders are wrapped with
 * createLazy, and panTrack2 reads its wrapper through value.
 */
package com.s.ch

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.verification.SignedDataVerifier as DynamicAuthenticationData
import com.s.dv.create as createLazy
import com.s.dv.parseHex as hexToBytes
import com.s.cd.CryptogramMatcher

data class OfflineDataAuthenticationData(
    internal val processingData: ProcessingData,
    val issuerPKCertificate: Tlv,
    val issuerPKExponent: Tlv,
    internal val issuerPkReminder: Tlv,
    val iccPKCertificate: Tlv,
    val iccPkExponent: Tlv,
    val caPkIndex: Tlv,
    val rid: String,
    val caPublicKey: TerminalCAPublicKey?
) {
    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var key: ByteArray
    lateinit var modulus: ByteArray
    /**
     * Both OdaKeyRetrieval configs below take the PAN from panTrack2() rather than each reading
     * cardData themselves.
     */
    private val panTrack2Data = createLazy { processingData.cardData().panTrack2() }
    var placeholder: ByteArray = ByteArray(0)

    internal fun panTrack2() = panTrack2Data.value

    // Issuer public key recovery, keyed by the CA public key modulus
    val issuerKeyData = createLazy {
        OdaKeyRetrieval(
            OdaKeyRetrievalConfig(
                key = caPublicKey?.publicKeyModulus?.let { hexToBytes(it) } ?: ByteArray(0),
                certificate = issuerPKCertificate,
                exponentUsedInDataRecovering = Tlv(
                    tag = "",
                    content = caPublicKey?.exponentInHex?.let { hexToBytes(it) }
                ),
                exponentUsedInHash = issuerPKExponent,
                reminder = issuerPkReminder,
                panTrack2 = panTrack2(),
                panLength = 4,
                validator = CryptogramMatcher(2)
            ),

            )
    }
    // ICC public key recovery, keyed by the recovered issuer public key
    val issuerRemainderData = createLazy {
        OdaKeyRetrieval(
            OdaKeyRetrievalConfig(
                key = this.key,
                certificate = iccPKCertificate,
                exponentUsedInDataRecovering = issuerPKExponent,
                exponentUsedInHash = iccPkExponent,
                reminder = processingData.recordTlv(
                    EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_REMAINDER.tag()
                ) ?: Tlv(EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_REMAINDER.tag()),
                panTrack2 = panTrack2(),
                panLength = 10,
                validator = CryptogramMatcher(4)
            )
        )
    }
    /**
     * Signed dynamic data and cryptogram information fall back to tag-only Tlv objects when
     * absent. modulus must be assigned first, and dol becomes an empty list when dolData or its
     * current DOL is null.
     */
    val dynamicAuthData = createLazy {
        DynamicAuthenticationData(
            signedDynamicAppData = processingData.responseTlv(
                EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag()
            ) ?: Tlv(
                EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag()
            ),
            iccPkExponent = iccPkExponent,
            cryptogramInfoData = processingData.lookupTlv(
                EmvTag.CRYPTOGRAM_INFORMATION_DATA.tag()
            ) ?: Tlv(EmvTag.CRYPTOGRAM_INFORMATION_DATA.tag()),
            iccPkModulus = modulus,
            unpredictableNumber = processingData.unpredictableNumber(),
            validator = CryptogramMatcher(5),
            transactionData = processingData.transactionData().toByteArray(),
            dol = processingData.dolData?.currentDol()?.tlvs.orEmpty(),
            authenticationFlag = processingData.authenticationFlag
        )
    }

    /**
     * Lists only the constructor properties and leaves out key, modulus, placeholder and the
     * derived objects.
     */
    override fun toString(): String {
        return "OfflineDataAuthenticationData(processingData=$processingData, issuerPKCertificate=$issuerPKCertificate, issuerPKExponent=$issuerPKExponent, issuerPKReminder=$issuerPkReminder, iccPKCertificate=$iccPKCertificate, iccPKExponent=$iccPkExponent, caPkIndex=$caPkIndex, rid=$rid, caPublicKey=$caPublicKey)"
    }
}
