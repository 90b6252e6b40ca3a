package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ReaderSettings

/**
 * Completion of reading or changing the reader's settings: the settings now in force or the
 * failure.
 */
interface ReaderSettingsCallback : ErrorCallback {
    fun onSuccess(readerSettings: ReaderSettings)
}
