/*
 * Decides whether pending data-storage writes go to the card, and performs them. When data storage
 * is enabled and the card returned the expected number of write templates, the card feature
 * version and descriptor held in processing data are compared against those in the data-storage
 * TLVs. The writes run through executeIo only when both values match and pending TLVs exist. Every
 * other branch, and both IO callbacks, finish with complete(error = null, proceed = true), so the
 * transaction continues even when storage is skipped or fails.
 */
package com.sdk.datastorage

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_DESCRIPTOR
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_VERSION_NUMBER
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.WRITE_DATA_STORAGE_TEMPLATE
import com.sdk.card.FeatureDescriptor
import com.sdk.errors.IoExecutionException
import com.s.eb.StateListener
import com.sdk.state.TransactionContext
import com.s.dq.StatusByte
import com.sdk.util.parseDecimal
import com.sdk.util.unsignedInt
import java.util.Arrays

class DataStorageState : StateListener {

    override fun onEnter(context: TransactionContext) {
        val enabled = context.processingData().dataStorage.enabled
        arrayOfNulls<Any>(1)[0] = enabled
        if (enabled) {
            val processingData = context.processingData()
            // This is set as soon as storage is enabled, even if later checks skip the write.
            processingData.dataStorageAttempted = true
            val dataStorage = processingData.dataStorage
            // The card must have returned exactly the expected number of write templates
            val countMatches = dataStorage.tlvs.count {
                it.tag == WRITE_DATA_STORAGE_TEMPLATE.toTag()
            } == dataStorage.expectedCount
            arrayOfNulls<Any>(1)[0] = dataStorage
            arrayOfNulls<Any>(1)[0] = countMatches
            if (countMatches) {
                val versionTlv = processingData.cardFeatureVersionTlv()
                val descriptor = processingData.cardFeatureDescriptor()
                val args = arrayOf<Any?>(
                    versionTlv?.content?.let(::parseDecimal),
                    descriptor
                )
                // Both the version TLV and the descriptor must be present in processing data
                // before anything is compared.
                if (descriptor != null && versionTlv != null) {
                    val cardFeatureVersion = processingData.cardFeatureVersionTlv()
                    val cardFeatureDescriptor = processingData.cardFeatureDescriptor()
                    val dataStorage1 = processingData.dataStorage
                    // Card-side values come from the data-storage TLVs, and the first TLV with
                    // each tag wins.
                    val cardDescriptor = dataStorage1.tlvs.firstOrNull {
                        it.tag == CARD_FEATURE_DESCRIPTOR.toTag()
                    }?.content?.let { FeatureDescriptor(it) }
                    val cardVersionTlv = dataStorage1.tlvs.firstOrNull {
                        it.tag == CARD_FEATURE_VERSION_NUMBER.toTag()
                    }
                    // This is true only when a stored version exists and matches the card's
                    // version bytes, and both descriptors exist with equal bytes. A missing card
                    // version compares as an empty array.
                    val hasNotChanged: Boolean = cardFeatureVersion?.content?.let {
                        Arrays.equals(it, cardVersionTlv?.content ?: ByteArray(0)) &&
                        cardFeatureDescriptor?.toByteArray() != null && cardDescriptor != null &&
                        Arrays.equals(cardFeatureDescriptor.toByteArray(), cardDescriptor.toByteArray())
                    } ?: false
                    val cardVersion = cardVersionTlv?.content?.let(::parseDecimal)
                    arrayOfNulls<Any>(1)[0] = cardVersion
                    arrayOfNulls<Any>(1)[0] = cardDescriptor
                    arrayOfNulls<Any>(1)[0] = hasNotChanged
                    if (hasNotChanged) {
                        val dataStorageStatus = processingData.dataStorageStatus()
                        // The flag is cleared before writing and is set again only in onWritten.
                        dataStorageStatus.setFlag(false)
                        arrayOfNulls<Any>(1)[0] = dataStorageStatus.status.encodeLength(StatusByte.Bit.EIGHTH)
                        val tlv = context.processingData().dataStorage.pendingTlvs
                        arrayOfNulls<Any>(1)[0] = tlv.size
                        if (tlv.isNotEmpty()) {
                            val writeAction: () -> Unit = {
                                for (currentTlv in tlv) {
                                    // Writes run in order, and the first unsuccessful response
                                    // throws IoExecutionException, which stops the loop before any
                                    // later TLVs.
                                    val a = context.cardReader().writeDataStorage(currentTlv.content ?: ByteArray(0))
                                    if (!a.isSuccessful()) {
                                        throw IoExecutionException("IO execution failed of the WriteDataStorage Command for:$currentTlv")
                                    }
                                    val current = context.processingData().dataStorageStatus()
                                    // Keeps only the masked bits of the status, then adds one per
                                    // successful write. With mask 0x0F and status 0x23, the new
                                    // status is 0x03 + 1 = 0x04. Because toByte truncates, 0xFF +
                                    // 1 wraps to 0x00.
                                    current.status =
                                        StatusByte(((unsignedInt(current.status.value()) and current.mask) + 1).toByte())
                                    val updated = context.processingData().dataStorageStatus()
                                    arrayOfNulls<Any>(1)[0] = updated.mask and unsignedInt(updated.status.value())
                                }
                            }
                            val onWritten: (Unit) -> Unit = {
                                context.processingData().dataStorageStatus().setFlag(true)
                                context.complete(error = null, proceed = true)
                            }
                            // The write error is dropped, and completion still passes no error and
                            // proceeds.
                            val onWriteFailed: (Throwable) -> Unit = { context.complete(error = null, proceed = true) }
                            context.executeIo(writeAction, onWritten, onWriteFailed)
                        } else context.complete(error = null, proceed = true)
                    } else context.complete(error = null, proceed = true)
                } else context.complete(error = null, proceed = true)
            } else context.complete(error = null, proceed = true)
        } else context.complete(error = null, proceed = true)
    }
}
