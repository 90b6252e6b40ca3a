package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

/**
 * Completion of a connect: the connected reader or the failure.
 */
interface ReaderCallback : ErrorCallback {
    fun onSuccess(reader: Reader)
}
