package com.stripe.stripeterminal.external.models

/**
 * What to collect with collectData: the [type] of data, and whether the customer may cancel on the
 * reader where the reader lets the integration choose.
 */
class CollectDataConfiguration(
    val type: CollectDataType,
    val customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
)
