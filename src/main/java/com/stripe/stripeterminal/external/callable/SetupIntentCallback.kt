package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.SetupIntent

/**
 * Completion of a setup intent step: the updated setup intent or the failure.
 */
interface SetupIntentCallback : ErrorCallback {
    fun onSuccess(setupIntent: SetupIntent)
}
