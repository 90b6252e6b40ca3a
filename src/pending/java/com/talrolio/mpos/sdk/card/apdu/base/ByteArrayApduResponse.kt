package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

internal class ByteArrayApduResponse(
        override var content: ByteArray,
        override var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError> {
    /**
     * Re-declared only to expose the interface's default behaviour unchanged.
     */
    override fun isSuccessful() = super.isSuccessful()

    override fun isExecutionFailed() = super.isExecutionFailed()
}
