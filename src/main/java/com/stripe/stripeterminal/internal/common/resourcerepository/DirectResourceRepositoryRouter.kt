/*
 * Forwards every overridden call, argument for argument, to the repository returned by online(),
 * so results and TerminalExceptions reach the caller unchanged. Each call asks online() again, so
 * nothing is cached between calls. Only cancelConfirmPaymentIntent turns a failure of online()
 * into a callback instead of a throw. Calls this class does not override, such as confirmRefund or
 * createPaymentIntent, run the ResourceRepository defaults and never reach onlineRepository.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.transaction.TransactionStateSummary
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.proto.api.sdk.CreateTerminalRefundRequest
import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.proto.api.sdk.ListTransactionsRequest
import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.proto.api.sdk.SendEmailReceiptRequest
import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * The in-app way to the payment API, for readers that don't call it themselves (Tap to Pay,
 * Bluetooth, USB): each call goes to [onlineRepository], the repository that calls the API with
 * the integration's connection token. That repository (OnlineDirectResourceRepository, with the
 * ApiClient it calls through) is not in this tree; without it each call ends in
 * UNSUPPORTED_OPERATION.
 */
internal class DirectResourceRepositoryRouter(
    private val onlineRepository: ResourceRepository? = null,
) : ResourceRepository {
    /**
     * Gives back onlineRepository, or throws the TerminalException when it is null; for example,
     * with the default constructor argument, listTransactions throws before any request reaches
     * another repository.
     */
    private fun online(): ResourceRepository = onlineRepository ?: throw TerminalException(
        TerminalErrorCode.UNSUPPORTED_OPERATION,
        "The payment API repository is not part of this SDK build"
    )

    /**
     * The request object goes to the wrapped repository as is, and its response is returned
     * without change.
     */
    override fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse =
        online().listTransactions(request)

    override fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse =
        online().sendEmailReceipt(request)

    override fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse =
        online().createTerminalRefund(request)

    /**
     * Gift card calls pass amount, brand and a possibly null onBehalfOf straight through; what a
     * null account means is left to the wrapped repository.
     */
    override fun createAndActivateGiftCard(paymentMethodData: PaymentMethodData, amount: Amount, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        online().createAndActivateGiftCard(paymentMethodData, amount, giftCardBrand, onBehalfOf)

    override fun createAndReloadGiftCard(paymentMethodData: PaymentMethodData, amount: Amount, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        online().createAndReloadGiftCard(paymentMethodData, amount, giftCardBrand, onBehalfOf)

    override fun createAndCashoutGiftCard(paymentMethodData: PaymentMethodData, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        online().createAndCashoutGiftCard(paymentMethodData, giftCardBrand, onBehalfOf)

    override fun createAndCheckBalanceGiftCard(paymentMethodData: PaymentMethodData, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        online().createAndCheckBalanceGiftCard(paymentMethodData, giftCardBrand, onBehalfOf)

    override fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent = online().cancelPaymentIntent(intent)

    /**
     * The callbacks and the adapter are handed on untouched, so the wrapped repository, not this
     * router, decides when they run; amountSurcharge and returnUrl may be null.
     */
    override fun confirmPaymentIntent(
        intent: PaymentIntent,
        cancelCollectPaymentMethod: () -> Unit,
        onTransactionState: (TransactionStateSummary) -> Unit,
        collectScaPaymentMethodData: () -> PaymentMethodData,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
        amountSurcharge: Long?,
        returnUrl: String?,
    ): PaymentIntent = online().confirmPaymentIntent(
        intent, cancelCollectPaymentMethod, onTransactionState, collectScaPaymentMethodData,
        immediateRecollectForSca, adapter, amountSurcharge, returnUrl
    )

    /**
     * Cancelling reports through callback and not by throwing, so a failure of online() is caught
     * here and delivered as callback.onFailure with UNSUPPORTED_OPERATION.
     */
    override fun cancelConfirmPaymentIntent(callback: Callback) {
        val online = try {
            online()
        } catch (e: TerminalException) {
            callback.onFailure(e)
            // Returning here keeps the callback from hearing a second outcome, since with online()
            // failed there is no repository to cancel on.
            return
        }
        // From here on, only the wrapped repository reports to callback.
        online.cancelConfirmPaymentIntent(callback)
    }

    override fun cancelPaymentIntentActionRequired() = online().cancelPaymentIntentActionRequired()

    /**
     * A null onlineRepository throws here synchronously, before any Deferred exists, so callers
     * need to catch the exception as well as await the result.
     */
    override fun awaitActionRequiredPaymentIntentCompletion(id: String, stripeAccountId: String?, clientSecret: String) =
        online().awaitActionRequiredPaymentIntentCompletion(id, stripeAccountId, clientSecret)

    /**
     * The reconnect callback is passed on unchanged; the router itself never calls it.
     */
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onCreateReconnectLocation: (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit,
    ): ActivateReaderResponse = online().activateReader(
        activationAuthType, reader, readerDeviceInfo, connectionConfiguration, onCreateReconnectLocation
    )
}
