/*
 * Adds the two fields of an AesCiphertext, the ciphertext and the initialization vector, to an
 * OkHttp URL query, a form body or a multipart body. In all three cases each key comes from
 * wrapWith applied to the field name and the given context, and each value is the field's
 * toString().
 */
package com.stripe.proto.model.attestation

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object AesCiphertextExt {
  public fun HttpUrl.Builder.addAesCiphertext(message: AesCiphertext, context: String):
      HttpUrl.Builder {
    // Both keys use the same context, so the pair stays grouped under it. Calling this twice with
    // the same context adds duplicate keys and does not replace the earlier ones.
    this.addQueryParameter(wrapWith("ciphertext", context), message.ciphertext.toString())
    this.addQueryParameter(wrapWith("initialization_vector", context),
        message.initialization_vector.toString())
    return this
  }

  public fun FormBody.Builder.addAesCiphertext(message: AesCiphertext, context: String):
      FormBody.Builder {
    this.add(wrapWith("ciphertext", context), message.ciphertext.toString())
    this.add(wrapWith("initialization_vector", context), message.initialization_vector.toString())
    return this
  }

  public fun MultipartBody.Builder.addAesCiphertext(message: AesCiphertext, context: String):
      MultipartBody.Builder {
    this.addFormDataPart(wrapWith("ciphertext", context), message.ciphertext.toString())
    this.addFormDataPart(wrapWith("initialization_vector", context), message.initialization_vector.toString())
    return this
  }

  /**
   * Returns the property's value from the message unchanged. Nothing is removed or masked on the
   * way.
   */
  public fun KProperty1<AesCiphertext, *>.getSanitizedProperty(message: AesCiphertext): Any? {
    val value = this.get(message)
    return value
  }
}
