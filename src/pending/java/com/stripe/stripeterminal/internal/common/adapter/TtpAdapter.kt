package com.stripe.stripeterminal.internal.common.adapter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.common.TtpClient
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.first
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
    private val ttpClient: TtpClient
) {

    fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData
    ): TtpHandleNonCardPaymentMethodConfirmationResponse {
        val aidlResponse = withTtpClient { client ->
            client.handleNonCardPaymentMethodConfirmationResponse(data)
        }
        return aidlResponse
    }

    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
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

    fun onReaderActivated(response: ActivateReaderResponse, countryCode: String): TtpUpdateReaderResponse {
        // Any exception from activateReader is caught and dropped. The reader update below still
        // runs whether or not activation succeeded.
        runCatching {
            val aidlResponse = withTtpClient { client ->
                client.activateReader(
                    stripeSessionToken = response.stripeSessionToken ?: "",
                    rpcSessionToken = response.sdkRpcSessionToken ?: "",
                    cardReaderSessionToken = response.readerRpcSessionToken ?: "",
                    stripeAccountId = response.accountId ?: "",
                    pluginType = appInfo.clientType,
                    pluginVersion = appInfo.clientVersion,
                    deviceUuid = appInfo.deviceUuid.value,
                    countryCode = countryCode,
                    ttpLocaleConfig = localeConfigRepository.localeConfig.toTtpProto()
                )
            }
            aidlResponse
        }
        // The returned value is the update result. The activation response is only held inside
        // runCatching and is never returned.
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
        // The download runs in the owner's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed, and onFailure is not called in that case.
        lifecycleOwner.lifecycleScope.launch {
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
                        imageBytes,
                        false
                    )

                    // Only TerminalException is passed to onFailure. Any other exception from the
                    // confirmation call is not handled here.
                    try {
                        handleNonCardPaymentMethodConfirmationResponse(paymentMethodData)
                    } catch (e: TerminalException) {
                        onFailure(e)
                    }
                }
        }
    }

    fun reconnectReader() {
        // The runCatching drops any exception thrown while waiting, including cancellation.
        runCatching {
            // Wait until the host lifecycle is at least STARTED
            runBlocking {
                lifecycleOwner.lifecycle.currentStateFlow
                    .first { it.isAtLeast(Lifecycle.State.STARTED) }
            }
        }
    }

    /**
     * Runs the suspending client call with runBlocking, so every public method here blocks the
     * calling thread until the Tap to Pay client answers.
     */
    private fun <T> withTtpClient(block: suspend (TtpClient) -> T): T {
        return runBlocking { block(ttpClient) }
    }
}
