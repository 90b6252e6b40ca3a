/*
 * Flattens an ApiDeviceInfo message into name/value pairs for three OkHttp request builders: URL
 * query parameters, URL-encoded form bodies and multipart form parts. The three builder methods
 * walk the same fields in the same order and make each key by passing the field name and the
 * caller's context to wrapWith. Nested messages go to the hardware model, application model and
 * location extensions, with a context that is itself made by wrapWith, so the keys of nested
 * fields are built on the parent's key. A last accessor reads one property's value from a message.
 */
package com.stripe.proto.api.rest

import com.stripe.proto.api.rest.ApiApplicationModelExt.addApiApplicationModel
import com.stripe.proto.api.rest.ApiHardwareModelExt.addApiHardwareModel
import com.stripe.proto.api.rest.ApiLocationExt.addApiLocation
import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiDeviceInfoExt {
  /**
   * Appends the message's fields to the query of the URL being built, and apply returns the same
   * builder so calls can be chained. Enum fields and nested messages are written only when
   * non-null, while every other field is always added from its toString(). Each call appends new
   * parameters and replaces none, so calling it twice with the same context gives repeated keys.
   */
  public fun HttpUrl.Builder.addApiDeviceInfo(message: ApiDeviceInfo,
      context: String): HttpUrl.Builder = apply {
    // The enum's name is used, so the value is the constant's declared name, and a null
    // device_class adds no parameter at all.
    message.device_class?.let { addQueryParameter(wrapWith("device_class", context), it.name) }
    addQueryParameter(wrapWith("device_uuid", context), message.device_uuid.toString())
    // The nested message adds its own fields under a context derived from "hardware_model" and the
    // current context, so keys nest one level deeper for each message level.
    message.hardware_model?.let { addApiHardwareModel(it, wrapWith("hardware_model", context)) }
    message.app_model?.let { addApiApplicationModel(it, wrapWith("app_model", context)) }
    addQueryParameter(wrapWith("device_ip", context), message.device_ip.toString())
    addQueryParameter(wrapWith("host_hw_version", context), message.host_hw_version.toString())
    addQueryParameter(wrapWith("host_os_version", context), message.host_os_version.toString())
    addQueryParameter(wrapWith("hostname", context), message.hostname.toString())
    // connectivity_source follows the same rule as device_class: its constant name is written when
    // present, and nothing is written when it is null.
    message.connectivity_source?.let { addQueryParameter(wrapWith("connectivity_source", context), it.name) }
    addQueryParameter(wrapWith("bbpos_firmware", context), message.bbpos_firmware.toString())
    addQueryParameter(wrapWith("bbpos_base_config", context), message.bbpos_base_config.toString())
    addQueryParameter(wrapWith("bbpos_key_profile", context), message.bbpos_key_profile.toString())
    addQueryParameter(wrapWith("bbpos_rom", context), message.bbpos_rom.toString())
    addQueryParameter(wrapWith("stripe_config_hash", context), message.stripe_config_hash.toString())
    // location is nested between stripe_config_hash and rom_version, and the two form variants
    // keep this same position, so all three outputs list the fields in one order.
    message.location?.let { addApiLocation(it, wrapWith("location", context)) }
    addQueryParameter(wrapWith("rom_version", context), message.rom_version.toString())
    addQueryParameter(wrapWith("base_config_version", context), message.base_config_version.toString())
    addQueryParameter(wrapWith("hardware_variant", context), message.hardware_variant.toString())
    addQueryParameter(wrapWith("firmware_version", context), message.firmware_version.toString())
  }

  /**
   * Writes the same keys with the same values and the same null skipping as the query version, but
   * into a URL-encoded form body, so a caller can move between query and body encoding without the
   * keys changing.
   */
  public fun FormBody.Builder.addApiDeviceInfo(message: ApiDeviceInfo,
      context: String): FormBody.Builder = apply {
    message.device_class?.let { add(wrapWith("device_class", context), it.name) }
    add(wrapWith("device_uuid", context), message.device_uuid.toString())
    // This resolves to the FormBody overload of addApiHardwareModel because the receiver here is a
    // FormBody.Builder, so the nested fields land in the same body.
    message.hardware_model?.let { addApiHardwareModel(it, wrapWith("hardware_model", context)) }
    message.app_model?.let { addApiApplicationModel(it, wrapWith("app_model", context)) }
    add(wrapWith("device_ip", context), message.device_ip.toString())
    add(wrapWith("host_hw_version", context), message.host_hw_version.toString())
    add(wrapWith("host_os_version", context), message.host_os_version.toString())
    add(wrapWith("hostname", context), message.hostname.toString())
    message.connectivity_source?.let { add(wrapWith("connectivity_source", context), it.name) }
    add(wrapWith("bbpos_firmware", context), message.bbpos_firmware.toString())
    add(wrapWith("bbpos_base_config", context), message.bbpos_base_config.toString())
    add(wrapWith("bbpos_key_profile", context), message.bbpos_key_profile.toString())
    add(wrapWith("bbpos_rom", context), message.bbpos_rom.toString())
    add(wrapWith("stripe_config_hash", context), message.stripe_config_hash.toString())
    message.location?.let { addApiLocation(it, wrapWith("location", context)) }
    add(wrapWith("rom_version", context), message.rom_version.toString())
    add(wrapWith("base_config_version", context), message.base_config_version.toString())
    add(wrapWith("hardware_variant", context), message.hardware_variant.toString())
    add(wrapWith("firmware_version", context), message.firmware_version.toString())
  }

  /**
   * Same keys, order and null skipping as the other two builders, but each pair becomes a separate
   * form-data part with no filename.
   */
  public fun MultipartBody.Builder.addApiDeviceInfo(message: ApiDeviceInfo,
      context: String): MultipartBody.Builder = apply {
    message.device_class?.let { addFormDataPart(wrapWith("device_class", context), it.name) }
    addFormDataPart(wrapWith("device_uuid", context), message.device_uuid.toString())
    // The receiver type chooses the MultipartBody overload, so each nested field also becomes its
    // own part.
    message.hardware_model?.let { addApiHardwareModel(it, wrapWith("hardware_model", context)) }
    message.app_model?.let { addApiApplicationModel(it, wrapWith("app_model", context)) }
    addFormDataPart(wrapWith("device_ip", context), message.device_ip.toString())
    addFormDataPart(wrapWith("host_hw_version", context), message.host_hw_version.toString())
    addFormDataPart(wrapWith("host_os_version", context), message.host_os_version.toString())
    addFormDataPart(wrapWith("hostname", context), message.hostname.toString())
    message.connectivity_source?.let { addFormDataPart(wrapWith("connectivity_source", context), it.name) }
    addFormDataPart(wrapWith("bbpos_firmware", context), message.bbpos_firmware.toString())
    addFormDataPart(wrapWith("bbpos_base_config", context), message.bbpos_base_config.toString())
    addFormDataPart(wrapWith("bbpos_key_profile", context), message.bbpos_key_profile.toString())
    addFormDataPart(wrapWith("bbpos_rom", context), message.bbpos_rom.toString())
    addFormDataPart(wrapWith("stripe_config_hash", context), message.stripe_config_hash.toString())
    message.location?.let { addApiLocation(it, wrapWith("location", context)) }
    addFormDataPart(wrapWith("rom_version", context), message.rom_version.toString())
    addFormDataPart(wrapWith("base_config_version", context), message.base_config_version.toString())
    addFormDataPart(wrapWith("hardware_variant", context), message.hardware_variant.toString())
    addFormDataPart(wrapWith("firmware_version", context), message.firmware_version.toString())
  }

  /**
   * Returns the property's current value for the given message without changing it, for every
   * ApiDeviceInfo property, so the result equals a plain get.
   */
  public fun KProperty1<ApiDeviceInfo, *>.getSanitizedProperty(message: ApiDeviceInfo): Any? {
    return get(message)
  }
}
