/*
 * Mutable ApduResponse that holds raw response bytes and an optional ApduError, either of which
 * can be replaced after creation. The success and failure checks forward to the interface
 * defaults.
 */
package com.talrolio.mpos.sdk.card.apdu.base

import com.talrolio.mpos.sdk.card.apdu.error.ApduError

internal class ByteArrayApduResponse(
        private var content: ByteArray,
        private var error: ApduError? = null
) : ApduResponse<ByteArray, ApduError> {
    override fun getContent() = content

    override fun setContent(value: ByteArray) { content = value }

    override fun getError() = error

    override fun setError(ex: ApduError?) { error = ex }

    override fun isSuccessful() = super.isSuccessful()

    override fun isExecutionFailed() = super.isExecutionFailed()
}
