/*
 * Declares the questions offline mode asks of its configuration; no implementation is shown here.
 * Durations, HTTP timeouts and jitter come back as Long values named in milliseconds. Gates on
 * transactions, connections, pairing, SetupIntents and cards return Boolean. Config comes in two
 * ways: onOfflineConfigUpdate takes a location id with offline, tipping, Bluetooth and USB
 * reconnect configs, each of which may be null, while setActiveConfigs takes an OfflineLocation
 * and a callback that accepts a Bluetooth and a USB reconnect config together.
 */
package com.stripe.offlinemode.helpers

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.offline_mode.OfflineApiRequest
import com.stripe.proto.model.offline_mode.OfflineLocation
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader

/**
 * Offline mode's configuration as the SDK asks it: whether offline payments, connections and
 * pairings are allowed, and the limits, durations and timeouts that apply.
 */
interface OfflineConfigHelper {
    fun getOfflineActivationExpectedDurationMs(): Long

    fun getOfflineApiRequestExpectedDurationMs(): Long

    fun getOnlineActivationSetupExpectedDurationMs(): Long

    fun getForwardStoredApiRequestExpectedDurationMs(): Long

    fun getFetchForwardingCredentialsExpectedDurationMs(): Long

    fun isOfflineListenerSet(): Boolean

    fun isOfflineModeEnabled(): Boolean

    /**
     * Takes the request type and the error code as a String, and answers for that pair.
     */
    fun isKnownForwardingError(type: OfflineApiRequest.ApiRequestType, errorCode: String): Boolean

    /**
     * The result is nullable, so a caller must handle a currency code for which no Long limit
     * comes back.
     */
    fun getMaxTransactionLimit(currencyCode: String): Long?

    fun isCardDenylistedForOffline(
        firstSix: String?,
        lastFour: String?,
        cardholderName: String?
    ): Boolean

    fun supportsSca(): Boolean

    fun isDeferredAuthorizationCountry(): Boolean

    fun shouldAllowOfflineTransaction(tvrStringHex: String): Boolean

    fun offlineListenerHasSetupIntentCallbacks(): Boolean

    fun onOfflineConfigUpdate(
        locationId: String,
        offlineConfig: OfflineConfigPb?,
        tippingConfig: TippingConfigPb?,
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb?,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb?
    )

    fun isSetupIntentsEnabled(): Boolean

    fun switchInterfaceAuthorizationResponseCodeForAid(aid: String): String

    fun setActiveConfigs(
        offlineLocation: OfflineLocation,
        setReconnectParams: (
            bluetoothReconnectConfig: BluetoothAutoReconnectConfigPb,
            usbReconnectConfig: UsbAutoReconnectConfigPb
        ) -> Unit
    )

    fun isMobileWalletOnSetupIntentsEnabled(): Boolean

    fun shouldAllowPairingUnseenReader(): Boolean

    /**
     * Takes the current time from its caller as currentTimeMs, alongside the reader's firmware,
     * config and key profile strings.
     */
    fun shouldAllowOfflineConnection(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        firmware: String,
        config: String,
        keyProfileVersion: String,
        keyProfileId: String,
        currentTimeMs: Long
    ): Boolean

    /**
     * locationId is nullable while serialNumber and deviceType are not, so a caller may ask
     * without a location.
     */
    fun isOfflineEnabledForLocationAndReader(
        locationId: String?,
        serialNumber: String,
        deviceType: DeviceType
    ): Boolean

    fun getHttpHighTimeoutMs(): Long

    fun getHttpHealthCheckTimeoutMs(): Long

    fun getHttpCreatePaymentIntentTimeoutMs(): Long

    fun getHttpConfirmPaymentIntentTimeoutMs(): Long

    fun getHttpCreateSetupIntentTimeoutMs(): Long

    fun getHttpConfirmSetupIntentTimeoutMs(): Long

    fun getHttpActivateReaderTimeoutMs(): Long

    fun getHttpUpdatePaymentIntentTimeoutMs(): Long

    fun getHttpGetReaderLocationsTimeoutMs(): Long

    fun getHttpForwardingTimeoutMs(): Long

    fun getForwardingJitterMs(): Long
}
