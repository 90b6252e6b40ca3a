/*
 * Implements TtpClient as a simulation in which reader discovery, payment collection and
 * cancellation go through the connection manager, while activation, disconnection and several
 * other calls are handled locally without any request. The first discovered reader is cached and
 * reused by later discoveries and by activation. An isConnected flag, set by activateReader and
 * cleared by disconnectReader, gates collectPaymentMethod, so callers must discover and then
 * activate before collecting. Device compatibility checks and key setup are delegated to the
 * pre-flight checks. Several unsupported operations throw NotImplementedError instead of
 * answering.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpReader
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpSimulateCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateReaderStatus
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class SimulatedTtpClient(
  private val preFlightChecks: PreFlightChecks,
  private val simulatedEmvBlobProvider: SimulatedEmvBlobProvider,
  private val connectionManager: TtpConnectionManager
) : TtpClient {

  /**
   * Stays null until a discovery returns a reader; activateReader called before discoverReader
   * therefore responds with a null reader.
   */
  private var reader: TtpReader? = null
  /**
   * Checked by collectPaymentMethod before any request is built; cancelCollectPaymentMethod does
   * not consult it.
   */
  private var isConnected: Boolean = false

  override suspend fun discoverReader(): TtpDiscoverReaderResponse {
    // Only sends DISCOVER_READER while nothing is cached, so if the service returned a null
    // reader, the next call asks again.
    if (reader == null) {
      val response = connectionManager.makeRequest(
        TtpServiceRequestName.DISCOVER_READER,
        TtpDiscoverReaderRequest(),
        TtpDiscoverReaderResponse.ADAPTER
      )
      reader = response.ttpReader
    }
    // Returns the cached reader with a null second argument, whether this call fetched it or an
    // earlier one did.
    return TtpDiscoverReaderResponse(reader, null)
  }

  /**
   * Starts at false, and no method here ever emits to it, so collectors see only that initial
   * value.
   */
  override val disconnectFlow: Flow<Boolean> = MutableStateFlow(false)

  override suspend fun activateReader(
    sessionToken: String,
    sdkRpcSessionToken: String,
    readerRpcSessionToken: String,
    accountId: String,
    clientType: String,
    clientVersion: String,
    deviceUuid: String,
    countryCode: String,
    localeConfig: TtpLocaleConfig
  ): TtpActivateReaderResponse {
    // Every session, account, device and locale argument is ignored; activation only marks the
    // client connected and echoes the cached reader.
    isConnected = true
    return TtpActivateReaderResponse(reader, null)
  }

  override suspend fun disconnectReader() {
    isConnected = false
  }

  override suspend fun updateReader(): TtpUpdateReaderResponse {
    // Reports success at once without contacting the service.
    return TtpUpdateReaderResponse(status = TtpUpdateReaderStatus.SUCCESS)
  }

  override suspend fun collectPaymentMethod(
    parameters: TtpCollectionParameters
  ): TtpCollectPaymentMethodResponse {
    // VALIDATION CHECK
    if (!isConnected) {
      throw IllegalStateException(
        "Can't call collectPaymentMethod from TtpReader. TtpService not connected."
      )
    }

    // Amount value and currency name travel as separate fields, and a null routing priority is
    // sent as null. The provider is asked for a fresh EMV blob on every call.
    return connectionManager.makeRequest(
      TtpServiceRequestName.SIMULATE_COLLECT_PAYMENT_METHOD,
      TtpSimulateCollectPaymentMethodRequest(
        amount = parameters.amount.value,
        currency = parameters.amount.currency.name,
        simulatedEmvBlob = simulatedEmvBlobProvider.getSimulatedEmvBlob(),
        routingPriority = parameters.routingPriority?.name,
        collectionType = parameters.collectionType.name,
        uxConfig = parameters.uxConfig,
        merchantDisplayName = parameters.merchantDisplayName
      ),
      TtpCollectPaymentMethodResponse.ADAPTER
    )
  }

  override suspend fun cancelCollectPaymentMethod() {
    // The decoded response is discarded, so the caller learns only of a failure that is thrown.
    connectionManager.makeRequest(
      TtpServiceRequestName.CANCEL_COLLECT_PAYMENT_METHOD,
      TtpCancelCollectPaymentMethodRequest(),
      TtpCancelCollectPaymentMethodResponse.ADAPTER
    )
  }

  override suspend fun collectPin(amount: com.stripe.currency.Amount): TtpCollectPinResponse {
    throw NotImplementedError("collectPin is not implemented in SimulatedTtpClient")
  }

  override fun checkDeviceCompatibility(): TtpDeviceCompatibilityError? {
    // Result comes straight from the pre-flight checks; null from there passes through unchanged.
    return preFlightChecks.checkDeviceCompatibility()
  }

  override fun initializeKeys() {
    preFlightChecks.initialize()
  }

  override suspend fun killAidlServer(delayMs: Long) {
    throw NotImplementedError("killAidlServer is not implemented in SimulatedTtpClient")
  }

  override suspend fun captureAttestationPayloads(): TtpCaptureAttestationPayloadsResponse {
    throw NotImplementedError("captureAttestationPayloads is not implemented in SimulatedTtpClient")
  }

  override suspend fun handleNonCardPaymentMethodConfirmationResponse(data: NonCardPaymentMethodData): TtpHandleNonCardPaymentMethodConfirmationResponse {
    throw NotImplementedError("handleNonCardPaymentMethodConfirmationResponse is not implemented in SimulatedTtpClient")
  }

  override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
    // No-op
  }

  override suspend fun onCollectPaymentMethodApiError() {
    // No-op
  }

  override suspend fun selectDynamicCurrencyConversion(dynamicCurrencyConversionData: DynamicCurrencyConversionData): TtpSelectDynamicCurrencyConversionResponse {
    throw NotImplementedError("selectDynamicCurrencyConversion is not implemented in SimulatedTtpClient")
  }

  override suspend fun displaySurchargeConsent(amountSubtotal: Amount, amountSurcharge: Amount, surchargeConsentNotice: String, uxConfig: TtpUxConfig?): TtpDisplaySurchargeConsentResponse {
    // Consent is always reported as accepted, without using the amounts, the notice text or the UX
    // config.
    return TtpDisplaySurchargeConsentResponse(accepted = true)
  }

  override suspend fun cancelSurchargeConsent() {
    // No-op
  }

  override suspend fun updateSessionTokens(
    sessionToken: String,
    sdkRpcSessionToken: String,
    readerRpcSessionToken: String
  ) {
    // No-op
  }

}
