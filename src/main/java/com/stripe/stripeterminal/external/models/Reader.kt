package com.stripe.stripeterminal.external.models

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareModel

/**
 * A reader found by discovery; after connecting, the reader in use.
 */
class Reader(
    val deviceType: DeviceType,
    val serialNumber: String? = null,
    var id: String? = null,
    val isSimulated: Boolean = false,
    var location: Location? = null,
    val deviceSwVersion: String? = null,
    val locationRaw: ExpandableLocation? = null,
    val locationStatus: LocationStatus = LocationStatus.UNKNOWN,
    val networkStatus: NetworkStatus? = null,
    val label: String? = null,
    val baseUrl: String? = null,
    val ipAddress: String? = null,
    val livemode: Boolean? = null,
    val connection: ReaderConnection? = null,
    val batteryLevel: Float? = null,
    val configVersion: String? = null,
    val deviceSettingVersion: String? = null,
    val firmwareVersion: String? = null,
    val hardwareVersion: String? = null,
    val pinKeyProfileId: String? = null,
    val macKeyProfileId: String? = null,
    val trackKeyProfileId: String? = null,
    val emvKeyProfileId: String? = null,
    val pinKeysetId: String? = null,
    val macKeysetId: String? = null,
    val trackKeysetId: String? = null,
    val emvKeysetId: String? = null,
    val isDebug: Boolean? = null,
    val rawReaderData: Map<String, String>? = null,
    val isCharging: Boolean? = null,
    val isDevKit: Boolean? = null,
    val firmwareId: String? = null,
    val coinCellBatteryVoltage: Float? = null,
    val usbConnected: Boolean? = null,
) {
    /** The software update the reader reported as available; null when none is. */
    var availableUpdate: ReaderSoftwareUpdate? = null

    /** The reader's version as the activation named it; null before activation. */
    var canonicalReaderVersion: String? = null

    /** Takes the id, location and version an activation registered the reader under. */
    internal fun activate(readerId: String?, location: Location?, canonicalReaderVersion: String?) {
        id = readerId
        this.location = location
        this.canonicalReaderVersion = canonicalReaderVersion
    }

    /** Takes [update] as installed: it is no longer the reader's available update. */
    internal fun update(update: ReaderSoftwareUpdate) {
        if (availableUpdate === update) availableUpdate = null
    }

    /** Whether an internet reader can reach the payments API. */
    enum class NetworkStatus {
        OFFLINE,
        ONLINE,
    }

    /**
     * This reader as the device info of the SDK's requests: a reader-class device named by its
     * serial number, running [deviceSwVersion]; a Tap to Pay reader is this phone's hardware.
     */
    internal fun toDeviceInfo(): DeviceInfo = DeviceInfo(
        device_class = DeviceInfo.DeviceClass.READER,
        device_uuid = serialNumber.orEmpty(),
        firmware_version = deviceSwVersion.orEmpty(),
        hardware_model = if (deviceType == DeviceType.TAP_TO_PAY_DEVICE) {
            HardwareModel(cots_hardware = ttpHardware())
        } else {
            null
        },
    )

    override fun toString(): String =
        "Reader(deviceType=$deviceType, serialNumber=$serialNumber, id=$id, isSimulated=$isSimulated)"
}
