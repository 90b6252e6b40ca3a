/*
 * Internal three-way setting for customer cancellation: ALWAYS, TOGGLEABLE or NEVER.
 */
package com.stripe.stripeterminal.internal.common.enum_

internal enum class AllowCustomerCancellation {
    ALWAYS,
    TOGGLEABLE,
    NEVER
}
