package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * How a background activation ended: canceled, not possible (a regular activation is needed
 * instead), completed, or failed with [ActivationFailed.exception].
 */
internal sealed class BackgroundActivationResult {
    object ActivationCanceled : BackgroundActivationResult()

    object CannotBeAttempted : BackgroundActivationResult()

    object ActivationCompleted : BackgroundActivationResult()

    class ActivationFailed(val exception: TerminalException) : BackgroundActivationResult()
}
