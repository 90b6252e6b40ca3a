package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * An operation that collects a refund's payment method; its parameters are kept for the confirm
 * that follows it.
 */
internal interface RefundCollection {
    val refundParams: RefundParameters
}
