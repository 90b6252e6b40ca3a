/*
 * Adapts the As superclass to reads: the constructor arguments pass straight through, and
 * createResponse supplies a ReadResult built through create.
 */
package com.s.ah

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand as As
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.sdk.parser.ResponseParser as CardReader
import com.s.model.Validator as SecureMessaging
import com.s.dv.create

class ReadCommand(
    apduRequest: ApduRequest<Any?>,
    cardReader: CardReader,
    secureMessaging: SecureMessaging<ByteArray>,
) : As<Any?, ReadResult, Any, ApduError>(apduRequest, cardReader, secureMessaging) {

    private val lazyResult: Lazy<ReadResult> = create {
        ReadResult()
    }

    override fun createResponse(): ReadResult {
        // Under the Lazy contract the value stays fixed once initialized, so each call returns
        // that same ReadResult.
        return lazyResult.value
    }

}
