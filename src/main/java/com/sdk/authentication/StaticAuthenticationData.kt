/*
 * Builds the byte inputs for static data authentication from ProcessingData. The secondary
 * constructor takes three things from it: the read record files, the static data tag list, and the
 * application interchange profile content. recordBytes joins the qualifying records. profileBytes
 * yields the profile content only when the tag list names that profile. Each result comes from a
 * create block and is read through its value.
 */
package com.sdk.authentication

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.APPLICATION_INTERCHANGE_PROFILE
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.READ_RECORD_RESPONSE_MESSAGE_TEMPLATE
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.s.buffer.ByteArrayBuilder
import com.sdk.readrecord.ApplicationFileLocator as ApplicationFileLocators
import com.s.dv.parseHex
import com.s.dv.create

class StaticAuthenticationData private constructor(
    private val records: List<ApplicationFileLocators>,
    val tlv: Tlv?,
    private val bytes: ByteArray?
) {

    /**
     * tlv receives the tag list and bytes receives the profile content, which is null when
     * ProcessingData has no profile entry.
     */
    constructor(data: ProcessingData) : this(
        data.readRecords,
        data.sdaTagList,
        data.getTlv(APPLICATION_INTERCHANGE_PROFILE.tag())?.content
    )

    /**
     * The block reads firstRange and secondRange, which are initialized after this property, so
     * create must not run the block during construction.
     */
    private val recordBytesLazy = create {
        val builder = ByteArrayBuilder()

        // Files with an odaRecordsCount of zero or below add nothing. For the rest, the first
        // odaRecordsCount records are taken in order, so records must hold at least that many
        // entries or the index lookup fails.
        records.filter { it.readRecordParameter.odaRecordsCount > 0 }
            .forEach { applicationFile ->


                repeat(applicationFile.readRecordParameter.odaRecordsCount) { index ->

                    val sfi = applicationFile.readRecordParameter.shortFileIndicator
                    val record = applicationFile.records[index]

                    var bytes = record.toByteArray()

                    // A record from SFI 3 is appended as is. One from SFI 12 is first wrapped in a
                    // READ_RECORD_RESPONSE_MESSAGE_TEMPLATE TLV. One from SFI 0 or 31 adds
                    // nothing.
                    bytes = when {
                        firstRange.contains(sfi) -> {
                            bytes
                        }
                        secondRange.contains(sfi) -> {
                            Tlv(READ_RECORD_RESPONSE_MESSAGE_TEMPLATE.tag(), bytes).toByteArray()
                        }
                        else -> {
                            byteArrayOf() // anything that's not 1...10 or 11...30 is ignored
                        }
                    }

                    builder.append(bytes)
                }
            }

        builder.build()
    }

    val firstRange = 1..10
    val secondRange = 11..30

    val recordBytes
        get() = recordBytesLazy.value


    private val profileBytesLazy = create {

        var bytes: ByteArray? = null

        tlv?.let {
            // this.bytes is the constructor's profile content, not the local var. It is kept only
            // when the tag list content equals the profile tag bytes exactly, so a null or
            // different list leaves profileBytes null.
            if (it.content?.contentEquals(parseHex(APPLICATION_INTERCHANGE_PROFILE.tag())) == true) {
                bytes = this.bytes
            }
        }

        bytes
    }

    val profileBytes
        get() = profileBytesLazy.value

}
