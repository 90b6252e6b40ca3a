/*
 * Connects the terminal SDK's reader and payment calls to a Tap to Pay client that runs the reader
 * on this device. Every client call goes through withTtpClient, which blocks the calling thread
 * with runBlocking and turns the client's debuggable, not-connected and AIDL RPC failures into
 * TerminalExceptions. Discovery and connect both check the device; connect then initializes keys
 * and may watch the client's disconnect flow. Activation sends session tokens, app info, country
 * and locale, then asks the client to update the reader. The lifecycle owner's scope hosts
 * disconnect watchers and QR downloads, and its state gates reconnects. The top-level functions
 * turn SDK configuration into service protos and discovery errors into TerminalErrorCodes.
 */
package com.stripe.stripeterminal.internal.common.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.stripe.cots.aidlservice.TtpClientPublicKey
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.cots.aidlservice.TtpDeviceCompatibilityError
import com.stripe.cots.aidlservice.TtpDiscoverReaderError
import com.stripe.cots.common.DebuggableException
import com.stripe.cots.common.ReaderNotConnectedException
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpConnectionType
import com.stripe.cots.common.toProto
import com.stripe.currency.Amount
import com.stripe.localeconfig.LocaleConfig
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration.Color
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration.TapZone
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.makers.EmvClientPublicKey
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.appinfo.ApplicationInformation
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.ByteString


/**
 * Forwards the SDK's reader and payment events to the Tap to Pay client.
 */
