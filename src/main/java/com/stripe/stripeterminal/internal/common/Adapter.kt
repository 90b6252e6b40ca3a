package com.stripe.stripeterminal.internal.common

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.hardware.status.ReaderInfo
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.transaction.TransactionStateSummary
import okio.ByteString

/**
 * One family of readers as the SDK's operations drive it; calls block until the reader answers
 * and fail with TerminalException.
 */
internal interface Adapter {
    fun adapterType(): AdapterType

    /**
     * Reports readers found for [config] to [listener].
     */
    fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener)

    /**
     * Stops a discovery in progress. An adapter whose discovery has ended when [discoverReaders]
     * returns has none left to stop.
     */
    fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) = Unit

    /**
     * Connects [reader]; [onUnexpectedDisconnect] is called with the disconnect's reasons to start
     * a reconnect where [config] supports it. Returns the reader as connected.
     */
    fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason, InternalDisconnectReason?) -> Unit)? = null,
    ): Reader

    /**
     * Starts the session of a connected reader that needs one; others need nothing.
     */
    fun startSession(reader: Reader) = Unit

    /**
     * Connects [reader] again after an unexpected disconnect; returns it as reconnected.
     */
    fun reconnectReader(reader: Reader): Reader

    /**
     * Stops a reconnect in progress. An adapter whose reconnect can't be stopped has nothing to do.
     */
    fun cancelReconnectReader() = Unit

    /**
     * The error a reconnect ends with when the reader drops again during it.
     */
    fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode

    fun disconnectReader(reason: DisconnectReason)

    /**
     * Told of [reader]'s activation once its id and location are set; readers whose adapter keeps
     * no activation state have nothing to do.
     */
    fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) = Unit

    /**
     * Takes the reconnect settings an activation returns; readers that don't reconnect over
     * Bluetooth or USB have no use for them.
     */
    fun setReconnectParams(
        bluetoothReconnectConfig: BluetoothAutoReconnectConfigPb,
        usbReconnectConfig: UsbAutoReconnectConfigPb,
    ) = Unit

    /*
     * Reader-side features below: an adapter whose readers lack one keeps the default, which
     * fails with UNSUPPORTED_OPERATION naming the call.
     */

    fun rebootReader(reader: Reader): Unit = unsupported("rebootReader")

    fun clearReaderDisplay(): Unit = unsupported("clearReaderDisplay")

    fun setReaderDisplay(cart: Cart): Unit = unsupported("setReaderDisplay")

    fun readEventRecord(): Unit = unsupported("readEventRecord")

    /** The payment the reader collected for the transaction in progress (a refund's card). */
    fun collectiblePayment(): CollectiblePayment? = unsupported("collectiblePayment")

    /** Hands the issuer's answer ([tlvBlob], TLV-encoded) to the reader that asked for it. */
    fun handleAuthResponse(tlvBlob: String): Unit = unsupported("handleAuthResponse")

    /** The reader's battery level and charging state, read on a polling tick. */
    fun requestReaderBatteryInfo(): ReaderInfo = unsupported("requestReaderBatteryInfo")

    /** The signal strength (RSSI, dBm) of the reader's Bluetooth link, read on a polling tick. */
    fun requestReaderRssiInfo(): Int = unsupported("requestReaderRssiInfo")

    fun getReaderSettings(): ReaderSettings = unsupported("getReaderSettings")

    /** Applies [params] and returns the settings the reader then holds. */
    fun setReaderSettings(params: ReaderSettingsParameters): ReaderSettings =
        unsupported("setReaderSettings")

    fun discoverScanners(): List<ScannerInfo> = unsupported("discoverScanners")

    fun scanBarcode(options: ScanOptions): ScanResult = unsupported("scanBarcode")

    fun cancelScanBarcode(): Unit = unsupported("cancelScanBarcode")

    /** Reads a payment method from the reader for [type]; blocks until it is read. */
    fun collectPaymentMethod(type: PaymentMethodCollectionType): PaymentMethodData =
        unsupported("collectPaymentMethod")

    fun cancelCollectPaymentMethod(): Unit = unsupported("cancelCollectPaymentMethod")

    /** Shows the conversion offer in [data] on the reader for the cardholder to accept or decline. */
    fun selectDynamicCurrencyConversion(data: DynamicCurrencyConversionData): Unit =
        unsupported("selectDynamicCurrencyConversion")

    /** Updates [paymentIntent] with the collected payment method; returns the updated intent. */
    fun updatePaymentIntent(
        paymentIntent: PaymentIntent,
        collectiblePayment: CollectiblePayment?,
        shouldCommitAdjustments: Boolean,
        proxyResourceRepository: ProxyResourceRepository,
    ): PaymentIntent = unsupported("updatePaymentIntent")

    /** Installs [update] on the reader; blocks until the install ends. */
    fun installUpdate(update: ReaderSoftwareUpdate): Unit = unsupported("installUpdate")

    fun cancelInstallUpdate(): Unit = unsupported("cancelInstallUpdate")

    /** Shows the outcome of a gift card operation on the reader. */
    fun handleGiftCardOperationResult(operationResult: GiftCardOperationResult): Unit =
        unsupported("handleGiftCardOperationResult")

    /** Whether a card the issuer asks to authenticate again is collected again at once. */
    val immediateRecollectForSca: Boolean
        get() = false

    /** Follows the reader's side of a confirm in progress; readers that show none ignore it. */
    fun onTransactionState(transactionState: TransactionStateSummary) = Unit

    /** Asks the customer on a remote reader to consent to a surcharge of [amountSurcharge]. */
    fun displaySurchargeConsentOnRemoteReader(amountSurcharge: Long, surchargeConsentNotice: String?): Unit =
        unsupported("displaySurchargeConsentOnRemoteReader")

    /**
     * Shows the QR code of [paymentIntent]'s next action (its image fetched with
     * [imageDownloader]); [pollForImage] starts waiting for the payment, failures go to [onFailure].
     */
    fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> Result<ByteString>,
        pollForImage: () -> Unit,
        onFailure: (TerminalException) -> Unit,
    ): Unit = unsupported("handleQrCodeNextAction")
}

private fun Adapter.unsupported(call: String): Nothing = throw TerminalException(
    TerminalErrorCode.UNSUPPORTED_OPERATION,
    "$call is not supported by the ${adapterType()} adapter"
)
