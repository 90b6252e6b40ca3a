/*
 * Builds SdkRequest traces through the named factories in the companion, each of which turns its
 * arguments into string tags through of(). withAdditionalTags derives a new request instead of
 * changing one, so tags added later never alter a request already built.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader

/**
 * The trace of one public SDK call: its method name and the tags that describe its arguments
 * and the operation's metadata.
 */
class SdkRequest private constructor(
    method: String,
    val tags: Map<String, String>,
) : ApplicationTrace(SERVICE, method) {

    /**
     * On a duplicate key the added tag wins, because Map plus keeps the right-hand value. Example:
     * {intent=pi_1} plus {intent=pi_2} gives {intent=pi_2}.
     */
    fun withAdditionalTags(additionalTags: Map<String, String>): SdkRequest =
        SdkRequest(method, tags + additionalTags)

    override fun toString(): String = "SdkRequest($method, $tags)"

    companion object {
        private const val SERVICE = "Terminal"

        /**
         * Drops pairs whose value is null and stores the rest as toString(). Example: ("type" to
         * null, "id" to 5) gives {id=5}. With duplicate keys, associate keeps the last pair.
         */
        private fun of(method: String, vararg tags: Pair<String, Any?>) =
            SdkRequest(method, tags.filter { it.second != null }.associate { it.first to it.second.toString() })

        /**
         * The configuration is tagged with its toString(), so the tag shows whatever that method
         * prints.
         */
        fun discoverReaders(config: DiscoveryConfiguration) = of("discoverReaders", "config" to config)
        /**
         * Tags the configuration's simple class name, not its contents. A null locationId leaves
         * the location tag out.
         */
        fun connectReader(reader: Reader, config: ConnectionConfiguration) =
            of("connectReader", "reader" to reader.serialNumber, "config" to config::class.java.simpleName, "location" to config.locationId)
        fun reconnectReader(reader: Reader) = of("reconnectReader", "reader" to reader.serialNumber)
        fun disconnectReader() = of("disconnectReader")
        /**
         * Factories that take Any? tag the argument's toString(). A null argument yields a request
         * with no tag for it.
         */
        fun createPaymentIntent(params: Any?) = of("createPaymentIntent", "params" to params)
        fun collectPaymentMethod(intent: PaymentIntent, updatePaymentIntent: Boolean) =
            of("collectPaymentMethod", "intent" to intent.id, "updatePaymentIntent" to updatePaymentIntent)
        fun confirmPaymentIntent(intent: PaymentIntent) = of("confirmPaymentIntent", "intent" to intent.id)
        fun cancelPaymentIntent(intent: PaymentIntent) = of("cancelPaymentIntent", "intent" to intent.id)
        fun handleNextActions() = of("handleNextActions")
        fun createSetupIntent(params: Any?) = of("createSetupIntent", "params" to params)
        fun collectSetupIntentPaymentMethod(intent: Any?) = of("collectSetupIntentPaymentMethod", "intent" to intent)
        fun confirmSetupIntent(intent: Any?) = of("confirmSetupIntent", "intent" to intent)
        fun cancelSetupIntent(intent: Any?, params: Any?) = of("cancelSetupIntent", "intent" to intent, "params" to params)
        fun collectRefundPaymentMethod(refundParams: Any?) = of("collectRefundPaymentMethod", "params" to refundParams)
        /**
         * Factories without arguments produce a request with an empty tags map.
         */
        fun confirmRefund() = of("confirmRefund")
        fun createTerminalRefund() = of("createTerminalRefund")
        fun collectData(passthroughType: Any?) = of("collectData", "type" to passthroughType)
        fun setReaderDisplay(cart: Any?) = of("setReaderDisplay", "cart" to cart)
        fun clearReaderDisplay() = of("clearReaderDisplay")
        fun getReaderSettings() = of("getReaderSettings")
        fun setReaderSettings() = of("setReaderSettings")
        fun installUpdate() = of("installUpdate")
        fun rebootReader() = of("rebootReader")
        fun listTransactions() = of("listTransactions")
        fun sendEmailReceipt() = of("sendEmailReceipt")
        fun scanBarcode() = of("scanBarcode")
        fun discoverScanners() = of("discoverScanners")
        fun activateGiftCard() = of("activateGiftCard")
        fun reloadGiftCard() = of("reloadGiftCard")
        fun cashoutGiftCard() = of("cashoutGiftCard")
        fun checkGiftCardBalance() = of("checkGiftCardBalance")
    }
}
