/*
 * Converts each TapUseCase into a connection type and an expanded-location flag. Pay maps to
 * tap_to_pay with expansion, and Verify maps to tap_to_verify without it.
 */
package com.stripe.activate

import androidx.annotation.VisibleForTesting
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapUseCase

@VisibleForTesting
internal fun TapUseCase.toConnectionType(): ConnectionType = when (this) {
    is TapUseCase.Pay -> ConnectionType.tap_to_pay
    is TapUseCase.Verify -> ConnectionType.tap_to_verify
}

@VisibleForTesting
internal fun TapUseCase.shouldActivateWithExpandedLocation(): Boolean = when (this) {
    is TapUseCase.Pay -> true
    is TapUseCase.Verify -> false
}
