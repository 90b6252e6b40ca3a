package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiUnknownHardwareExt {
  /**
   * Adds [ApiUnknownHardware]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("hardware_description", context), message.hardware_description.toString())
    return this
  }

  /**
   * Adds [ApiUnknownHardware]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): FormBody.Builder {
    add(wrapWith("hardware_description", context), message.hardware_description.toString())
    return this
  }

  /**
   * Adds [ApiUnknownHardware]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addApiUnknownHardware(message: ApiUnknownHardware, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("hardware_description", context), message.hardware_description.toString())
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<ApiUnknownHardware, Any?>.getSanitizedProperty(message: ApiUnknownHardware): Any? =
      get(message)
}
