/*
 * Holds one active repository in current, starting with directResourceRepository, and forwards
 * each overridden call to it. setResourceRepository picks the repository from a discovery
 * configuration and useDirectResourceRepository returns to the direct one, so the choice has to be
 * made before the calls that depend on it. current is read afresh at each call, so a switch
 * affects only calls that start after it. createReaderCollectedData, createPaymentIntent and the
 * setup intent calls are not overridden here and run the ResourceRepository defaults whichever
 * repository is current.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.transaction.TransactionStateSummary
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.transaction.CollectiblePayment
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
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
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * The [ResourceRepository] the operations call: it passes each call to the repository chosen for
 * the readers being discovered, the direct one or the remote readers' one.
 */
internal class ProxyResourceRepository(
    private val directResourceRepository: ResourceRepository,
    private val remoteReaderResourceRepository: ResourceRepository?,
) : ResourceRepository {
    /**
     * Volatile because the setters and the forwarding calls may run on different threads: each
     * write is seen by later reads without a lock, though a call already forwarded keeps the
     * repository it read.
     */
    @Volatile
    private var current: ResourceRepository = directResourceRepository

    /**
     * Readers found over the internet or on the same device (apps on devices) call the API
     * themselves; every other kind goes through the direct repository.
     */
    @Throws(TerminalException::class)
    fun setResourceRepository(config: DiscoveryConfiguration) {
        // The throw happens while the when is evaluated, before the assignment, so a refused
        // configuration leaves current as it was. For example, an InternetDiscoveryConfiguration
        // with a null remoteReaderResourceRepository throws UNSUPPORTED_OPERATION and keeps the
        // previous repository, while any other configuration, such as one for Bluetooth, falls to
        // else and selects the direct one.
        current = when (config) {
            is DiscoveryConfiguration.InternetDiscoveryConfiguration,
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration ->
                remoteReaderResourceRepository ?: throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Remote readers are not part of this SDK build"
                )
            else -> directResourceRepository
        }
    }

    /**
     * Cannot fail, unlike setResourceRepository, and drops any remote choice.
     */
    fun useDirectResourceRepository() {
        current = directResourceRepository
    }

    /**
     * Each forwarding method reads current once and passes its arguments unchanged; results and
     * TerminalExceptions come straight from that repository.
     */
    override fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse =
        current.listTransactions(request)

    override fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse =
        current.sendEmailReceipt(request)

    override fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse =
        current.createTerminalRefund(request)

    /**
     * Forwarded to current, so the outcome depends on the selection:
     * DirectResourceRepositoryRouter does not override confirmRefund, so while it is current this
     * throws the interface's UNSUPPORTED_OPERATION.
     */
    override fun confirmRefund(
        refundParams: RefundParameters,
        collectiblePayment: CollectiblePayment?,
        confirmRefundCallbackListener: (String) -> Unit,
        stateListener: Adapter,
    ): Refund = current.confirmRefund(refundParams, collectiblePayment, confirmRefundCallbackListener, stateListener)

    /**
     * Likewise, with the direct router current, the callback gets onFailure from the interface
     * default rather than a throw.
     */
    override fun cancelConfirmRefund(callback: Callback) = current.cancelConfirmRefund(callback)

    /**
     * Gift card calls pass a possibly null onBehalfOf on as is.
     */
    override fun createAndActivateGiftCard(paymentMethodData: PaymentMethodData, amount: Amount, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        current.createAndActivateGiftCard(paymentMethodData, amount, giftCardBrand, onBehalfOf)

    override fun createAndReloadGiftCard(paymentMethodData: PaymentMethodData, amount: Amount, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        current.createAndReloadGiftCard(paymentMethodData, amount, giftCardBrand, onBehalfOf)

    override fun createAndCashoutGiftCard(paymentMethodData: PaymentMethodData, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        current.createAndCashoutGiftCard(paymentMethodData, giftCardBrand, onBehalfOf)

    override fun createAndCheckBalanceGiftCard(paymentMethodData: PaymentMethodData, giftCardBrand: GiftCardBrand, onBehalfOf: String?): GiftCardApiResponse =
        current.createAndCheckBalanceGiftCard(paymentMethodData, giftCardBrand, onBehalfOf)

    /** Creates the gift card read as [paymentMethodData]; no repository in the build creates one. */
    fun createGiftCard(paymentMethodData: PaymentMethodData, giftCardBrand: GiftCardBrand): GiftCard =
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Gift card creation is not part of this SDK build"
        )

    override fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent = current.cancelPaymentIntent(intent)

    /**
     * The callbacks and adapter go to current untouched; this class never calls them itself.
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
    ): PaymentIntent = current.confirmPaymentIntent(
        intent, cancelCollectPaymentMethod, onTransactionState, collectScaPaymentMethodData,
        immediateRecollectForSca, adapter, amountSurcharge, returnUrl
    )

    /**
     * No catch here: how a failure reaches callback is decided by the current repository, and for
     * DirectResourceRepositoryRouter a failed online() lookup arrives as onFailure.
     */
    override fun cancelConfirmPaymentIntent(callback: Callback) = current.cancelConfirmPaymentIntent(callback)

    override fun cancelPaymentIntentActionRequired() = current.cancelPaymentIntentActionRequired()

    /**
     * The returned Deferred is the one current creates; switching repositories later does not
     * redirect it.
     */
    override fun awaitActionRequiredPaymentIntentCompletion(id: String, stripeAccountId: String?, clientSecret: String) =
        current.awaitActionRequiredPaymentIntentCompletion(id, stripeAccountId, clientSecret)

    /**
     * Activation goes to whichever repository is current, so setResourceRepository should already
     * have run for the reader's discovery configuration.
     */
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onCreateReconnectLocation: (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit,
    ): ActivateReaderResponse = current.activateReader(
        activationAuthType, reader, readerDeviceInfo, connectionConfiguration, onCreateReconnectLocation
    )
}
