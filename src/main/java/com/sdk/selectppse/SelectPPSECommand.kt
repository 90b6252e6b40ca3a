/*
 * Forwards its request, parser and validator to As untouched, and answers createResponse with a
 * SelectPPSEResult.
 */
package com.sdk.selectppse

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand as As
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.sdk.parser.ResponseParser as CardReader
import com.s.model.Validator as SecureMessaging
import com.s.dv.create

class SelectPPSECommand(
    apduRequest: ApduRequest<Any?>,
    cardReader: CardReader,
    secureMessaging: SecureMessaging<ByteArray>,
) : As<Any?, SelectPPSEResult, Any, ApduError>(apduRequest, cardReader, secureMessaging) {

    /**
     * Created on first access through create and shared by later calls.
     */
    private val lazyResponse: Lazy<SelectPPSEResult> = create {
        SelectPPSEResult()
    }

    override fun createResponse(): SelectPPSEResult {
        // Under the Lazy contract the value stays fixed after initialization, so changes one
        // caller makes to the result are seen by later callers.
        return lazyResponse.value
    }
}
