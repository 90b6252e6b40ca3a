/*
 * Builds a Reader model from a hardware ReaderInfo snapshot plus connection, location and network
 * details supplied by the caller. The single function copies each hardware-reported field
 * (battery, versions, key profile and keyset ids, charging and USB flags) straight from
 * ReaderInfo. The remaining fields come only from the arguments, most of which default to null.
 * The serial number is the one value where the two sources overlap, and an explicit argument wins
 * over the one the reader reports.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.LocationStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderConnection

/**
 * Holds no state, so each call depends only on its arguments.
 */
object KmpReaderMaker {
    /**
     * Only readerInfo and deviceType are required. locationStatus defaults to UNKNOWN, isSimulated
     * to false, and every other argument to null, which passes straight through to the Reader.
     */
    @Suppress("LongParameterList")
    fun withReaderInfo(
        readerInfo: ReaderInfo,
        deviceType: DeviceType,
        connection: ReaderConnection? = null,
        locationStatus: LocationStatus = LocationStatus.UNKNOWN,
        location: Location? = null,
        locationRaw: ExpandableLocation? = null,
        id: String? = null,
        networkStatus: Reader.NetworkStatus? = null,
        rawSerialNumber: String? = null,
        label: String? = null,
        deviceSwVersion: String? = null,
        baseUrl: String? = null,
        ipAddress: String? = null,
        livemode: Boolean? = null,
        isSimulated: Boolean = false,
    ): Reader {
        // Hardware-reported fields are copied unchanged from readerInfo, and none is checked or
        // converted here.
        val batteryLevel = readerInfo.batteryLevel
        val configVersion = readerInfo.configVersion
        val deviceSettingVersion = readerInfo.deviceSettingVersion
        val firmwareVersion = readerInfo.firmwareVersion
        val hardwareVersion = readerInfo.hardwareVersion
        val pinKeyProfileId = readerInfo.pinKeyProfileId
        val macKeyProfileId = readerInfo.macKeyProfileId
        val trackKeyProfileId = readerInfo.trackKeyProfileId
        val emvKeyProfileId = readerInfo.emvKeyProfileId
        val pinKeysetId = readerInfo.pinKeysetId
        val macKeysetId = readerInfo.macKeysetId
        val trackKeysetId = readerInfo.trackKeysetId
        val emvKeysetId = readerInfo.emvKeysetId
        // An explicitly given rawSerialNumber takes precedence, and readerInfo.serial is used only
        // when it is null; for example, rawSerialNumber "A1" yields "A1" even if the reader
        // reports another serial.
        val serialNumber = rawSerialNumber ?: readerInfo.serial
        val isDebug = readerInfo.isDebug
        val rawReaderData = readerInfo.rawReaderData
        val isCharging = readerInfo.isCharging
        val isDevKit = readerInfo.isDevKit
        val firmwareId = readerInfo.firmwareId
        val coinCellBatteryVoltage = readerInfo.coinCellBatteryVoltage
        val isUsbConnected = readerInfo.isUsbConnected

        // Named arguments map each local to its Reader field, and the only renamed one is
        // isUsbConnected, which fills usbConnected.
        return Reader(
            deviceType = deviceType,
            locationRaw = locationRaw,
            locationStatus = locationStatus,
            id = id,
            isSimulated = isSimulated,
            networkStatus = networkStatus,
            serialNumber = serialNumber,
            label = label,
            deviceSwVersion = deviceSwVersion,
            baseUrl = baseUrl,
            ipAddress = ipAddress,
            livemode = livemode,
            connection = connection,
            location = location,
            batteryLevel = batteryLevel,
            configVersion = configVersion,
            deviceSettingVersion = deviceSettingVersion,
            firmwareVersion = firmwareVersion,
            hardwareVersion = hardwareVersion,
            pinKeyProfileId = pinKeyProfileId,
            macKeyProfileId = macKeyProfileId,
            trackKeyProfileId = trackKeyProfileId,
            emvKeyProfileId = emvKeyProfileId,
            pinKeysetId = pinKeysetId,
            macKeysetId = macKeysetId,
            trackKeysetId = trackKeysetId,
            emvKeysetId = emvKeysetId,
            isDebug = isDebug,
            rawReaderData = rawReaderData,
            isCharging = isCharging,
            isDevKit = isDevKit,
            firmwareId = firmwareId,
            coinCellBatteryVoltage = coinCellBatteryVoltage,
            usbConnected = isUsbConnected,
        )
    }
}
