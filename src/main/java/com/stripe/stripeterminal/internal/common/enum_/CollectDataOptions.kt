/*
 * Internal four-value option for data collection: ALL, MAGSTRIPE, NFC or NONE.
 */
package com.stripe.stripeterminal.internal.common.enum_

internal enum class CollectDataOptions {
    ALL,
    MAGSTRIPE,
    NFC,
    NONE
}
