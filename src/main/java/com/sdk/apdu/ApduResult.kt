package com.sdk.apdu

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * A card command's response: the content its parser read, or the error when the card's answer was
 * not valid. Both are empty until the command ran.
 */
open class ApduResult : ApduResponse<Any, ApduError> {
    private var content: Any? = null
    private var error: ApduError? = null

    override fun getContent(): Any? = content

    override fun setContent(value: Any?) { content = value }

    override fun getError(): ApduError? = error

    override fun setError(ex: ApduError?) { error = ex }
}