internal class TtpAdapter(
    val appInfo: ApplicationInformation,
    private val localeConfigRepository: LocaleConfigRepository,
    private val lifecycleOwner: LifecycleOwner,
    internal val ttpClient: TtpClient,
    internal val sessionTokenRepository: SessionTokenRepository,
    internal val tapToPaySdkLogger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : Adapter, ChargeAttemptChangeListener {

    /** The payment being collected, kept for the prompts (PIN, surcharge) that show its amount. */
    internal data class CachedPayment(val amount: Amount)

    override fun adapterType(): AdapterType = AdapterType.TTP

    /**
     * The Tap to Pay reader is this device: it is found when the device passes the compatibility
     * checks and the Tap to Pay service answers; else discovery fails with the reason.
     */
    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        // Transport failures already surface here as TerminalException; an error carried in the
        // response is mapped by toTerminalException at the end of the file.
        val response = withTtpClient { client -> client.discoverReadersAidlResponse() }
        response.error?.let { throw it.toTerminalException() }
        // On success the listener gets exactly one reader of type TAP_TO_PAY_DEVICE, simulated
        // only when the discovery configuration is; nothing in the reader comes from the service
        // response.
        listener.onUpdateDiscoveredReaders(
            listOf(Reader(deviceType = DeviceType.TAP_TO_PAY_DEVICE, isSimulated = config.isSimulated))
        )
    }

    /**
     * Checks the device again (a reader may come from an earlier discovery) and prepares the
     * service's keys; the reader then needs its activation at the configuration's location, which
     * the terminal session's activation backend answers.
     */
    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason, InternalDisconnectReason?) -> Unit)?,
    ): Reader {
        // Rejects any other configuration type, and a location that is empty or only whitespace
        // such as "  ", before any service call is made.
        if (config !is ConnectionConfiguration.TapToPayConnectionConfiguration || config.locationId.isBlank()) {
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "A Tap to Pay reader connects with a TapToPayConnectionConfiguration and its location"
            )
        }
        // checkDeviceCompatibility returns null when the device passes; a non-null error is
        // wrapped as a discovery error, so connect reports the same TerminalErrorCode that
        // discovery would.
        withTtpClient { client -> client.checkDeviceCompatibility() }?.let {
            throw TtpDiscoverReaderError(deviceCompatibilityError = it.toProto()).toTerminalException()
        }
        // Keys are initialized only after the compatibility check passes; the call's result is not
        // kept.
        withTtpClient { client -> client.initializeKeys() }
        if (onUnexpectedDisconnect != null) {
            // Only true emissions report a disconnect, always as UNKNOWN with no internal reason.
            // The collector runs in the lifecycle scope until the owner is destroyed; every
            // connect that passes a callback starts another collector, and none is cancelled here.
            ttpClient.disconnectFlow.onEach { lost -> if (lost) onUnexpectedDisconnect(DisconnectReason.UNKNOWN, null) }
                .launchIn(lifecycleOwner.lifecycleScope)
        }
        // The reader passed in is returned as is; connecting changes none of its fields.
        return reader
    }

    /**
     * Sends a non-card payment method's data to the client and returns the client's response; the
     * QR path calls this once the image is downloaded.
     */
    fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData
    ): TtpHandleNonCardPaymentMethodConfirmationResponse {
        // Mapped client failures reach the caller as TerminalException, which the QR path relies
        // on to route them to its onFailure.
        val aidlResponse = withTtpClient { client ->
            client.handleNonCardPaymentMethodConfirmationResponse(data)
        }
        return aidlResponse
    }

    override fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        // As a ChargeAttemptChangeListener, each change is handed to the client synchronously,
        // blocking the notifying thread until the client call returns.
        withTtpClient { client ->
            client.onChargeAttemptChanged(chargeAttempt)
        }
    }

    /**
     * Tells the Tap to Pay client that collecting a payment method failed with an API error.
     */
    fun onCollectPaymentMethodApiError() {
        withTtpClient { client ->
            client.onCollectPaymentMethodApiError()
        }
    }

    /** The activation's location holds the country the service activates the reader for. */
    override fun onReaderActivated(reader: Reader, response: ActivateReaderResponse) {
        // With no location, or a location without a country, the country code passed on is empty
        // rather than null.
        onReaderActivated(response, response.location?.country.orEmpty())
    }

    /**
     * Activates the reader on the client with the session's tokens, the application's client type,
     * version and device id, the country and the locale, then asks the client to update the
     * reader.
     */
    fun onReaderActivated(response: ActivateReaderResponse, countryCode: String): TtpUpdateReaderResponse {
        // runCatching holds any failure of the activation call, including a TerminalException from
        // withTtpClient, so it is not thrown from this method and updateReader still runs.
        runCatching {
            // The locale config is read from the repository at each activation and converted by
            // toTtpProto.
            val aidlResponse = withTtpClient { client ->
                client.activateReader(
                    sessionToken = response.stripeSessionToken ?: "",
                    sdkRpcSessionToken = response.sdkRpcSessionToken ?: "",
                    readerRpcSessionToken = response.readerRpcSessionToken ?: "",
                    accountId = response.accountId ?: "",
                    clientType = appInfo.clientType,
                    clientVersion = appInfo.clientVersion,
                    deviceUuid = appInfo.deviceUuid.value,
                    countryCode = countryCode,
                    localeConfig = localeConfigRepository.localeConfig.toTtpProto()
                )
            }
            aidlResponse
        }
        // The update's response is the method's result; unlike the activation's, its failures
        // propagate as TerminalException.
        val updateResponse = withTtpClient { client ->
            client.updateReader()
        }
        return updateResponse
    }

    /**
     * Downloads the QR code image with [imageDownloader] and hands it to the
     * Tap to Pay client; any failure is reported through [onFailure].
     */
    fun handleQrCodeNextAction(
        imageDownloader: suspend (String) -> Result<ByteString>,
        qrCodeDisplayData: QrCodeDisplayData,
        onFailure: (TerminalException) -> Unit
    ) {
        // The download runs in the owner's lifecycle scope, so this method returns at once and the
        // work is cancelled if the owner is destroyed first.
        lifecycleOwner.lifecycleScope.launch {
            // Exactly one of onFailure and onSuccess runs on the Result; a download failure is
            // reported as UNEXPECTED_SDK_ERROR, with the original exception as its cause and that
            // exception's message in the text.
            imageDownloader(qrCodeDisplayData.qrCodeImageUrlPng)
                .onFailure { exception ->
                    onFailure(
                        TerminalException(
                            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                            errorMessage = "Failed to download QR image: ${exception.message}",
                            cause = exception
                        )
                    )
                }
                .onSuccess { imageBytes ->
                    val paymentMethodData = NonCardPaymentMethodData(
                        qrCodeDisplayData.paymentMethodType,
                        imageBytes.toByteArray(),
                        false
                    )

                    // Only TerminalException is caught. withTtpClient produces it for debuggable,
                    // not-connected and AIDL RPC failures, while other exception types escape into
                    // the coroutine scope.
                    try {
                        handleNonCardPaymentMethodConfirmationResponse(paymentMethodData)
                    } catch (e: TerminalException) {
                        onFailure(e)
                    }
                }
        }
    }

    /**
     * paymentIntent and pollForImage are not used; the image is always fetched through
     * imageDownloader.
     */
    override fun handleQrCodeNextAction(
        paymentIntent: PaymentIntent,
        qrCodeDisplayData: QrCodeDisplayData,
        imageDownloader: suspend (String) -> Result<ByteString>,
        pollForImage: () -> Unit,
        onFailure: (TerminalException) -> Unit,
    ) = handleQrCodeNextAction(imageDownloader, qrCodeDisplayData, onFailure)

    /**
     * Waits for the app to come back to the foreground, then needs the connection made before;
     * this adapter keeps none (its connect ends before activation), so the reconnect fails.
     */
    override fun reconnectReader(reader: Reader): Reader {
        // Blocks until the host lifecycle is at least STARTED before the next step runs.
        reconnectReader()
        reconnectReaderWithoutConnection()
    }

    /** The reader dropping again is the service's connection lost, as [withTtpClient] reports it. */
    override fun disconnectedDuringReconnectErrorCode(): TerminalErrorCode = TerminalErrorCode.READER_COMMUNICATION_ERROR

    /**
     * The reason is not passed to the client. The disconnect suspends inside withTtpClient,
     * blocking the caller until it finishes, and mapped failures propagate.
     */
    override fun disconnectReader(reason: DisconnectReason) {
        withTtpClient { client -> client.disconnectReaderSuspend() }
    }

    fun reconnectReader() {
        // runCatching drops any failure of the wait, so the method returns and the caller carries
        // on.
        runCatching {
            // Wait until the host lifecycle is at least STARTED
            runBlocking {
                // currentStateFlow holds the current state, so first checks it at once: STARTED or
                // RESUMED returns immediately, while CREATED blocks until the owner reaches
                // STARTED.
                lifecycleOwner.lifecycle.currentStateFlow
                    .first { it.isAtLeast(Lifecycle.State.STARTED) }
            }
        }
    }

    /**
     * Every service call in the class goes through here. DebuggableException becomes
     * TAP_TO_PAY_DEBUG_NOT_SUPPORTED, and ReaderNotConnectedException and AidlRpcException become
     * READER_COMMUNICATION_ERROR. The cause is kept, and the message is empty when the original
     * has none; any other exception propagates unchanged.
     */
    private fun <T> withTtpClient(block: suspend (TtpClient) -> T): T {
        return try {
            runBlocking { block(ttpClient) }
        } catch (e: DebuggableException) {
            throw TerminalException(TerminalErrorCode.TAP_TO_PAY_DEBUG_NOT_SUPPORTED, e.message ?: "", e)
        } catch (e: ReaderNotConnectedException) {
            throw TerminalException(TerminalErrorCode.READER_COMMUNICATION_ERROR, e.message ?: "", e)
        } catch (e: AidlRpcException) {
            throw TerminalException(TerminalErrorCode.READER_COMMUNICATION_ERROR, e.message ?: "", e)
        }
    }
}

