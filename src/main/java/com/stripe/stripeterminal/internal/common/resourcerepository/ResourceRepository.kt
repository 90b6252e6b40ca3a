package com.stripe.stripeterminal.internal.common.resourcerepository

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
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.Refund
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.transaction.CollectiblePayment
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionStateSummary
import kotlinx.coroutines.Deferred

/**
 * The SDK's way to the payment API for the connected reader: in the app itself
 * ([DirectResourceRepositoryRouter]), or through a reader that calls the API on its own.
 * Calls block until the API answers and fail with TerminalException.
 */
internal interface ResourceRepository {
    @Throws(TerminalException::class)
    fun listTransactions(request: ListTransactionsRequest): ListTransactionsResponse

    @Throws(TerminalException::class)
    fun sendEmailReceipt(request: SendEmailReceiptRequest): SendEmailReceiptResponse

    @Throws(TerminalException::class)
    fun createTerminalRefund(request: CreateTerminalRefundRequest): CreateTerminalRefundResponse

    /*
     * Gift cards: each call creates the gift card from the collected card data and runs the one
     * operation on it, for the connected account [onBehalfOf] where one is given.
     */

    @Throws(TerminalException::class)
    fun createAndActivateGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount,
        giftCardBrand: GiftCardBrand,
        onBehalfOf: String?,
    ): GiftCardApiResponse

    @Throws(TerminalException::class)
    fun createAndReloadGiftCard(
        paymentMethodData: PaymentMethodData,
        amount: Amount,
        giftCardBrand: GiftCardBrand,
        onBehalfOf: String?,
    ): GiftCardApiResponse

    @Throws(TerminalException::class)
    fun createAndCashoutGiftCard(
        paymentMethodData: PaymentMethodData,
        giftCardBrand: GiftCardBrand,
        onBehalfOf: String?,
    ): GiftCardApiResponse

    @Throws(TerminalException::class)
    fun createAndCheckBalanceGiftCard(
        paymentMethodData: PaymentMethodData,
        giftCardBrand: GiftCardBrand,
        onBehalfOf: String?,
    ): GiftCardApiResponse

    /**
     * Activates [reader] at the configuration's location with the credential [activationAuthType]
     * names; reconnect settings the activation returns go to [onCreateReconnectLocation].
     */
    /**
     * Turns the magstripe data a reader collected for a passthrough into the collected data the
     * API creates from it. No repository in this build makes the call.
     */
    @Throws(TerminalException::class)
    fun createReaderCollectedData(paymentMethodData: PaymentMethodData): CollectedData =
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Collecting magstripe data is not supported by this reader's connection."
        )

    /**
     * Confirms the refund collected for [refundParams]; the issuer's answer goes to
     * [confirmRefundCallbackListener] for the reader. No repository in this build makes the call.
     */
    @Throws(TerminalException::class)
    fun confirmRefund(
        refundParams: RefundParameters,
        collectiblePayment: CollectiblePayment?,
        confirmRefundCallbackListener: (String) -> Unit,
        stateListener: Adapter,
    ): Refund = throw TerminalException(
        TerminalErrorCode.UNSUPPORTED_OPERATION,
        "Confirming a refund is not supported by this reader's connection."
    )

    /** Cancels the confirm in progress, reporting to [callback]. */
    fun cancelConfirmRefund(callback: Callback) {
        callback.onFailure(
            TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Confirming a refund is not supported by this reader's connection."
            )
        )
    }

    /** Cancels [intent] through the payment API; returns it canceled. */
    @Throws(TerminalException::class)
    fun cancelPaymentIntent(intent: PaymentIntent): PaymentIntent

    /**
     * Confirms [intent] with its collected payment method: [cancelCollectPaymentMethod] stops a
     * collection on the reader, [onTransactionState] hears the reader's side, and an issuer's
     * request to authenticate again is answered with [collectScaPaymentMethodData]. Returns the
     * confirmed intent.
     */
    @Throws(TerminalException::class)
    fun confirmPaymentIntent(
        intent: PaymentIntent,
        cancelCollectPaymentMethod: () -> Unit,
        onTransactionState: (TransactionStateSummary) -> Unit,
        collectScaPaymentMethodData: () -> PaymentMethodData,
        immediateRecollectForSca: Boolean,
        adapter: Adapter,
        amountSurcharge: Long?,
        returnUrl: String?,
    ): PaymentIntent

    /** Cancels the confirm in progress, reporting to [callback]. */
    fun cancelConfirmPaymentIntent(callback: Callback)

    /** Stops waiting for the customer's action on an intent that requires one. */
    @Throws(TerminalException::class)
    fun cancelPaymentIntentActionRequired()

    /** Waits, in the background, for intent [id]'s required action to complete. */
    @Throws(TerminalException::class)
    fun awaitActionRequiredPaymentIntentCompletion(
        id: String,
        stripeAccountId: String?,
        clientSecret: String,
    ): Deferred<PaymentIntent>

    @Throws(TerminalException::class)
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onCreateReconnectLocation: (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit,
    ): ActivateReaderResponse

    /** Creates a payment intent from [params]. No repository in this build makes the call. */
    @Throws(TerminalException::class)
    fun createPaymentIntent(params: PaymentIntentParameters, createConfiguration: CreateConfiguration): PaymentIntent =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Creating a PaymentIntent is not supported by this reader's connection.")

    /** Creates a setup intent from [params]. No repository in this build makes the call. */
    @Throws(TerminalException::class)
    fun createSetupIntent(params: SetupIntentParameters, createConfiguration: CreateConfiguration): SetupIntent =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Creating a SetupIntent is not supported by this reader's connection.")

    /** Confirms the collected [intent]. No repository in this build makes the call. */
    @Throws(TerminalException::class)
    fun confirmSetupIntent(intent: SetupIntent): SetupIntent =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Confirming a SetupIntent is not supported by this reader's connection.")

    /** Cancels [intent] with [params]. No repository in this build makes the call. */
    @Throws(TerminalException::class)
    fun cancelSetupIntent(intent: SetupIntent, params: SetupIntentCancellationParameters): SetupIntent =
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "Canceling a SetupIntent is not supported by this reader's connection.")
}
