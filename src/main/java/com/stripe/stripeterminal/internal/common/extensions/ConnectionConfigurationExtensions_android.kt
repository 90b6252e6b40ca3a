/*
 * Derives per-transport facts from a ConnectionConfiguration: whether activation, auto-reconnect,
 * location-services validation or a test reader update applies, plus the connection mode and tag
 * string used for logging. Each property is a when expression that lists every configuration
 * subtype with no else branch, so adding a subtype breaks compilation here until each property
 * chooses a value for it. Embedded is the only subtype that skips activation. Auto-reconnect reads
 * the caller's own flag only for Bluetooth, USB and Tap to Pay. Inside testReaderUpdate, the
 * smart-cast name resolves to the subtype's own member property, because members win over
 * extensions, so the getter does not call itself.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.AppsOnDevicesConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.BluetoothConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.EmbeddedConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.ExternalUsbChannelConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.InternetConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.UsbConnectionConfiguration
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TestReaderUpdate

/**
 * A boolean value that indicates whether the SDK needs to be activated before connecting to
 * the given [ConnectionConfiguration].
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val ConnectionConfiguration.requiresActivation: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> true
        is ExternalUsbChannelConfiguration -> true
        is UsbConnectionConfiguration -> true
        is InternetConnectionConfiguration -> true
        is EmbeddedConnectionConfiguration -> false
        is TapToPayConnectionConfiguration -> true
        is AppsOnDevicesConnectionConfiguration -> true
    }

/**
 * A boolean value that indicates whether the given [ConnectionConfiguration] supports automatic
 * reconnection upon unexpected disconnection.
 */
internal val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is BluetoothConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is UsbConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is TapToPayConnectionConfiguration -> autoReconnectOnUnexpectedDisconnect
        is EmbeddedConnectionConfiguration -> false
        is InternetConnectionConfiguration, is AppsOnDevicesConnectionConfiguration,
        is ExternalUsbChannelConfiguration -> false
    }

/**
 * Extends the connection mode enums from the SDK to the ones from the POS Connectivity schema
 * for logging purposes.
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val ConnectionConfiguration.loggingConnectionMode
    get() = when (this) {
        is EmbeddedConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.EMBEDDED
        is InternetConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.INTERNET
        is BluetoothConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.BLUETOOTH
        is UsbConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.USB
        is TapToPayConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.TAP_TO_PAY
        is AppsOnDevicesConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.HANDOFF
        is ExternalUsbChannelConfiguration -> PosConnectivityEvent.ConnectionMode.EXTERNAL_CHANNEL
    }

/**
 * A string that represents the connection type.
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val ConnectionConfiguration.connectionTypeTagValue: String?
    get() {
        // Only four subtypes get a tag string. For example, an InternetConnectionConfiguration
        // yields "ip" while a TapToPayConnectionConfiguration yields null, so callers must treat
        // null as meaning no tag.
        return when (this) {
            is InternetConnectionConfiguration -> "ip"
            is BluetoothConnectionConfiguration -> "bluetooth"
            is UsbConnectionConfiguration -> "usb"
            is ExternalUsbChannelConfiguration -> "external_channel"
            is EmbeddedConnectionConfiguration,
            is TapToPayConnectionConfiguration,
            is AppsOnDevicesConnectionConfiguration,
            -> {
                // Embedded, Tap to Pay and apps-on-devices configurations share this branch, so
                // none of them gets a connection-type tag.
                null
            }
        }
    }

/**
 * This plain type check backs requiresProcessingBeforeConnect, so ExternalUsbChannelConfiguration
 * is the only configuration that gets processing before connecting.
 */
internal fun ConnectionConfiguration.isExternalUsbChannelConfiguration(): Boolean {
    return this is ExternalUsbChannelConfiguration
}

/**
 * A boolean value that indicates whether the SDK needs to validate location services before
 * connecting to the given [ConnectionConfiguration].
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val ConnectionConfiguration.requiresLocationServicesValidation: Boolean
    get() = when (this) {
        is TapToPayConnectionConfiguration -> when (this.useCase) {
            is TapUseCase.Pay -> true
            is TapUseCase.Verify -> false
        }
        is InternetConnectionConfiguration,
        is BluetoothConnectionConfiguration,
        is UsbConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is EmbeddedConnectionConfiguration,
        -> true
        is ExternalUsbChannelConfiguration -> {
            // External USB channel always requires validation. Tap to Pay depends on its use case:
            // Pay requires it and Verify does not, so a Verify-only Tap to Pay connection is the
            // one case that skips the check.
            true
        }
    }

/**
 * Returns the test reader update configuration set up for the given connection.
 */
@Suppress("detekt.CyclomaticComplexMethod")
internal val ConnectionConfiguration.testReaderUpdate: TestReaderUpdate?
    get() = when (this) {
        is BluetoothConnectionConfiguration -> testReaderUpdate
        is UsbConnectionConfiguration -> testReaderUpdate
        is ExternalUsbChannelConfiguration -> testReaderUpdate
        is InternetConnectionConfiguration,
        is TapToPayConnectionConfiguration,
        is AppsOnDevicesConnectionConfiguration,
        is EmbeddedConnectionConfiguration,
        -> null
    }
