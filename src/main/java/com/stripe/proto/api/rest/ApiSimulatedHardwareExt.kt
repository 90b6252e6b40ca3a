package com.stripe.proto.api.rest

import com.stripe.proto.api.rest.ApiCOTSHardwareExt.addApiCOTSHardware
import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object ApiSimulatedHardwareExt {
  /**
   * Adds [ApiSimulatedHardware]'s properties to the given [HttpUrl.Builder], each key nested in context.
   */
  public fun HttpUrl.Builder.addApiSimulatedHardware(message: ApiSimulatedHardware, context: String): HttpUrl.Builder {
    message.verifone_hardware?.let { addQueryParameter(wrapWith("verifone_hardware", context), it.name) }
    message.bbpos_hardware?.let { addQueryParameter(wrapWith("bbpos_hardware", context), it.name) }
    message.cots_hardware?.let { addApiCOTSHardware(it, wrapWith("cots_hardware", context)) }
    message.verifone_third_party_hardware?.let { addQueryParameter(wrapWith("verifone_third_party_hardware", context), it.name) }
    return this
  }

  /**
   * Adds [ApiSimulatedHardware]'s properties to the given [FormBody.Builder], each key nested in context.
   */
  public fun FormBody.Builder.addApiSimulatedHardware(message: ApiSimulatedHardware, context: String): FormBody.Builder {
    message.verifone_hardware?.let { add(wrapWith("verifone_hardware", context), it.name) }
    message.bbpos_hardware?.let { add(wrapWith("bbpos_hardware", context), it.name) }
    message.cots_hardware?.let { addApiCOTSHardware(it, wrapWith("cots_hardware", context)) }
    message.verifone_third_party_hardware?.let { add(wrapWith("verifone_third_party_hardware", context), it.name) }
    return this
  }

  /**
   * Adds [ApiSimulatedHardware]'s properties to the given [MultipartBody.Builder], each key nested in context.
   */
  public fun MultipartBody.Builder.addApiSimulatedHardware(message: ApiSimulatedHardware, context: String): MultipartBody.Builder {
    message.verifone_hardware?.let { addFormDataPart(wrapWith("verifone_hardware", context), it.name) }
    message.bbpos_hardware?.let { addFormDataPart(wrapWith("bbpos_hardware", context), it.name) }
    message.cots_hardware?.let { addApiCOTSHardware(it, wrapWith("cots_hardware", context)) }
    message.verifone_third_party_hardware?.let { addFormDataPart(wrapWith("verifone_third_party_hardware", context), it.name) }
    return this
  }

  /**
   * Returns the value of this property of [message]; no property is sanitized.
   */
  public fun KProperty1<ApiSimulatedHardware, Any?>.getSanitizedProperty(message: ApiSimulatedHardware): Any? =
      get(message)
}
