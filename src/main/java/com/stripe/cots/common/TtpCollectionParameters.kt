package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.debug.TtpTlvEntry
import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.hardware.paymentcollection.TransactionType

/**
 * What the Tap to Pay service needs to read a card for one collection: the amount, the kind of
 * transaction, the terminal's TLV data for the kernel, the intent it belongs to and the options of
 * the collection.
 */
data class TtpCollectionParameters(
    val amount: Amount,
    val tlvEntries: List<TtpTlvEntry>,
    val intentId: String?,
    val collectionType: TransactionType,
    val paymentMethodTypes: List<PaymentMethodType>,
    val uxConfig: TtpUxConfig? = null,
    val routingPriority: RoutingPriority? = null,
    val disabledApplicationIds: List<ApplicationId> = emptyList(),
    val connectionType: TtpConnectionType? = null,
    val merchantDisplayName: String? = null,
    val requestDynamicCurrencyConversion: Boolean = false,
    val surchargeNotice: String? = null,
) {
    /** The network a co-badged card is routed to first. */
    enum class RoutingPriority { DOMESTIC, INTERNATIONAL }

    /** An EMV application identifier (AID) the reader must not select. */
    data class ApplicationId(val id: String)
}
