package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.json.PaymentRecordUnionSerializer
import kotlinx.serialization.KSerializer

/**
 * Either a reference to a `PaymentRecord` or an expanded `PaymentRecord`
 */
public sealed interface PaymentRecordUnion : java.io.Serializable {
    public val id: String

    /**
     * An expanded `PaymentRecord` object
     *
     * @see PaymentRecord
     */
    public data class Expanded(public val paymentRecord: PaymentRecord) : PaymentRecordUnion {
        /**
         * Copied from the record once at construction, so both variants expose an id without
         * callers unwrapping the expanded record.
         */
        override val id: String = paymentRecord.id
    }

    /**
     * A reference to a `PaymentRecord` object
     */
    public data class Reference(override val id: String) : PaymentRecordUnion

    /**
     * Exposes the custom serializer under the usual serializer() name, so callers can decode
     * either a bare reference or a full record through it.
     */
    public companion object {
        public fun serializer(): KSerializer<PaymentRecordUnion> = PaymentRecordUnionSerializer
    }
}
