/*
 * Sixteen of these calls suspend, and each of those that returns a value gives back a
 * Ttp...Response proto named after the call. checkDeviceCompatibility and initializeKeys are plain
 * functions, so callers outside a coroutine can use them.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.currency.Amount
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData
import kotlinx.coroutines.flow.Flow

/**
 * The SDK's side of the Tap to Pay service: each call is one request to the service and its
 * answer.
 */
interface TtpClient {
    /** Emits true when the connection to the service is lost. */
    val disconnectFlow: Flow<Boolean>

    suspend fun discoverReader(): TtpDiscoverReaderResponse

    /** Null when this device can take Tap to Pay payments, else why not. */
    fun checkDeviceCompatibility(): TtpDeviceCompatibilityError?

    fun initializeKeys()

    /**
     * Takes the same three session tokens as updateSessionTokens, together with the account,
     * client, device, country and locale the reader is activated for.
     */
    suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse

    /**
     * Returns Unit, so a caller learns of a failure only from a thrown exception.
     */
    suspend fun disconnectReader()

    suspend fun updateReader(): TtpUpdateReaderResponse

    /**
     * All per-collection inputs travel in one TtpCollectionParameters, so a new option is added to
     * that class and not to this signature.
     */
    suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse

    suspend fun cancelCollectPaymentMethod()

    suspend fun collectPin(amount: Amount): TtpCollectPinResponse

    suspend fun killAidlServer(delayMs: Long)

    suspend fun captureAttestationPayloads(): TtpCaptureAttestationPayloadsResponse

    suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData,
    ): TtpHandleNonCardPaymentMethodConfirmationResponse

    suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)

    suspend fun onCollectPaymentMethodApiError()

    suspend fun selectDynamicCurrencyConversion(
        dynamicCurrencyConversionData: DynamicCurrencyConversionData,
    ): TtpSelectDynamicCurrencyConversionResponse

    /**
     * uxConfig is nullable here, as it is in TtpCollectionParameters.
     */
    suspend fun displaySurchargeConsent(
        amountSubtotal: Amount,
        amountSurcharge: Amount,
        surchargeConsentNotice: String,
        uxConfig: TtpUxConfig?,
    ): TtpDisplaySurchargeConsentResponse

    suspend fun cancelSurchargeConsent()

    /**
     * The three arguments match the three string fields of TtpUpdateSessionTokensRequest. The call
     * returns Unit, and TtpUpdateSessionTokensResponse carries no fields either.
     */
    suspend fun updateSessionTokens(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
    )
}
