/*
 * Flattens a ReloadGiftCardRequest into flat key/value pairs for three OkHttp builders: URL query
 * parameters, a URL-encoded form body and a multipart form body. All three variants check the same
 * four fields in the same order, skip any that are null, and add the value's toString under the
 * key that wrapWith builds from the field name and the caller's context. Each returns its receiver
 * through apply, so calls can be chained onto the builder. getSanitizedProperty reads a property
 * by reflection and returns it unchanged.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

@Suppress("NewApi")
object ReloadGiftCardRequestExt {

  /**
   * A null field adds no parameter at all, not an empty one, so an all-null message leaves the URL
   * untouched.
   */
  fun HttpUrl.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String) = apply {
    message.id?.let {
      this.addQueryParameter(wrapWith("id", context), it.toString())
    }

    message.amount?.let {
      this.addQueryParameter(wrapWith("amount", context), it.toString())
    }

    message.currency?.let {
      this.addQueryParameter(wrapWith("currency", context), it.toString())
    }

    message.on_behalf_of?.let {
      this.addQueryParameter(wrapWith("on_behalf_of", context), it.toString())
    }
  }

  fun FormBody.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String) = apply {
    message.id?.let {
      this.add(wrapWith("id", context), it.toString())
    }

    message.amount?.let {
      this.add(wrapWith("amount", context), it.toString())
    }

    message.currency?.let {
      this.add(wrapWith("currency", context), it.toString())
    }

    message.on_behalf_of?.let {
      this.add(wrapWith("on_behalf_of", context), it.toString())
    }
  }

  fun MultipartBody.Builder.addReloadGiftCardRequest(message: ReloadGiftCardRequest, context: String) = apply {
    message.id?.let {
      this.addFormDataPart(wrapWith("id", context), it.toString())
    }

    message.amount?.let {
      this.addFormDataPart(wrapWith("amount", context), it.toString())
    }

    message.currency?.let {
      this.addFormDataPart(wrapWith("currency", context), it.toString())
    }

    message.on_behalf_of?.let {
      this.addFormDataPart(wrapWith("on_behalf_of", context), it.toString())
    }
  }

  /**
   * Returns the property's value exactly as stored; nothing is masked here.
   */
  fun KProperty1<ReloadGiftCardRequest, *>.getSanitizedProperty(message: ReloadGiftCardRequest): Any? {
    return get(message)
  }
}
