/*
 * Flattens a UsbDevice into HTTP request parameters for three OkHttp builders: URL query strings,
 * form bodies and multipart bodies. All three write the same keys in the same order. Each key is
 * the field name passed through wrapWith with the caller's context. Repeated fields get "[]"
 * appended and produce one entry per element. Each function returns its receiver so calls can be
 * chained.
 */
package com.stripe.proto.model.attestation

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object UsbDeviceExt {
  /**
   * Adds [UsbDevice]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addUsbDevice(message: UsbDevice, context: String): HttpUrl.Builder {
    // The five single-valued fields are always added, even when they hold defaults, using each
    // value's toString.
    addQueryParameter(wrapWith("manufacturer_name", context), message.manufacturer_name.toString())
    addQueryParameter(wrapWith("product_name", context), message.product_name.toString())
    addQueryParameter(wrapWith("version", context), message.version.toString())
    addQueryParameter(wrapWith("vendor_id", context), message.vendor_id.toString())
    addQueryParameter(wrapWith("product_id", context), message.product_id.toString())
    // Each element becomes its own parameter under the same key. For example, three device classes
    // give three "…[]" entries, and an empty list adds none.
    message.device_classes.forEach { value -> addQueryParameter(wrapWith("device_classes", context) + "[]", value.toString()) }
    message.device_subclasses.forEach { value -> addQueryParameter(wrapWith("device_subclasses", context) + "[]", value.toString()) }
    message.device_protocols.forEach { value -> addQueryParameter(wrapWith("device_protocols", context) + "[]", value.toString()) }
    return this
  }

  /**
   * Adds [UsbDevice]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addUsbDevice(message: UsbDevice, context: String): FormBody.Builder {
    // This matches the query variant key for key. FormBody.Builder.add handles the form encoding
    // of names and values.
    add(wrapWith("manufacturer_name", context), message.manufacturer_name.toString())
    add(wrapWith("product_name", context), message.product_name.toString())
    add(wrapWith("version", context), message.version.toString())
    add(wrapWith("vendor_id", context), message.vendor_id.toString())
    add(wrapWith("product_id", context), message.product_id.toString())
    message.device_classes.forEach { value -> add(wrapWith("device_classes", context) + "[]", value.toString()) }
    message.device_subclasses.forEach { value -> add(wrapWith("device_subclasses", context) + "[]", value.toString()) }
    message.device_protocols.forEach { value -> add(wrapWith("device_protocols", context) + "[]", value.toString()) }
    return this
  }

  /**
   * Adds [UsbDevice]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addUsbDevice(message: UsbDevice, context: String): MultipartBody.Builder {
    // In the multipart variant, every value becomes a separate form-data part, so repeated fields
    // yield one part per element.
    addFormDataPart(wrapWith("manufacturer_name", context), message.manufacturer_name.toString())
    addFormDataPart(wrapWith("product_name", context), message.product_name.toString())
    addFormDataPart(wrapWith("version", context), message.version.toString())
    addFormDataPart(wrapWith("vendor_id", context), message.vendor_id.toString())
    addFormDataPart(wrapWith("product_id", context), message.product_id.toString())
    message.device_classes.forEach { value -> addFormDataPart(wrapWith("device_classes", context) + "[]", value.toString()) }
    message.device_subclasses.forEach { value -> addFormDataPart(wrapWith("device_subclasses", context) + "[]", value.toString()) }
    message.device_protocols.forEach { value -> addFormDataPart(wrapWith("device_protocols", context) + "[]", value.toString()) }
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<UsbDevice, Any?>.getSanitizedProperty(message: UsbDevice): Any? =
      get(message)
}
