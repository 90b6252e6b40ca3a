/*
 * Subclasses As for commands whose response is an ApduResult: the request, response parser and
 * validator go to the superclass unchanged, and the only behaviour added is createResponse, which
 * reads the value of a Lazy that create builds around a block making an ApduResult.
 */
package com.sdk.apdu

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand as As
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.sdk.parser.ResponseParser as CardReader
import com.s.model.Validator as SecureMessaging
import com.s.dv.create

class ApduResultCommand(
    apduRequest: ApduRequest<Any?>,
    cardReader: CardReader,
    secureMessaging: SecureMessaging<ByteArray>,
) : As<Any?, ApduResult, Any, ApduError>(apduRequest, cardReader, secureMessaging) {

    private val lazyResult: Lazy<ApduResult> = create {
        ApduResult()
    }

    /**
     * Returns the same result instance on every call, created on first use by create.
     */
    override fun createResponse(): ApduResult {
        return lazyResult.value
    }
}
