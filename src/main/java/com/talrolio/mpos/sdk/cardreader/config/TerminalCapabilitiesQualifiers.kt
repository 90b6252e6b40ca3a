/*
 * Reads three capability bytes (card data input, CVM and security) and exposes selected bits of
 * each as read-only Boolean flags. Indices 0, 1 and 2 pick the elements from the container's list,
 * and every flag is evaluated once when the object is built.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.dq.StatusByte
import com.s.dq.StatusByte.Bit.*
import com.sdk.bytes.ByteInfoContainer

@Suppress("MagicNumber")
class TerminalCapabilitiesQualifiers(byteList: List<StatusByte> = emptyList()) :
    ByteInfoContainer(byteList, 3) {
    /**
     * The index fields come before the byte fields because class-body initializers run top to
     * bottom.
     */
    private var byteInfoIndexDataInputCapabilities =
        0
    private val byteInfoIndexCvmCapabilities =
        1
    private val byteInfoIndexSecurityCapability = 2
    private val cardDataInputCapabilities =
        getByteInfoList()[byteInfoIndexDataInputCapabilities]
    private val cvmCapabilities = getByteInfoList()[byteInfoIndexCvmCapabilities]
    private val securityCapability =
        getByteInfoList()[byteInfoIndexSecurityCapability]

    /**
     * Hex input goes through ByteInfoParser, while the ByteArray constructor wraps each byte in a
     * StatusByte.
     */
    constructor(hexString: String) : this(com.sdk.util.ByteInfoParser.parseHex(hexString))

    constructor(byteArray: ByteArray) : this(byteArray.map { StatusByte(it) })

    // Card Data Input Capability

    val isManualKeyEntrySupported: Boolean
         = cardDataInputCapabilities.isSet(EIGHTH)

    val isMsSupported: Boolean
         = cardDataInputCapabilities.isSet(SEVENTH)

    val isIcWithContactSupported: Boolean
         = cardDataInputCapabilities.isSet(SIXTH)

    // CVM Capabilities
    val isPlaintextPinForIccVerificationSupported: Boolean
         = cvmCapabilities.isSet(EIGHTH)

    val isEncipheredPinForOnlineVerificationSupported: Boolean
         = cvmCapabilities.isSet(SEVENTH)

    val isSignaturePaperSupported: Boolean
         = cvmCapabilities.isSet(SIXTH)

    val isEncipheredPinForOfflineVerificationSupported: Boolean
         = cvmCapabilities.isSet(FIFTH)

    val isNoCvmRequired: Boolean
         = cvmCapabilities.isSet(FOURTH)

    // Security Capability
    val isSDASupported: Boolean
         = securityCapability.isSet(EIGHTH)

    val isDDASupported: Boolean
         = securityCapability.isSet(SEVENTH)

    val isCardcaptureSupported: Boolean
         = securityCapability.isSet(SIXTH)

    /**
     * CDA reads bit FOURTH; bit FIFTH of the security byte is not mapped to any flag.
     */
    val isCDASupported: Boolean
         = securityCapability.isSet(FOURTH)
}
