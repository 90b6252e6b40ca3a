package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiPOSInfoExt {
  /**
   * Adds [ApiPOSInfo]'s properties to the given [HttpUrl.Builder].
   */
  public fun HttpUrl.Builder.addApiPOSInfo(message: ApiPOSInfo, context: String):
      HttpUrl.Builder {
    // The description is always added, even when empty, unlike the proto encoding, which omits it.
    addQueryParameter(wrapWith("description", context),
        message.description.toString())
    return this
  }

  /**
   * Adds [ApiPOSInfo]'s properties to the given [FormBody.Builder].
   */
  public fun FormBody.Builder.addApiPOSInfo(message: ApiPOSInfo, context: String):
      FormBody.Builder {
    add(wrapWith("description", context),
        message.description.toString())
    return this
  }

  /**
   * Adds [ApiPOSInfo]'s properties to the given [MultipartBody.Builder] as form data parts.
   */
  public fun MultipartBody.Builder.addApiPOSInfo(message: ApiPOSInfo,
      context: String): MultipartBody.Builder {
    // Same rule as the query and form variants: the field name is wrapped with context and is
    // always present.
    addFormDataPart(wrapWith("description", context),
        message.description.toString())
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<ApiPOSInfo, Any?>.getSanitizedProperty(message: ApiPOSInfo): Any? =
      get(message)
}
