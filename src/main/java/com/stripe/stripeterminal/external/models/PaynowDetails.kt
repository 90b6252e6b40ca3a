package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding succeeds when any of them is absent.
 */
@Serializable
public data class PaynowDetails(
    /**
     * Reader used to process the payment
     */
    public val reader: String? = null,
    /**
     * Location the transaction took place in
     */
    public val location: String? = null,
    /**
     * Reference identifier of the payment
     */
    public val reference: String? = null,
) : java.io.Serializable
