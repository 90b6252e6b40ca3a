package com.stripe.proto.model.attestation

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object UsbHostExt {
  /**
   * Adds [UsbHost]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addUsbHost(message: UsbHost, context: String): HttpUrl.Builder {
    return this
  }

  /**
   * Adds [UsbHost]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addUsbHost(message: UsbHost, context: String): FormBody.Builder {
    return this
  }

  /**
   * Adds [UsbHost]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addUsbHost(message: UsbHost, context: String): MultipartBody.Builder {
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<UsbHost, Any?>.getSanitizedProperty(message: UsbHost): Any? =
      get(message)
}
