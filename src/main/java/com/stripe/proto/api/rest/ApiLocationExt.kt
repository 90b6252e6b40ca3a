/*
 * Writes an ApiLocation's country into URL query, form or multipart builders, under a key built
 * from the context through wrapWith.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

@Suppress("UNCHECKED_CAST")
object ApiLocationExt {
  fun HttpUrl.Builder.addApiLocation(message: ApiLocation, context: String): HttpUrl.Builder = apply {
    // Country is always added, even when it is empty, unlike the proto encoder, which leaves an
    // empty country out.
    addQueryParameter("country".wrapWith(context), message.country.toString())
  }

  fun FormBody.Builder.addApiLocation(message: ApiLocation, context: String): FormBody.Builder = apply {
    add("country".wrapWith(context), message.country.toString())
  }

  fun MultipartBody.Builder.addApiLocation(message: ApiLocation, context: String): MultipartBody.Builder = apply {
    addFormDataPart("country".wrapWith(context), message.country.toString())
  }

  fun KProperty1<ApiLocation, Any?>.getSanitizedProperty(message: ApiLocation): Any? {
    return this.get(message)
  }
}
