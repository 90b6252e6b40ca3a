package com.sdk.selectppse

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.sdk.reader.CardReader
import com.sdk.security.SecureMessaging
import com.s.dv.create

class SelectPPSECommand(
    apduRequest: ApduRequest,
    cardReader: CardReader,
    secureMessaging: SecureMessaging,
) : As(apduRequest, cardReader, secureMessaging) {

    /**
     * Created on first access through create and shared by later calls.
     */
    private val lazyResponse: Lazy<SelectPPSEResult> = create {
        SelectPPSEResult()
    }

    /**
     * Every call returns the same SelectPPSEResult instance.
     */
    override fun Dashboard(): Any {
        return lazyResponse.value
    }
}
