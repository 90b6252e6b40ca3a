package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

public object SendEmailReceiptRequestExt {
  /**
   * Add the given [message] of type [SendEmailReceiptRequest] as a URL form-data
   * encoded object to this [HttpUrl.Builder] using the given [context].
   */
  public fun HttpUrl.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest,
      context: String): HttpUrl.Builder {
    // A null payment_intent is left out entirely rather than sent as an empty value.
    message.payment_intent?.let {
      addQueryParameter(
        name = wrapWith("payment_intent", context),
        value = "$it"
      )
    }
    // The "[]" suffix sends each address as a separate entry under the same array-style name, in
    // list order. An empty list adds no parameter.
    message.email_to.forEach {
      // Elements cannot be null under the declared List<String> type, so this check never skips an
      // element.
      it?.let {
        addQueryParameter(
          name = "${wrapWith("email_to", context)}[]",
          value = "$it"
        )
      }
    }
    // Unlike the proto encoding, false is sent explicitly as "false", so the parameter is always
    // present.
    addQueryParameter(
      name = wrapWith("populate_receipt_email", context),
      value = "${message.populate_receipt_email}"
    )
    return this
  }

  /**
   * Add the given [message] of type [SendEmailReceiptRequest] to this [FormBody.Builder] using
   * the given [context].
   */
  public fun FormBody.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest,
      context: String): FormBody.Builder {
    message.payment_intent?.let {
      add(
        name = wrapWith("payment_intent", context),
        value = "$it"
      )
    }
    message.email_to.forEach {
      it?.let {
        add(
          name = "${wrapWith("email_to", context)}[]",
          value = "$it"
        )
      }
    }
    add(
      name = wrapWith("populate_receipt_email", context),
      value = "${message.populate_receipt_email}"
    )
    return this
  }

  /**
   * Add the given [message] of type [SendEmailReceiptRequest] to this [MultipartBody.Builder]
   * using the given [context].
   */
  public fun MultipartBody.Builder.addSendEmailReceiptRequest(message: SendEmailReceiptRequest,
      context: String): MultipartBody.Builder {
    message.payment_intent?.let {
      addFormDataPart(
        name = wrapWith("payment_intent", context),
        value = "$it"
      )
    }
    message.email_to.forEach {
      it?.let {
        addFormDataPart(
        name = "${wrapWith("email_to", context)}[]",
        value = "$it"
      )
      }
    }
    addFormDataPart(
      name = wrapWith("populate_receipt_email", context),
      value = "${message.populate_receipt_email}"
    )
    return this
  }

  /**
   * Returns the value of this property from [message], masking redacted properties.
   */
  public fun KProperty1<SendEmailReceiptRequest, *>.getSanitizedProperty(
      message: SendEmailReceiptRequest): Any? {
    // Only email_to is masked, because it is the only field marked redacted. A new redacted field
    // must be added here too.
    if (this == SendEmailReceiptRequest::email_to) {
      return "__redacted__"
    }
    return get(message)
  }
}
