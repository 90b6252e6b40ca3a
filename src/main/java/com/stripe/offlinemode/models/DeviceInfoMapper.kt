/*
 * Maps the SDK's common device description into the REST API proto models, field by field. The
 * top-level function copies scalar fields directly and passes nested messages (hardware model, app
 * model, location) to private converters. Each converter runs only when its source field is
 * non-null, so an absent sub-message stays null in the output. Both the hardware and the
 * simulated-hardware converters reuse the COTS converter. The hardware variant enum is sent as its
 * name string.
 */
package com.stripe.offlinemode.models

import com.stripe.proto.api.rest.ApiApplicationModel
import com.stripe.proto.api.rest.ApiCOTSHardware
import com.stripe.proto.api.rest.ApiDeviceInfo
import com.stripe.proto.api.rest.ApiHardwareModel
import com.stripe.proto.api.rest.ApiLocation
import com.stripe.proto.api.rest.ApiPOSInfo
import com.stripe.proto.api.rest.ApiSimulatedHardware
import com.stripe.proto.api.rest.ApiUnknownHardware
import com.stripe.proto.model.common.ApplicationModel
import com.stripe.proto.model.common.COTSHardware
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareModel
import com.stripe.proto.model.common.Location
import com.stripe.proto.model.common.SimulatedHardware

/**
 * Converts SDK internal DeviceInfo type to deviceApi generated proto Api[DeviceInfo] type.
 */
internal fun DeviceInfo.toApiDeviceInfo(): ApiDeviceInfo {
    return ApiDeviceInfo(
        device_class = device_class,
        device_uuid = device_uuid,
        hardware_model = hardware_model?.toApiHardwareModel(),
        app_model = app_model?.toApiApplicationModel(),
        device_ip = device_ip,
        host_hw_version = host_hw_version,
        host_os_version = host_os_version,
        hostname = hostname,
        connectivity_source = connectivity_source,
        bbpos_firmware = bbpos_firmware,
        bbpos_base_config = bbpos_base_config,
        bbpos_key_profile = bbpos_key_profile,
        bbpos_rom = bbpos_rom,
        stripe_config_hash = stripe_config_hash,
        location = location?.toApiLocation(),
        rom_version = rom_version,
        base_config_version = base_config_version,
        // The API model carries the hardware variant as its enum name.
        hardware_variant = hardware_variant.name,
        firmware_version = firmware_version
    )
}

/**
 * The unknown-hardware, POS, simulated and COTS entries are rebuilt as API types. The remaining
 * hardware entries are handed over unchanged, and a null entry stays null.
 */
private fun HardwareModel.toApiHardwareModel() = ApiHardwareModel(
    unknown_hardware = unknown_hardware?.let { ApiUnknownHardware(it.hardware_description) },
    verifone_hardware = verifone_hardware,
    pos_info = pos_info?.let { ApiPOSInfo(it.description) },
    bbpos_hardware = bbpos_hardware,
    simulated_hardware = simulated_hardware?.toApiSimulatedHardware(),
    cots_hardware = cots_hardware?.toApiCOTSHardware(),
    verifone_third_party_hardware = verifone_third_party_hardware
)

/**
 * Mirrors the hardware model's converter without the unknown-hardware and POS entries. Only the
 * COTS entry needs conversion.
 */
private fun SimulatedHardware.toApiSimulatedHardware() = ApiSimulatedHardware(
    verifone_hardware = verifone_hardware,
    bbpos_hardware = bbpos_hardware,
    cots_hardware = cots_hardware?.toApiCOTSHardware(),
    verifone_third_party_hardware = verifone_third_party_hardware
)

private fun COTSHardware.toApiCOTSHardware() = ApiCOTSHardware(
    name = name,
    model = model,
    manufacturer = manufacturer,
    mobile_os = mobile_os
)

private fun ApplicationModel.toApiApplicationModel() = ApiApplicationModel(
    app_id = app_id,
    app_version = app_version
)

/**
 * Only the country is carried into ApiLocation.
 */
private fun Location.toApiLocation() = ApiLocation(
    country = country
)