private fun TtpClientPublicKey.toEmvClientPublicKey(): EmvClientPublicKey {
    return EmvClientPublicKey(
        clientPublicKey = this.clientPublicKey,
        serverPublicKeyHash = this.serverPublicKeyHash,
        clientPublicCertificates = this.clientPublicCertificates
    )
}

/**
 * Default maps to null, meaning no override; a resource sets only colorResource, and a raw value
 * sets only colorValue.
 */
private fun TapToPayUxConfiguration.Color.toProto() =
    when (this) {
        Color.Default -> null
        is Color.Resource -> TtpUxConfig.ColorOverride(colorResource = resId)
        is Color.Value -> TtpUxConfig.ColorOverride(colorValue = color)
    }

internal fun TapToPayUxConfiguration.toProto(): TtpUxConfig {
    // Zones above or below set only a horizontal xBias, zones left or right set only a vertical
    // yBias, and front and behind set both; Default gives a null override.
    val tapZoneOverride = when (this.tapZone) {
        is TapZone.Above -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.ABOVE,
            xBias = (this.tapZone as TapZone.Above).bias.toFloat()
        )
        is TapZone.Below -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.BELOW,
            xBias = (this.tapZone as TapZone.Below).bias.toFloat()
        )
        is TapZone.Left -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.LEFT,
            yBias = (this.tapZone as TapZone.Left).bias.toFloat()
        )
        is TapZone.Right -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.RIGHT,
            yBias = (this.tapZone as TapZone.Right).bias.toFloat()
        )
        is TapZone.Front -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.FRONT,
            xBias = (this.tapZone as TapZone.Front).xBias.toFloat(),
            yBias = (this.tapZone as TapZone.Front).yBias.toFloat()
        )
        is TapZone.Behind -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.BEHIND,
            xBias = (this.tapZone as TapZone.Behind).xBias.toFloat(),
            yBias = (this.tapZone as TapZone.Behind).yBias.toFloat()
        )
        is TapZone.Default -> null
    }
    // darkMode is matched by constant name, so every constant of the SDK's dark mode enum needs a
    // same-named constant in TtpUxConfig.DarkMode, or valueOf throws IllegalArgumentException.
    return TtpUxConfig(
        tapZoneOverride = tapZoneOverride,
        colorScheme = TtpUxConfig.ColorScheme(
            primaryColorOverride = this.colors.primary.toProto(),
            errorColorOverride = this.colors.error.toProto(),
            successColorOverride = this.colors.success.toProto()
        ),
        darkMode = TtpUxConfig.DarkMode.valueOf(this.darkMode.name)
    )
}

