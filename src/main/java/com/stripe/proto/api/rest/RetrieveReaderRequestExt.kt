/*
 * Flattens a RetrieveReaderRequest into OkHttp query, form or multipart parameters, adding id only
 * when non-null and each expand entry as its own pair. All keys come from wrapWith with the
 * caller's context. Every builder variant returns its receiver.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

@Suppress("NewApi")
object RetrieveReaderRequestExt {

  fun HttpUrl.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String) = apply {
    message.id?.let {
      this.addQueryParameter(wrapWith("id", context), it.toString())
    }
  
    // Each element becomes a separate parameter under the same key with "[]" appended. For expand
    // ["a", "b"] that gives two pairs, both keyed with the "[]" suffix. An empty list adds none.
    message.expand.forEach { value ->
      this.addQueryParameter(wrapWith("expand", context) + "[]", value.toString())
    }
  }

  fun FormBody.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String) = apply {
    message.id?.let {
      this.add(wrapWith("id", context), it.toString())
    }

    message.expand.forEach { value ->
      this.add(wrapWith("expand", context) + "[]", value.toString())
    }
  }

  fun MultipartBody.Builder.addRetrieveReaderRequest(message: RetrieveReaderRequest, context: String) = apply {
    message.id?.let {
      this.addFormDataPart(wrapWith("id", context), it.toString())
    }

    message.expand.forEach { value ->
      this.addFormDataPart(wrapWith("expand", context) + "[]", value.toString())
    }

  }

  /**
   * Returns the property's value as stored, with no masking applied.
   */
  fun KProperty1<RetrieveReaderRequest, *>.getSanitizedProperty(message: RetrieveReaderRequest): Any? {
    return get(message)
  }
}
