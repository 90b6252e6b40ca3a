/*
 * Implements TtpClient by turning each remote operation into a request message that is sent
 * through the shared TtpConnectionManager. Every such method builds a request object, tags it with
 * a TtpServiceRequestName, and hands it to makeRequest together with the matching response
 * ADAPTER; makeRequest sends the call and returns the decoded response. Domain types such as
 * Amount, TLV entries and payment-method data are flattened into plain strings, numbers and
 * ByteStrings on the way out. Two operations, checkDeviceCompatibility and initializeKeys, stay
 * local and delegate to PreFlightChecks without touching the connection. Disconnect events come
 * straight from the connection manager's flow, and the class keeps no mutable state of its own.
 */
package com.stripe.cots.common

import android.content.Context

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.cots.aidlservice.TtpActivateReaderRequest
import com.stripe.cots.aidlservice.TtpActivateReaderResponse
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCancelCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCancelSurchargeConsentRequest
import com.stripe.cots.aidlservice.TtpCancelSurchargeConsentResponse
import com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsRequest
import com.stripe.cots.aidlservice.TtpCaptureAttestationPayloadsResponse
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedResponse
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.TtpCollectPinRequest
import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentRequest
import com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentResponse
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationRequest
import com.stripe.cots.aidlservice.TtpHandleNonCardPaymentMethodConfirmationResponse
import com.stripe.cots.aidlservice.TtpKillAidlServerRequest
import com.stripe.cots.aidlservice.TtpKillAidlServerResponse
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorRequest
import com.stripe.cots.aidlservice.TtpOnCollectPaymentMethodApiErrorResponse
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionRequest
import com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse
import com.stripe.cots.aidlservice.TtpTransactionDataObject
import com.stripe.cots.aidlservice.TtpUpdateReaderRequest
import com.stripe.cots.aidlservice.TtpUpdateReaderResponse
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest
import com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.currency.Amount
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.DynamicCurrencyConversionData
import com.stripe.transaction.NonCardPaymentMethodData

import kotlinx.coroutines.flow.Flow

import okio.ByteString.Companion.toByteString

/**
 * Wires the injected collaborators together; all connection state is owned by connectionManager,
 * so several clients built over the same manager would share one connection.
 */
