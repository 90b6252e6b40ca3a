/*
 * Flattens a ConnectedDevices message into request parameters on an OkHttp URL builder, form body
 * builder or multipart builder. Each list element is handed to the matching UsbDevice or UsbHost
 * extension under a key made from the field name, wrapped with the caller's context and followed
 * by the element index. All three builder variants do the same work; only the receiver type
 * differs.
 */
package com.stripe.proto.model.attestation

import com.stripe.proto.model.attestation.UsbDeviceExt.addUsbDevice
import com.stripe.proto.model.attestation.UsbHostExt.addUsbHost
import com.stripe.wirecrpc.wrapWith
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import kotlin.reflect.KProperty1

public object ConnectedDevicesExt {
  /**
   * Returns the property value unchanged.
   */
  public fun KProperty1<ConnectedDevices, Any?>.getSanitizedProperty(message: ConnectedDevices):
      Any? = get(message)

  public fun HttpUrl.Builder.addConnectedDevices(message: ConnectedDevices, context: String):
      HttpUrl.Builder {
    for ((index, element) in message.usb_devices.withIndex()) {
      // The index makes each element's key unique. For example, the third device gets "[2]" after
      // the wrapped name. An empty list adds no parameters.
      addUsbDevice(element, "${"usb_devices".wrapWith(context)}[$index]")
    }
    for ((index, element) in message.usb_hosts.withIndex()) {
      addUsbHost(element, "${"usb_hosts".wrapWith(context)}[$index]")
    }
    return this
  }

  public fun FormBody.Builder.addConnectedDevices(message: ConnectedDevices, context: String):
      FormBody.Builder {
    for ((index, element) in message.usb_devices.withIndex()) {
      addUsbDevice(element, "${"usb_devices".wrapWith(context)}[$index]")
    }
    for ((index, element) in message.usb_hosts.withIndex()) {
      // Hosts are added after all devices, so parameter order follows the tag order.
      addUsbHost(element, "${"usb_hosts".wrapWith(context)}[$index]")
    }
    return this
  }

  public fun MultipartBody.Builder.addConnectedDevices(message: ConnectedDevices, context: String):
      MultipartBody.Builder {
    for ((index, element) in message.usb_devices.withIndex()) {
      addUsbDevice(element, "${"usb_devices".wrapWith(context)}[$index]")
    }
    for ((index, element) in message.usb_hosts.withIndex()) {
      addUsbHost(element, "${"usb_hosts".wrapWith(context)}[$index]")
    }
    // The receiver is returned so calls can be chained.
    return this
  }
}
