package com.sdk.apdu

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.sdk.reader.CardReader
import com.sdk.security.SecureMessaging
import com.s.dv.create

class ApduResultCommand(
    apduRequest: ApduRequest,
    cardReader: CardReader,
    secureMessaging: SecureMessaging,
) : As(apduRequest, cardReader, secureMessaging) {

    /**
     * The result object is built only when Dashboard is first called.
     */
    private val lazyResult: Lazy<ApduResult> = create {
        ApduResult()
    }

    /**
     * Returns the same result instance on every call, created on first use by create.
     */
    override fun Dashboard(): Any {
        return lazyResult.value
    }
}
