/*
 * Converts offline behavior between the proto options enum and the SDK enum.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.CreatePaymentIntentOptions
import com.stripe.stripeterminal.external.models.OfflineBehavior

@Suppress("detekt.CyclomaticComplexMethod")
internal fun CreatePaymentIntentOptions.OfflineBehavior.toOfflineBehavior(): OfflineBehavior {
    return when (this) {
        // An invalid proto value falls back to REQUIRE_ONLINE, so the result is never null.
        // Converting back then yields REQUIRE_ONLINE, so BEHAVIOR_INVALID does not survive a round
        // trip.
        CreatePaymentIntentOptions.OfflineBehavior.REQUIRE_ONLINE,
        CreatePaymentIntentOptions.OfflineBehavior.BEHAVIOR_INVALID,
        -> OfflineBehavior.REQUIRE_ONLINE
        CreatePaymentIntentOptions.OfflineBehavior.PREFER_ONLINE -> OfflineBehavior.PREFER_ONLINE
        CreatePaymentIntentOptions.OfflineBehavior.FORCE_OFFLINE -> OfflineBehavior.FORCE_OFFLINE
    }
}

@Suppress("detekt.CyclomaticComplexMethod")
internal fun OfflineBehavior.toOfflineBehaviorProto(): CreatePaymentIntentOptions.OfflineBehavior {
    return when (this) {
        OfflineBehavior.REQUIRE_ONLINE -> CreatePaymentIntentOptions.OfflineBehavior.REQUIRE_ONLINE
        OfflineBehavior.PREFER_ONLINE -> CreatePaymentIntentOptions.OfflineBehavior.PREFER_ONLINE
        OfflineBehavior.FORCE_OFFLINE -> CreatePaymentIntentOptions.OfflineBehavior.FORCE_OFFLINE
    }
}