/**
 * Only the two tap connection types have a Tap to Pay counterpart; every other type maps to null.
 */
private fun ConnectionType.toTtpConnectionType(): TtpConnectionType? {
    return when (this) {
        ConnectionType.tap_to_pay -> TtpConnectionType.TAP_TO_PAY
        ConnectionType.tap_to_verify -> TtpConnectionType.TAP_TO_VERIFY
        ConnectionType.bluetooth -> null
        ConnectionType.usb -> null
        ConnectionType.handoff -> null
        ConnectionType.countertop -> null
    }
}

private fun LocaleConfig.toTtpProto(): TtpLocaleConfig {
    // A hardcoded locale carries its locale through, and the card-language preference becomes an
    // empty marker message. The when has no else branch, so a new LocaleConfig subtype needs a
    // branch here before the code compiles.
    return when (this) {
        is LocaleConfig.HardcodedLocale ->
            TtpLocaleConfig(hardcodedLocale = TtpLocaleConfig.HardcodedLocale(locale = this.locale))
        LocaleConfig.CardLanguagePreferenceIfAvailable -> TtpLocaleConfig(cardLanguagePreference = TtpLocaleConfig.CardLanguagePreferenceIfAvailable())
    }
}

/**
 * The SDK error of a failed discovery: the device check that failed, or the service's refusal of
 * the device's attestation.
 */
private fun TtpDiscoverReaderError.toTerminalException(): TerminalException {
    // A null compatibility error returns early as TAP_TO_PAY_INSECURE_ENVIRONMENT with a fixed
    // message.
    val compatibility = deviceCompatibilityError
        ?: return TerminalException(
            TerminalErrorCode.TAP_TO_PAY_INSECURE_ENVIRONMENT,
            "The Tap to Pay service could not attest this device"
        )
    // Several device checks share one SDK code; for example, MISSING_NFC_READER and
    // UNTRUSTED_HARDWARE both become TAP_TO_PAY_UNSUPPORTED_DEVICE, so only the message tells them
    // apart. With no else branch, a new Code must be mapped here.
    val code = when (compatibility.code) {
        TtpDeviceCompatibilityError.Code.UNSUPPORTED_ANDROID_VERSION -> TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_ANDROID_VERSION
        TtpDeviceCompatibilityError.Code.ROOTED_DEVICE -> TerminalErrorCode.TAP_TO_PAY_DEVICE_TAMPERED
        TtpDeviceCompatibilityError.Code.UNTRUSTED_SOFTWARE,
        TtpDeviceCompatibilityError.Code.DEVELOPER_MODE_ENABLED -> TerminalErrorCode.TAP_TO_PAY_INSECURE_ENVIRONMENT
        TtpDeviceCompatibilityError.Code.DEBUG_NOT_ALLOWED -> TerminalErrorCode.TAP_TO_PAY_DEBUG_NOT_SUPPORTED
        TtpDeviceCompatibilityError.Code.UNSUPPORTED_PROCESSOR -> TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_PROCESSOR
        TtpDeviceCompatibilityError.Code.MISSING_NFC_READER,
        TtpDeviceCompatibilityError.Code.UNTRUSTED_HARDWARE,
        TtpDeviceCompatibilityError.Code.MISSING_KEY_CERTIFICATES,
        TtpDeviceCompatibilityError.Code.UNKNOWN -> TerminalErrorCode.TAP_TO_PAY_UNSUPPORTED_DEVICE
    }
    // The compatibility check's own message becomes the exception text.
    return TerminalException(code, compatibility.message)
}
