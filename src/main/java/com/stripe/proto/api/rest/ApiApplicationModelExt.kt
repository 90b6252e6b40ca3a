package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiApplicationModelExt {
  /**
   * Adds [ApiApplicationModel]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): HttpUrl.Builder {
    addQueryParameter(wrapWith("app_id", context), message.app_id.toString())
    addQueryParameter(wrapWith("app_version", context), message.app_version.toString())
    return this
  }

  /**
   * Adds [ApiApplicationModel]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): FormBody.Builder {
    add(wrapWith("app_id", context), message.app_id.toString())
    add(wrapWith("app_version", context), message.app_version.toString())
    return this
  }

  /**
   * Adds [ApiApplicationModel]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addApiApplicationModel(message: ApiApplicationModel, context: String): MultipartBody.Builder {
    addFormDataPart(wrapWith("app_id", context), message.app_id.toString())
    addFormDataPart(wrapWith("app_version", context), message.app_version.toString())
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<ApiApplicationModel, Any?>.getSanitizedProperty(message: ApiApplicationModel): Any? =
      get(message)
}
