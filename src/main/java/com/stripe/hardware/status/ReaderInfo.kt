package com.stripe.hardware.status

/**
 * What the reader reports about itself. Fields it did not report are null.
 */
data class ReaderInfo(
    val serial: String? = null,
    val batteryLevel: Float? = null,
    val isCharging: Boolean? = null,
    val isUsbConnected: Boolean? = null,
    val rawReaderData: Map<String, String>? = null,
    val buzzerVolume: Int? = null,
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
    val isDevKit: Boolean? = null,
    val firmwareId: String? = null,
    val coinCellBatteryVoltage: Float? = null,
)
