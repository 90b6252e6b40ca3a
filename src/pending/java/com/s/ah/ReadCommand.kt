package com.s.ah

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.As
import com.sdk.reader.CardReader
import com.sdk.security.SecureMessaging
import com.s.dv.Lazies

class ReadCommand(
    apduRequest: ApduRequest,
    cardReader: CardReader,
    secureMessaging: SecureMessaging,
) : As(apduRequest, cardReader, secureMessaging) {

    /**
     * Built on the first Dashboard call and returned unchanged after that.
     */
    private val lazyResult: Lazy<ReadResult> = Lazies.create {
        ReadResult()
    }

    /**
     * Always returns the same ReadResult instance.
     */
    override fun Dashboard(): Any {
        return lazyResult.value
    }

}
