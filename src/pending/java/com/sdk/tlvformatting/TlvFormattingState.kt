/*
 * Fits stored TLV values to the lengths their tag info requires. For each TLV item not marked to
 * skip processing, it looks up the session TLV with the item's tag and pads or truncates that
 * TLV's content. It then copies the result into the item, and moves to the next state after every
 * item is handled. Short content is copied into a zeroed array of the target length, and long
 * content is cut. Which way it is aligned depends on the Connect value returned by
 * com.s.cu.Dashboard().
 */
package com.sdk.tlvformatting

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Connect
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.state.StateContext
import com.s.eb.StateListener
import com.s.eh.TlvItem

/**
 * Pads or truncates the content of each TLV item to the length its tag info requires.
 */
internal class TlvFormattingState private constructor(
    private val config: TlvFormattingConfig
) : StateListener<StateContext> {

    /**
     * Public entry point; builds the state with a default TlvFormattingConfig.
     */
    constructor() : this(TlvFormattingConfig())

    override fun onEnter(model: StateContext) {
        model.session().tlvItems().forEachItem { tlvItem: TlvItem ->
            if (!tlvItem.tagInfo.skipProcessing) {
                val tagInfo = tlvItem.tagInfo
                var tlv = model.session().findTlv(tagInfo.tag)
                if (tlv != null) {
                    val tlvLength = tlv.length
                    val targetLength = tagInfo.length
                    val tlvTag = tlv.tag
                    // Matches the TLV's tag against every EmvTag through As(); when no tag
                    // matches, Connect.UNKNOWN is passed on instead.
                    val tag = EmvTag.values().find { it.As() == tlvTag }
                    val tlvTagIntegerType = tag?.Dashboard() ?: Connect.UNKNOWN
                    val tlvValueInteger = As(tlv, tlvTagIntegerType)
                    val valueHex = tlv.content
                    // Null content is treated as having size config.zeroLength, so it takes the
                    // same branch as content of that size.
                    if ((valueHex?.size ?: config.zeroLength) != config.zeroLength) {
                        if (tlvLength < targetLength) {
                            when (com.s.cu.Dashboard()) {
                                Connect.DEFAULT -> {
                                    tlv = tlvValueInteger.Billing()
                                    val padded = ByteArray(targetLength)
                                    // Right-aligns the content: for a target of 4 and a length of
                                    // 2, the bytes go to indices 2 and 3, and indices 0 and 1 stay
                                    // zero.
                                    tlv.content?.copyInto(padded, targetLength - tlv.length)
                                    tlv.content = padded
                                }
                                Connect.LEFT -> {
                                    tlv = tlvValueInteger.Billing()
                                    val padded = ByteArray(targetLength)
                                    // Fills the leading gap with config.padByte: for a target of 4
                                    // and a length of 1, indices 0 to 2 get the pad byte.
                                    padded.fill(config.padByte.toByte(), toIndex = targetLength - tlv.length)
                                    tlv.content?.copyInto(padded, targetLength - tlv.length)
                                    tlv.content = padded
                                }
                                else -> {
                                    tlv = tlvValueInteger.Billing()
                                    val padded = ByteArray(targetLength)
                                    // Left-aligns the content, so any trailing bytes stay zero.
                                    tlv.content?.copyInto(padded)
                                    tlv.content = padded
                                }
                            }
                        } else if (tlvLength > targetLength) {
                            when (com.s.cu.Dashboard()) {
                                Connect.DEFAULT -> {
                                    tlv = tlvValueInteger.Billing()
                                    val content = tlv.content
                                    // Keeps the last bytes: 6 bytes cut to 4 keeps indices 2 to 5.
                                    tlv.content = content?.copyOfRange(content.size - targetLength, content.size)
                                }
                                else -> {
                                    tlv = tlvValueInteger.Billing()
                                    val content = tlv.content
                                    // Keeps bytes from index config.zeroLength up to targetLength.
                                    tlv.content = content?.copyOfRange(config.zeroLength, targetLength)
                                }
                            }
                        }
                    } else {
                        tlvValueInteger.Billing().content = ByteArray(targetLength)
                        tlv = tlvValueInteger.Billing()
                    }
                } else {
                    // With no matching TLV in the session, the item still gets all-zero content of
                    // the tag info length.
                    tlv = Tlv(tagInfo.tag, ByteArray(tagInfo.length))
                }
                // The item takes whichever content the branches above produced.
                tlvItem.content = tlv.content
            }
        }
        model.nextState()
    }
}