internal class DefaultTtpClient(
    private val context: Context,
    private val preFlightChecks: PreFlightChecks,
    private val connectionManager: TtpConnectionManager,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : TtpClient {

    /**
     * Read once at construction and passed through unchanged, so collectors see exactly the
     * manager's emissions.
     */
    override val disconnectFlow: Flow<Boolean> = connectionManager.disconnectFlow

    /**
     * The declared exceptions are the ones makeRequest can raise; this method adds no handling of
     * its own.
     */
    @Throws(AidlRpcException::class, DebuggableException::class, ReaderNotConnectedException::class)
    override suspend fun discoverReader(): TtpDiscoverReaderResponse {
        // The request carries no fields, so the service receives only the DISCOVER_READER name.
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.DISCOVER_READER,
            requestProto = TtpDiscoverReaderRequest(),
            adapter = TtpDiscoverReaderResponse.ADAPTER,
        )

    }

    /**
     * The application check runs first and short-circuits, so a DebugNotAllowed result hides
     * whatever PreFlightChecks would have reported.
     */
    override fun checkDeviceCompatibility(): TtpDeviceCompatibilityError? {
        if (isApplicationUnsupported(context)) {
            return TtpDeviceCompatibilityError.DebugNotAllowed
        }
        // Whatever PreFlightChecks returns is passed through unchanged, including null.
        return preFlightChecks.checkDeviceCompatibility()
    }

    /**
     * Purely local, with no request sent over the connection.
     */
    override fun initializeKeys() {
        preFlightChecks.initialize()
    }

    @Throws(
        IllegalStateException::class,
        AidlRpcException::class,
        ReaderNotConnectedException::class,
        DebuggableException::class,
    )
    override suspend fun activateReader(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String,
        accountId: String,
        clientType: String,
        clientVersion: String,
        deviceUuid: String,
        countryCode: String,
        localeConfig: TtpLocaleConfig,
    ): TtpActivateReaderResponse {
        // Each argument is copied into the request by name, and localeConfig lands in the field
        // called locale. Because named arguments are used, the order of fields here need not match
        // the parameter order.
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.ACTIVATE_READER,
            requestProto = TtpActivateReaderRequest(
                sessionToken = sessionToken,
                sdkRpcSessionToken = sdkRpcSessionToken,
                clientType = clientType,
                clientVersion = clientVersion,
                deviceUuid = deviceUuid,
                countryCode = countryCode,
                readerRpcSessionToken = readerRpcSessionToken,
                accountId = accountId,
                locale = localeConfig,
            ),
            adapter = TtpActivateReaderResponse.ADAPTER,
        )
    }

    /**
     * Unlike the other remote calls, this one does not go through makeRequest; it logs first and
     * then asks the manager to tear the connection down.
     */
    @Throws(AidlRpcException::class)
    override suspend fun disconnectReader() {
        logger.d("disconnectReader")
        connectionManager.disconnect()
    }

    /**
     * This call declares no checked exceptions, but any failure from makeRequest still propagates
     * to the caller.
     */
    override suspend fun updateReader(): TtpUpdateReaderResponse {
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.UPDATE_READER,
            requestProto = TtpUpdateReaderRequest(),
            adapter = TtpUpdateReaderResponse.ADAPTER,
        )
    }

    @Throws(
        IllegalStateException::class,
        AidlRpcException::class,
        ReaderNotConnectedException::class,
        DebuggableException::class,
    )
    /**
     * The response comes back from a single COLLECT_PAYMENT_METHOD request whose fields are all
     * taken from parameters. An empty tlvEntries list simply produces an empty transactionData
     * list.
     */
    override suspend fun collectPaymentMethod(parameters: TtpCollectionParameters): TtpCollectPaymentMethodResponse {
        // Each TLV entry is kept in order: its tag becomes objectType, and its raw value bytes are
        // wrapped in a ByteString.
        val transactionDataList = parameters.tlvEntries.map { tlvEntry ->
            TtpTransactionDataObject(
                objectType = tlvEntry.tag,
                data = tlvEntry.value.toByteString(),
            )
        }

        // The Amount is split into currency name and value with no unit conversion, so a value of
        // 1000 is sent as amount 1000. The nullable routingPriority and connectionType are sent as
        // null names when absent. Application ids and payment-method types are reduced to their id
        // and typeName strings.
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.COLLECT_PAYMENT_METHOD,
            requestProto =
            TtpCollectPaymentMethodRequest(
                currency = parameters.amount.currency.name,
                transactionData = transactionDataList,
                uxConfig = parameters.uxConfig,
                routingPriority = parameters.routingPriority?.name,
                chargeAttemptId = parameters.intentId,
                collectionType = parameters.collectionType.name,
                disabledApplicationIds = parameters.disabledApplicationIds.map { it.id },
                keyTypes = parameters.paymentMethodTypes.map { it.typeName },
                connectionType = parameters.connectionType?.name,
                merchantDisplayName = parameters.merchantDisplayName,
                requestDynamicCurrencyConversion = parameters.requestDynamicCurrencyConversion,
                amount = parameters.amount.value,
                surchargeNotice = parameters.surchargeNotice,
            ),
            adapter = TtpCollectPaymentMethodResponse.ADAPTER
        )
    }

    /**
     * The decoded response is discarded, so callers learn only whether the call threw.
     */
    override suspend fun cancelCollectPaymentMethod() {
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.CANCEL_COLLECT_PAYMENT_METHOD,
            requestProto = TtpCancelCollectPaymentMethodRequest(),
            adapter = TtpCancelCollectPaymentMethodResponse.ADAPTER,
        )
    }

    /**
     * Only the amount is sent, split into currency name and raw value.
     */
    override suspend fun collectPin(amount: Amount): TtpCollectPinResponse {
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.COLLECT_PIN,
            requestProto = TtpCollectPinRequest(
                currency = amount.currency.name,
                amount = amount.value,
            ),
            adapter = TtpCollectPinResponse.ADAPTER,
        )
    }

    /**
     * delayMs is passed positionally to the request constructor, and the response is ignored.
     */
    override suspend fun killAidlServer(delayMs: Long) {
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.KILL_AIDL_SERVER,
            requestProto = TtpKillAidlServerRequest(delayMs),
            adapter = TtpKillAidlServerResponse.ADAPTER,
        )
    }

    /**
     * The request has no fields, and the decoded response is returned as is.
     */
    override suspend fun captureAttestationPayloads(): TtpCaptureAttestationPayloadsResponse {
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.CAPTURE_ATTESTATION_PAYLOADS,
            requestProto = TtpCaptureAttestationPayloadsRequest(),
            adapter = TtpCaptureAttestationPayloadsResponse.ADAPTER,
        )
    }

    /**
     * The payment-method type goes out as its typeName string and the raw data bytes as a
     * ByteString; transactionIsRestartable is copied through unchanged.
     */
    override suspend fun handleNonCardPaymentMethodConfirmationResponse(
        data: NonCardPaymentMethodData
    ): TtpHandleNonCardPaymentMethodConfirmationResponse {
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.HANDLE_NON_CARD_PAYMENT_METHOD_CONFIRMATION,
            requestProto = TtpHandleNonCardPaymentMethodConfirmationRequest(
                paymentMethodType = data.type.typeName,
                paymentMethodData = data.data.toByteString(),
                transactionIsRestartable = data.transactionIsRestartable,
            ),
            adapter = TtpHandleNonCardPaymentMethodConfirmationResponse.ADAPTER,
        )
    }

    /**
     * The conversion to a request message is done by the ChargeAttempt toProto extension, and the
     * acknowledgement response is dropped.
     */
    override suspend fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.ON_CHARGE_ATTEMPT_CHANGED,
            requestProto = chargeAttempt.toProto(),
            adapter = TtpChargeAttemptChangedResponse.ADAPTER,
        )
    }

    /**
     * This is a fire-and-forget notification: the request carries no detail of the error, and the
     * response is discarded.
     */
    override suspend fun onCollectPaymentMethodApiError() {
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.ON_COLLECT_PAYMENT_METHOD_API_ERROR,
            requestProto = TtpOnCollectPaymentMethodApiErrorRequest(),
            adapter = TtpOnCollectPaymentMethodApiErrorResponse.ADAPTER,
        )
    }

    /**
     * The request is built first and then sent as a SELECT_DYNAMIC_CURRENCY_CONVERSION call,
     * returning the decoded response.
     */
    override suspend fun selectDynamicCurrencyConversion(
        dynamicCurrencyConversionData: DynamicCurrencyConversionData
    ): TtpSelectDynamicCurrencyConversionResponse {
        // The amount is split into value and currency name just as in collectPaymentMethod. The
        // rate and markup values, fxAsOf and the three authorization flags are copied across
        // without transformation.
        val request = TtpSelectDynamicCurrencyConversionRequest(
            amount = dynamicCurrencyConversionData.amount.value,
            currency = dynamicCurrencyConversionData.amount.currency.name,
            txFxRate = dynamicCurrencyConversionData.transactionFxRate,
            txFxMarkupPercent = dynamicCurrencyConversionData.transactionMarkupPercent,
            cardholderRate = dynamicCurrencyConversionData.cardholderRate,
            refFxRate = dynamicCurrencyConversionData.referenceFxRate,
            refFxMarkupPercent = dynamicCurrencyConversionData.referenceMarkupPercent,
            fxAsOf = dynamicCurrencyConversionData.fxAsOf,
            setupFutureUsage = dynamicCurrencyConversionData.isSetupFlow,
            requestIncrementalAuth = dynamicCurrencyConversionData.hasIncrementalAuthSupportRequested,
            requestExtendedAuth = dynamicCurrencyConversionData.hasRequestedExtendedAuth,
            readerCountry = dynamicCurrencyConversionData.cardCountry?.name,
            cardCountry = dynamicCurrencyConversionData.customerCountry?.name,
        )

        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.SELECT_DYNAMIC_CURRENCY_CONVERSION,
            requestProto = request,
            adapter = TtpSelectDynamicCurrencyConversionResponse.ADAPTER
        )
    }

    /**
     * Sends the subtotal, the surcharge and the notice text in one request.
     */
    override suspend fun displaySurchargeConsent(
        amountSubtotal: Amount,
        amountSurcharge: Amount,
        surchargeConsentNotice: String,
        uxConfig: TtpUxConfig?
    ): TtpDisplaySurchargeConsentResponse {
        // Only amountSurcharge's currency is sent; for amountSubtotal only the value goes out,
        // alongside that single currency field.
        return connectionManager.makeRequest(
            requestName = TtpServiceRequestName.DISPLAY_SURCHARGE_CONSENT,
            requestProto = TtpDisplaySurchargeConsentRequest(
                amountSurcharge = amountSurcharge.value,
                currency = amountSurcharge.currency.name,
                surchargeConsentNotice = surchargeConsentNotice,
                amountSubtotal = amountSubtotal.value,
                uxConfig = uxConfig,
            ),
            adapter = TtpDisplaySurchargeConsentResponse.ADAPTER,
        )
    }

    /**
     * As with the other cancel calls, nothing from the response reaches the caller.
     */
    override suspend fun cancelSurchargeConsent() {
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.CANCEL_SURCHARGE_CONSENT,
            requestProto = TtpCancelSurchargeConsentRequest(),
            adapter = TtpCancelSurchargeConsentResponse.ADAPTER,
        )
    }

    /**
     * Carries only the three session tokens that activateReader also sends, leaving out the
     * account, client, device and locale fields.
     */
    override suspend fun updateSessionTokens(
        sessionToken: String,
        sdkRpcSessionToken: String,
        readerRpcSessionToken: String
    ) {
        // The response is discarded, so completion without an exception is the only signal that
        // the tokens were sent.
        connectionManager.makeRequest(
            requestName = TtpServiceRequestName.UPDATE_SESSION_TOKENS,
            requestProto = TtpUpdateSessionTokensRequest(
                sessionToken = sessionToken,
                sdkRpcSessionToken = sdkRpcSessionToken,
                readerRpcSessionToken = readerRpcSessionToken,
            ),
            adapter = TtpUpdateSessionTokensResponse.ADAPTER,
        )
    }
}
