/*
 * Converts the SDK's AadeData model into the REST card-present AadeData proto, copying the plain
 * fields and turning the two enums into lowercase snake_case strings.
 */
package com.stripe.jvmcore.terminal.requestfactories.payment

import com.stripe.proto.api.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.AadeData

private fun AadeData.toProto() =
    PaymentMethodOptions.CardPresent.AadeData(
        mark = mark,
        mark_data = markData,
        provider_id = providerId,
        mode = when (mode) {
            AadeData.Mode.Standard -> "standard"
            AadeData.Mode.Autonomous -> "autonomous"
        },
        unbound_pos = when (unboundPos) {
            AadeData.UnboundPosReason.InterconnectionLoss -> "interconnection_loss"
            AadeData.UnboundPosReason.ReplacementCashSystem -> "replacement_cash_system"
            AadeData.UnboundPosReason.Lock -> "lock"
            // A missing unboundPos stays null, so no unbound_pos string is produced.
            null -> null
        },
    )
