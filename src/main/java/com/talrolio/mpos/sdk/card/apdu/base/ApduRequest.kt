package com.talrolio.mpos.sdk.card.apdu.base

import com.s.buffer.ByteArrayBuilder
import com.s.dv.encodeLength
import com.s.dt.TlvValue

/**
 * an APDU request send to the card.
 * @param commandHeader the header of the APDU
 * @param requestData the data send with the command (optional)
 * @param expectedResponseLength the maximum length of the response (optional)
 */
open class ApduRequest<Data>(
        private val commandHeader: RequestHeader,
        private val requestData: RequestData<Data>? = null,
        private val expectedResponseLength: Int? = null
) : TlvValue {

    override fun toHexString() = super.toHexString()

    override fun toByteArray(): ByteArray {
        val data = requestData?.toByteArray()
        return ByteArrayBuilder()
            .append(commandHeader.toByteArray())
            .append(data?.size?.toByte())
            .append(data)
            .append(expectedResponseLength?.let { len -> encodeLength(len) })
            .build()
    }

    override fun toString(): String {
        return toHexString()
    }
}
