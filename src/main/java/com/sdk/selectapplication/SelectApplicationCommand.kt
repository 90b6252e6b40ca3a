/*
 * Ties the select-application request to its result type: the constructor forwards the request,
 * parser and validator to As, and createResponse returns the SelectApplicationResult held by a
 * Lazy that create builds.
 */
package com.sdk.selectapplication

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand as As
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.sdk.parser.ResponseParser as CardReader
import com.s.model.Validator as SecureMessaging
import com.s.dv.create

class SelectApplicationCommand(
    apduRequest: ApduRequest<Any?>,
    cardReader: CardReader,
    secureMessaging: SecureMessaging<ByteArray>,
) : As<Any?, SelectApplicationResult, Any, ApduError>(apduRequest, cardReader, secureMessaging) {

    private val lazyResult: Lazy<SelectApplicationResult> = create {
        SelectApplicationResult()
    }

    override fun createResponse(): SelectApplicationResult {
        return lazyResult.value
    }
}
