package com.sdk.selectapplication

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.sdk.reader.CardReader
import com.sdk.security.SecureMessaging
import com.s.dv.create

class SelectApplicationCommand(
    apduRequest: ApduRequest,
    cardReader: CardReader,
    secureMessaging: SecureMessaging,
) : As(apduRequest, cardReader, secureMessaging) {

    /**
     * The result is created once, on the first Dashboard call, and reused afterwards.
     */
    private val lazyResult: Lazy<SelectApplicationResult> = create {
        SelectApplicationResult()
    }

    /**
     * Every call returns the same SelectApplicationResult instance.
     */
    override fun Dashboard(): Any {
        return lazyResult.value
    }
}
