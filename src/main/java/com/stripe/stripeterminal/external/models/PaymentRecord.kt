/*
 * Holds a payment record as immutable data that kotlinx.serialization can encode and decode and
 * Java serialization can write, with nested amount and processor types built the same way. Every
 * field except id has a default, so decoding tolerates absent keys. toString swaps two fields for
 * a fixed mask.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * When created or livemode is absent it decodes as 0 or false, which cannot be told apart from a
 * real zero or false.
 */
@Serializable
data class PaymentRecord(
    val id: String,
    val amount: Amount? = null,
    val amountAuthorized: Amount? = null,
    val amountCanceled: Amount? = null,
    val amountGuaranteed: Amount? = null,
    val amountRequested: Amount? = null,
    val amountRefunded: Amount? = null,
    val created: Long = 0,
    val customerPresence: String? = null,
    val description: String? = null,
    val latestPaymentAttemptRecord: String? = null,
    val livemode: Boolean = false,
    val paymentMethodDetails: PaymentMethodDetails? = null,
    val processorDetails: ProcessorDetails? = null,
) : java.io.Serializable {
    /**
     * Both parts are optional, so an Amount may exist with neither currency nor value set.
     */
    @Serializable
    data class Amount(
        val currency: String? = null,
        val value: Long? = null,
    ) : java.io.Serializable

    @Serializable
    data class ProcessorDetails(
        val type: String? = null,
        val svs: Svs? = null,
    ) : java.io.Serializable {
        /**
         * Reached only when processorDetails and its svs are both non-null.
         */
        @Serializable
        data class Svs(
            val paymentReference: String? = null,
        ) : java.io.Serializable
    }

    // customerPresence and description are masked; all other fields are printed as-is
    override fun toString(): String {
        // The argument is ignored, so null and non-null print the same mask and the output also
        // hides whether the field was set.
        fun redact(value: Any?) = "██"

        // Amount and ProcessorDetails print through their generated data-class toString, so their
        // contents appear unmasked.
        return "PaymentRecord(" +
            "id=$id, " +
            "amount=$amount, " +
            "amountAuthorized=$amountAuthorized, " +
            "amountCanceled=$amountCanceled, " +
            "amountGuaranteed=$amountGuaranteed, " +
            "amountRequested=$amountRequested, " +
            "amountRefunded=$amountRefunded, " +
            "created=$created, " +
            "customerPresence=${redact(customerPresence)}, " +
            "description=${redact(description)}, " +
            "latestPaymentAttemptRecord=$latestPaymentAttemptRecord, " +
            "livemode=$livemode, " +
            "paymentMethodDetails=$paymentMethodDetails, " +
            "processorDetails=$processorDetails" +
            ")"
    }
}
