package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiCOTSHardwareExt {
  /**
   * Adds [ApiCOTSHardware]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("name", context), message.name.toString())
    addQueryParameter(wrapWith("model", context), message.model.toString())
    addQueryParameter(wrapWith("manufacturer", context), message.manufacturer.toString())
    addQueryParameter(wrapWith("mobile_os", context), message.mobile_os.name)
    return this
  }

  /**
   * Adds [ApiCOTSHardware]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String): FormBody.Builder {
    add(wrapWith("name", context), message.name.toString())
    add(wrapWith("model", context), message.model.toString())
    add(wrapWith("manufacturer", context), message.manufacturer.toString())
    add(wrapWith("mobile_os", context), message.mobile_os.name)
    return this
  }

  /**
   * Adds [ApiCOTSHardware]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addApiCOTSHardware(message: ApiCOTSHardware, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("name", context), message.name.toString())
    addFormDataPart(wrapWith("model", context), message.model.toString())
    addFormDataPart(wrapWith("manufacturer", context), message.manufacturer.toString())
    addFormDataPart(wrapWith("mobile_os", context), message.mobile_os.name)
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<ApiCOTSHardware, Any?>.getSanitizedProperty(message: ApiCOTSHardware): Any? =
      get(message)
}
