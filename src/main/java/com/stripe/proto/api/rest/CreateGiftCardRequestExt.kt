/*
 * Writes a CreateGiftCardRequest into OkHttp query parameters, form fields or multipart parts,
 * with one set of extensions for each builder type. Each set walks the message tree from the top
 * down. The request function writes brand and passes magstripe to addMagstripe, which passes
 * encryption_data to addEncryptionData, which passes track_2 to addTrack2, which passes dukpt to
 * addDukpt. At each step the child's context is wrapWith(field name, parent context), so a leaf's
 * key carries its whole path. Null fields and null sub-messages are skipped, and every function
 * returns the builder it was called on. getSanitizedProperty replaces the whole magstripe property
 * with a placeholder and returns other properties as they are.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object CreateGiftCardRequestExt {
  /**
   * Entry point for query strings: the caller passes the outer context, and brand is the only
   * field written directly at this level.
   */
  public fun HttpUrl.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest,
      context: String): HttpUrl.Builder {
    message.brand?.let { addQueryParameter(wrapWith("brand", context), it.toString()) }
    // For example, the encryption data is written under the context wrapWith("encryption_data",
    // wrapWith("magstripe", context)); the final key text depends on wrapWith.
    message.magstripe?.let { addMagstripe(it, wrapWith("magstripe", context)) }
    return this
  }

  public fun HttpUrl.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe, context: String):
      HttpUrl.Builder {
    message.encryption_data?.let { addEncryptionData(it, wrapWith("encryption_data", context)) }
    return this
  }

  public fun HttpUrl.Builder.addEncryptionData(message:
      CreateGiftCardRequest.Magstripe.EncryptionData, context: String): HttpUrl.Builder {
    message.format?.let { addQueryParameter(wrapWith("format", context), it.toString()) }
    message.track_2?.let { addTrack2(it, wrapWith("track_2", context)) }
    return this
  }

  /**
   * Writes encrypted_value and scheme as text, then recurses into dukpt; encrypted_value is sent
   * as given.
   */
  public fun HttpUrl.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): HttpUrl.Builder {
    message.encrypted_value?.let { addQueryParameter(wrapWith("encrypted_value", context),
        it.toString()) }
    message.scheme?.let { addQueryParameter(wrapWith("scheme", context), it.toString()) }
    message.dukpt?.let { addDukpt(it, wrapWith("dukpt", context)) }
    return this
  }

  /**
   * Leaf of the tree: ksn and bdk_id are written as text with no further nesting.
   */
  public fun HttpUrl.Builder.addDukpt(message:
      CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt, context: String): HttpUrl.Builder {
    message.ksn?.let { addQueryParameter(wrapWith("ksn", context), it.toString()) }
    message.bdk_id?.let { addQueryParameter(wrapWith("bdk_id", context), it.toString()) }
    return this
  }

  /**
   * Form body version, built the same way as the query version; add puts each value into the
   * encoded form body.
   */
  public fun FormBody.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest, context:
      String): FormBody.Builder {
    message.brand?.let { add(wrapWith("brand", context), it.toString()) }
    message.magstripe?.let { addMagstripe(it, wrapWith("magstripe", context)) }
    return this
  }

  public fun FormBody.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe, context: String):
      FormBody.Builder {
    message.encryption_data?.let { addEncryptionData(it, wrapWith("encryption_data", context)) }
    return this
  }

  public fun FormBody.Builder.addEncryptionData(message:
      CreateGiftCardRequest.Magstripe.EncryptionData, context: String): FormBody.Builder {
    message.format?.let { add(wrapWith("format", context), it.toString()) }
    message.track_2?.let { addTrack2(it, wrapWith("track_2", context)) }
    return this
  }

  public fun FormBody.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): FormBody.Builder {
    message.encrypted_value?.let { add(wrapWith("encrypted_value", context), it.toString()) }
    message.scheme?.let { add(wrapWith("scheme", context), it.toString()) }
    message.dukpt?.let { addDukpt(it, wrapWith("dukpt", context)) }
    return this
  }

  public fun FormBody.Builder.addDukpt(message:
      CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt, context: String): FormBody.Builder {
    message.ksn?.let { add(wrapWith("ksn", context), it.toString()) }
    message.bdk_id?.let { add(wrapWith("bdk_id", context), it.toString()) }
    return this
  }

  /**
   * Multipart version of the same walk; each field becomes its own form-data part, named by its
   * wrapped key.
   */
  public fun MultipartBody.Builder.addCreateGiftCardRequest(message: CreateGiftCardRequest,
      context: String): MultipartBody.Builder {
    message.brand?.let { addFormDataPart(wrapWith("brand", context), it.toString()) }
    message.magstripe?.let { addMagstripe(it, wrapWith("magstripe", context)) }
    return this
  }

  public fun MultipartBody.Builder.addMagstripe(message: CreateGiftCardRequest.Magstripe,
      context: String): MultipartBody.Builder {
    message.encryption_data?.let { addEncryptionData(it, wrapWith("encryption_data", context)) }
    return this
  }

  public fun MultipartBody.Builder.addEncryptionData(message:
      CreateGiftCardRequest.Magstripe.EncryptionData, context: String): MultipartBody.Builder {
    message.format?.let { addFormDataPart(wrapWith("format", context), it.toString()) }
    message.track_2?.let { addTrack2(it, wrapWith("track_2", context)) }
    return this
  }

  public fun MultipartBody.Builder.addTrack2(message: CreateGiftCardRequest.Magstripe.EncryptionData.Track2,
      context: String): MultipartBody.Builder {
    message.encrypted_value?.let { addFormDataPart(wrapWith("encrypted_value", context),
        it.toString()) }
    message.scheme?.let { addFormDataPart(wrapWith("scheme", context), it.toString()) }
    message.dukpt?.let { addDukpt(it, wrapWith("dukpt", context)) }
    return this
  }

  public fun MultipartBody.Builder.addDukpt(message:
      CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt, context: String):
      MultipartBody.Builder {
    message.ksn?.let { addFormDataPart(wrapWith("ksn", context), it.toString()) }
    message.bdk_id?.let { addFormDataPart(wrapWith("bdk_id", context), it.toString()) }
    return this
  }

  // The magstripe data is replaced by a placeholder instead of its value.
  public fun KProperty1<CreateGiftCardRequest, *>.getSanitizedProperty(message: CreateGiftCardRequest):
      Any? = if (this == CreateGiftCardRequest::magstripe) { "__redacted__" } else get(message)
}
