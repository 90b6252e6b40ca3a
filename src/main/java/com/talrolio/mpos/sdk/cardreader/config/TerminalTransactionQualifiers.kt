/*
 * Exposes the first three bytes of a four-byte status container as named bit flags, accepting a
 * StatusByte list, raw bytes (each wrapped in a StatusByte) or a hex string (converted to bytes
 * first). Most flags are val properties read once during construction. The two CVM flags declared
 * with var read and set the second byte on every access. Because property initialisers run top to
 * bottom, the index fields must stay above the byte lookups that use them.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.dq.StatusByte
import com.sdk.bytes.ByteInfoContainer
import com.s.common.hexToBytes

class TerminalTransactionQualifiers(private val byteList : List<StatusByte> = emptyList()) : ByteInfoContainer(byteList, 4) {

    constructor(bytes: ByteArray) : this(bytes.map { StatusByte(it) })

    constructor(hexString: String) : this(hexString.hexToBytes())

    /**
     * Builds a new instance from each byte's own copy() rather than passing byteInfoList itself.
     */
    fun copy(): TerminalTransactionQualifiers = TerminalTransactionQualifiers(byteInfoList.map { item ->
        item.copy()
    })

    private var byteInfoIndexReaderCapabilities = 0
    private val byteInfoIndexReaderCvmRequirements = 1
    private val byteInfoIndexReaderAdditionalCapabilities = 2

    /**
     * List indexing throws IndexOutOfBoundsException if byteInfoList has fewer entries than the
     * index, so construction fails on input shorter than three bytes.
     */
    private val readerCapabilities = byteInfoList[byteInfoIndexReaderCapabilities]
    private val readerCvmRequirements = byteInfoList[byteInfoIndexReaderCvmRequirements]
    private val readerAdditionalCapabilities = byteInfoList[byteInfoIndexReaderAdditionalCapabilities]

    // 1st Byte - readerCapabilities
    val isMsModeSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.EIGHTH)
    /**
     * Like the other val flags, this is a snapshot taken at construction, so later changes to the
     * underlying byte do not update it.
     */
    val isEmvModeSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.SIXTH)
    val isEmvCcSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.FIFTH)
    val isReaderOfflineOnly = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.FOURTH)
    val isOnlinePinSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.THIRD)
    val isSignatureSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.SECOND)
    val isOdaForOnlineAuthorisationSupported = readerCapabilities.isSet(com.s.dq.StatusByte.Bit.FIRST)

    // 2nd Byte - readerCvmRequirements
    var isOnlineCryptogramRequired: Boolean
        get() = readerCvmRequirements.isSet(com.s.dq.StatusByte.Bit.EIGHTH)
        set(value) = readerCvmRequirements.setBit(com.s.dq.StatusByte.Bit.EIGHTH, value)
    /**
     * Unlike the val flags, the getter reads the bit on each access and the setter calls setBit on
     * the same byte.
     */
    var isCvmRequired: Boolean
        get() = readerCvmRequirements.isSet(com.s.dq.StatusByte.Bit.SEVENTH)
        set(value) = readerCvmRequirements.setBit(com.s.dq.StatusByte.Bit.SEVENTH, value)
    val isCCOfflinePinSupported = readerCvmRequirements.isSet(com.s.dq.StatusByte.Bit.SIXTH)


    // 3rd Byte - readerAdditionalCapabilities
    val isIssuerUpdateProcessingSupported= readerAdditionalCapabilities.isSet(com.s.dq.StatusByte.Bit.EIGHTH)
    val isConsumerDeviceCvmSupported= readerAdditionalCapabilities.isSet(com.s.dq.StatusByte.Bit.SEVENTH)
}
