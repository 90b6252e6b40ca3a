/*
 * Turns a CompleteStandardEmvTransactionRequest into OkHttp request parameters, with one extension
 * for each target: URL query, form body or multipart body. All three work the same way. Each
 * non-null field is written as text under a key that wrapWith builds from the field name and the
 * caller's context. Null fields are skipped, and the same builder is returned so calls can be
 * chained. getSanitizedProperty is separate from these: it gives a property's value for display,
 * not for sending.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object CompleteStandardEmvTransactionRequestExt {
  /**
   * Adds id, card_action_result, second_generate_application_cryptogram and client_secret in that
   * order; a message whose fields are all null leaves the builder unchanged.
   */
  public fun HttpUrl.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): HttpUrl.Builder {
    message.id?.let { addQueryParameter(wrapWith("id", context), it.toString()) }
    message.card_action_result?.let { addQueryParameter(wrapWith("card_action_result",
        context), it.toString()) }
    message.second_generate_application_cryptogram?.let {
        addQueryParameter(wrapWith("second_generate_application_cryptogram", context), it.toString())
        }
    message.client_secret?.let { addQueryParameter(wrapWith("client_secret", context),
        it.toString()) }
    return this
  }

  public fun FormBody.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): FormBody.Builder {
    // The real values, including client_secret, are written into the body here; masking happens
    // only in getSanitizedProperty.
    message.id?.let { add(wrapWith("id", context), it.toString()) }
    message.card_action_result?.let { add(wrapWith("card_action_result", context), it.toString()) }
    message.second_generate_application_cryptogram?.let {
        add(wrapWith("second_generate_application_cryptogram", context), it.toString()) }
    message.client_secret?.let { add(wrapWith("client_secret", context), it.toString()) }
    return this
  }

  public fun MultipartBody.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): MultipartBody.Builder {
    message.id?.let { addFormDataPart(wrapWith("id", context), it.toString()) }
    message.card_action_result?.let { addFormDataPart(wrapWith("card_action_result", context),
        it.toString()) }
    message.second_generate_application_cryptogram?.let {
        addFormDataPart(wrapWith("second_generate_application_cryptogram", context), it.toString()) }
    message.client_secret?.let { addFormDataPart(wrapWith("client_secret", context), it.toString()) }
    return this
  }

  // Sensitive fields are replaced by a placeholder instead of their value.
  public
      /**
       * Property references are compared by equality, so only these three properties are masked;
       * id, or any other property, is read from the message with get.
       */
      fun
      KProperty1<CompleteStandardEmvTransactionRequest,
      *>.getSanitizedProperty(message: CompleteStandardEmvTransactionRequest): Any? =
      if (this
      == CompleteStandardEmvTransactionRequest::card_action_result
      || this
      == CompleteStandardEmvTransactionRequest::second_generate_application_cryptogram
      || this == CompleteStandardEmvTransactionRequest::client_secret) { "__redacted__" }
      else get(message)
}
