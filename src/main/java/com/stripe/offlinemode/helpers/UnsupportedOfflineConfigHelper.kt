/*
 * Reports offline mode as unsupported behind the OfflineConfigHelper interface. Each member either
 * returns false or throws a TerminalException with UNSUPPORTED_OPERATION and the same message.
 * Checks for listeners, enablement, denylisting, country, setup intents and location or reader
 * support answer false. Members that must produce a duration, timeout, limit, connection or
 * transaction decision, or apply a config update, throw instead. The class holds no state, and its
 * calls can be made in any order.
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
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class UnsupportedOfflineConfigHelper : OfflineConfigHelper {
    /**
     * No duration can be given, so this throws instead of returning a placeholder such as 0 that a
     * caller could use as a real timeout.
     */
    override fun getOfflineActivationExpectedDurationMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    @Throws(TerminalException::class)
    override fun getOfflineApiRequestExpectedDurationMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    @Throws(TerminalException::class)
    override fun getOnlineActivationSetupExpectedDurationMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getForwardStoredApiRequestExpectedDurationMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    @Throws(TerminalException::class)
    override fun getFetchForwardingCredentialsExpectedDurationMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * Returns false rather than throwing, so a check for an offline listener runs without a catch
     * block.
     */
    override fun isOfflineListenerSet(): Boolean {
        return false
    }

    /**
     * Offline mode is reported as disabled without throwing, so callers can learn this without a
     * try/catch before touching the members here that throw.
     */
    override fun isOfflineModeEnabled(): Boolean {
        return false
    }

    /**
     * Both arguments are ignored, so no forwarding error type or code is ever treated as known.
     */
    override fun isKnownForwardingError(type: OfflineApiRequest.ApiRequestType, errorCode: String): Boolean {
        return false
    }

    /**
     * Throws for every currency code, even though the return type allows null, so the caller gets
     * an error rather than a null limit.
     */
    @Throws(TerminalException::class)
    override fun getMaxTransactionLimit(currencyCode: String): Long? {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * Any card is reported as not denylisted, including one whose three fields are all null.
     */
    override fun isCardDenylistedForOffline(
        firstSix: String?,
        lastFour: String?,
        cardholderName: String?
    ): Boolean {
        return false
    }

    @Throws(TerminalException::class)
    override fun supportsSca(): Boolean {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * Returns false without looking at any location or account data.
     */
    override fun isDeferredAuthorizationCountry(): Boolean {
        return false
    }

    /**
     * The TVR hex string is never parsed, so every input throws, well-formed or not.
     */
    @Throws(TerminalException::class)
    override fun shouldAllowOfflineTransaction(tvrStringHex: String): Boolean {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * The listener is reported as having no setup intent callbacks, in line with
     * isOfflineListenerSet returning false.
     */
    override fun offlineListenerHasSetupIntentCallbacks(): Boolean {
        return false
    }

    /**
     * All five arguments are ignored, null configs included, and the update is rejected by
     * throwing rather than dropped silently.
     */
    @Throws(TerminalException::class)
    override fun onOfflineConfigUpdate(
        locationId: String,
        offlineConfig: OfflineConfigPb?,
        tippingConfig: TippingConfigPb?,
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb?,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb?
    ) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * Setup intents are reported as disabled without throwing, like the other boolean checks here.
     */
    override fun isSetupIntentsEnabled(): Boolean {
        return false
    }

    @Throws(TerminalException::class)
    override fun switchInterfaceAuthorizationResponseCodeForAid(aid: String): String {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * The setReconnectParams callback is never called, because the method throws before it reads
     * offlineLocation.
     */
    override fun setActiveConfigs(
        offlineLocation: OfflineLocation,
        setReconnectParams: (
            bluetoothReconnectConfig: BluetoothAutoReconnectConfigPb,
            usbReconnectConfig: UsbAutoReconnectConfigPb
        ) -> Unit
    ) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun isMobileWalletOnSetupIntentsEnabled(): Boolean {
        return false
    }

    /**
     * This answers a yes or no question yet throws, unlike the boolean checks above that return
     * false.
     */
    override fun shouldAllowPairingUnseenReader(): Boolean {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * None of the reader, firmware, key profile or time arguments are examined, so the connection
     * check throws for every input.
     */
    override fun shouldAllowOfflineConnection(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        firmware: String,
        config: String,
        keyProfileVersion: String,
        keyProfileId: String,
        currentTimeMs: Long
    ): Boolean {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * Returns false for any location id, including null, and for any serial number or device type.
     */
    override fun isOfflineEnabledForLocationAndReader(
        locationId: String?,
        serialNumber: String,
        deviceType: DeviceType
    ): Boolean {
        return false
    }

    /**
     * This and each HTTP timeout getter after it throw, so no request timeout can be read from
     * this helper.
     */
    @Throws(TerminalException::class)
    override fun getHttpHighTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpHealthCheckTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpCreatePaymentIntentTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpConfirmPaymentIntentTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpCreateSetupIntentTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpConfirmSetupIntentTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    @Throws(TerminalException::class)
    override fun getHttpActivateReaderTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpUpdatePaymentIntentTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    @Throws(TerminalException::class)
    override fun getHttpGetReaderLocationsTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    override fun getHttpForwardingTimeoutMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }

    /**
     * The jitter getter throws as well, so no forwarding delay can be worked out from this helper.
     */
    override fun getForwardingJitterMs(): Long {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
    }
}
