/*
 * Flattens a GiftCardOperation and its nested BalanceAmount, OperationDetail and VoidDetail
 * messages into flat key/value pairs for OkHttp. The same four encoders are written once each for
 * three targets: URL query parameters, url-encoded form fields and multipart form-data parts. Each
 * top-level encoder writes its scalar fields first, then hands each nested message to the detail
 * encoders, which call addBalanceAmount for their balance fields. At every level the field name is
 * passed through wrapWith with the caller's context, and the result becomes the context for the
 * next level down. Fields that are null are left out, and every encoder returns the builder it was
 * given.
 */
package com.stripe.proto.model.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object GiftCardOperationExt {
    /**
     * Writes the fields in a fixed order: scalars, then the four operation details, then the three
     * void details; a field is added only when it is non-null, so a message with every field null
     * leaves the builder unchanged.
     */
    fun HttpUrl.Builder.addGiftCardOperation(message: GiftCardOperation, context: String):
        HttpUrl.Builder {
      message.id?.let { addQueryParameter("id".wrapWith(context), it.toString()) }
      message.object_?.let { addQueryParameter("object".wrapWith(context), it.toString()) }
      message.gift_card?.let { addQueryParameter("gift_card".wrapWith(context), it.toString()) }
      message.livemode?.let { addQueryParameter("livemode".wrapWith(context), it.toString()) }
      // type and status are written with their name property, while every other scalar uses
      // toString.
      message.type?.let { addQueryParameter("type".wrapWith(context), it.name) }
      message.on_behalf_of?.let {
          addQueryParameter("on_behalf_of".wrapWith(context), it.toString()) }
      message.created?.let { addQueryParameter("created".wrapWith(context), it.toString()) }
      message.completed_at?.let {
          addQueryParameter("completed_at".wrapWith(context), it.toString()) }
      message.status?.let { addQueryParameter("status".wrapWith(context), it.name) }
      message.failure_code?.let {
          addQueryParameter("failure_code".wrapWith(context), it.toString()) }
      // The receiver is an HttpUrl.Builder, so this call resolves to the HttpUrl.Builder overload
      // of addOperationDetail and not the FormBody or multipart one; its context is the key this
      // field would have had as a scalar.
      message.activation?.let { this.addOperationDetail(it,
          "activation".wrapWith(context)) }
      message.reload?.let { this.addOperationDetail(it, "reload".wrapWith(context)) }
      message.cashout?.let { this.addOperationDetail(it, "cashout".wrapWith(context)) }
      message.balance_check?.let { this.addOperationDetail(it,
          "balance_check".wrapWith(context)) }
      // The three void fields use addVoidDetail, which differs from addOperationDetail by writing
      // voided_operation and only one balance.
      message.activation_void?.let { this.addVoidDetail(it,
          "activation_void".wrapWith(context)) }
      message.reload_void?.let { this.addVoidDetail(it, "reload_void".wrapWith(context)) }
      message.cashout_void?.let { this.addVoidDetail(it, "cashout_void".wrapWith(context)) }
      // Returning the receiver allows calls to be chained, and the nested encoders rely on this
      // when they pass the same builder down.
      return this
    }

    /**
     * Leaf encoder that writes only amount and currency, each under a key built from the balance
     * context it is given.
     */
    fun HttpUrl.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount, context: String):
        HttpUrl.Builder {
      message.amount?.let { addQueryParameter("amount".wrapWith(context), it.toString()) }
      message.currency?.let { addQueryParameter("currency".wrapWith(context), it.toString()) }
      return this
    }

    /**
     * Encodes balance and previous_balance as two separate BalanceAmount groups, giving each its
     * own wrapped context.
     */
    fun HttpUrl.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail, context: String):
        HttpUrl.Builder {
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      message.previous_balance?.let { this.addBalanceAmount(it,
          "previous_balance".wrapWith(context)) }
      return this
    }

    /**
     * voided_operation is written with toString like a scalar, and balance is encoded one level
     * deeper through addBalanceAmount.
     */
    fun HttpUrl.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail, context: String):
        HttpUrl.Builder {
      message.voided_operation?.let { addQueryParameter("voided_operation".wrapWith(context),
          it.toString()) }
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      return this
    }

    /**
     * Mirrors the HttpUrl encoder field for field, but writes form fields with add, so the keys
     * and the order stay the same across the two targets; a field added to one encoder has to be
     * added to the others as well.
     */
    fun FormBody.Builder.addGiftCardOperation(message: GiftCardOperation, context: String):
        FormBody.Builder {
      message.id?.let { add("id".wrapWith(context), it.toString()) }
      message.object_?.let { add("object".wrapWith(context), it.toString()) }
      message.gift_card?.let { add("gift_card".wrapWith(context), it.toString()) }
      message.livemode?.let { add("livemode".wrapWith(context), it.toString()) }
      message.type?.let { add("type".wrapWith(context), it.name) }
      message.on_behalf_of?.let { add("on_behalf_of".wrapWith(context), it.toString()) }
      message.created?.let { add("created".wrapWith(context), it.toString()) }
      message.completed_at?.let { add("completed_at".wrapWith(context), it.toString()) }
      message.status?.let { add("status".wrapWith(context), it.name) }
      message.failure_code?.let { add("failure_code".wrapWith(context), it.toString()) }
      // Each nested call again resolves by receiver type, this time to the FormBody.Builder
      // overloads further down.
      message.activation?.let { this.addOperationDetail(it, "activation".wrapWith(context)) }
      message.reload?.let { this.addOperationDetail(it, "reload".wrapWith(context)) }
      message.cashout?.let { this.addOperationDetail(it, "cashout".wrapWith(context)) }
      message.balance_check?.let { this.addOperationDetail(it, "balance_check".wrapWith(context)) }
      message.activation_void?.let { this.addVoidDetail(it, "activation_void".wrapWith(context)) }
      message.reload_void?.let { this.addVoidDetail(it, "reload_void".wrapWith(context)) }
      message.cashout_void?.let { this.addVoidDetail(it, "cashout_void".wrapWith(context)) }
      return this
    }

    /**
     * Form-field version of the BalanceAmount leaf encoder.
     */
    fun FormBody.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount, context: String):
        FormBody.Builder {
      message.amount?.let { add("amount".wrapWith(context), it.toString()) }
      message.currency?.let { add("currency".wrapWith(context), it.toString()) }
      return this
    }

    /**
     * Form-field version of the OperationDetail encoder, with the same two balance groups.
     */
    fun FormBody.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail, context: String):
        FormBody.Builder {
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      message.previous_balance?.let { this.addBalanceAmount(it,
          "previous_balance".wrapWith(context)) }
      return this
    }

    /**
     * Form-field version of the VoidDetail encoder.
     */
    fun FormBody.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail, context: String):
        FormBody.Builder {
      message.voided_operation?.let { add("voided_operation".wrapWith(context), it.toString()) }
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      return this
    }

    /**
     * Multipart version of the same walk, in which each non-null value becomes its own text
     * form-data part created by addFormDataPart.
     */
    fun MultipartBody.Builder.addGiftCardOperation(message: GiftCardOperation, context:
        String): MultipartBody.Builder {
      message.id?.let { addFormDataPart("id".wrapWith(context), it.toString()) }
      message.object_?.let { addFormDataPart("object".wrapWith(context), it.toString()) }
      message.gift_card?.let { addFormDataPart("gift_card".wrapWith(context), it.toString()) }
      message.livemode?.let { addFormDataPart("livemode".wrapWith(context), it.toString()) }
      // As in the other two encoders, type and status are written by name, so these values look
      // the same whichever builder receives them.
      message.type?.let { addFormDataPart("type".wrapWith(context), it.name) }
      message.on_behalf_of?.let { addFormDataPart("on_behalf_of".wrapWith(context), it.toString())
          }
      message.created?.let { addFormDataPart("created".wrapWith(context), it.toString()) }
      message.completed_at?.let { addFormDataPart("completed_at".wrapWith(context), it.toString())
          }
      message.status?.let { addFormDataPart("status".wrapWith(context), it.name) }
      message.failure_code?.let { addFormDataPart("failure_code".wrapWith(context), it.toString())
          }
      message.activation?.let { this.addOperationDetail(it, "activation".wrapWith(context)) }
      message.reload?.let { this.addOperationDetail(it, "reload".wrapWith(context)) }
      message.cashout?.let { this.addOperationDetail(it, "cashout".wrapWith(context)) }
      message.balance_check?.let { this.addOperationDetail(it, "balance_check".wrapWith(context)) }
      message.activation_void?.let { this.addVoidDetail(it, "activation_void".wrapWith(context)) }
      message.reload_void?.let { this.addVoidDetail(it, "reload_void".wrapWith(context)) }
      message.cashout_void?.let { this.addVoidDetail(it, "cashout_void".wrapWith(context)) }
      return this
    }

    /**
     * Multipart version of the BalanceAmount leaf encoder.
     */
    fun MultipartBody.Builder.addBalanceAmount(message: GiftCardOperation.BalanceAmount, context: String):
        MultipartBody.Builder {
      message.amount?.let { addFormDataPart("amount".wrapWith(context), it.toString()) }
      message.currency?.let { addFormDataPart("currency".wrapWith(context), it.toString()) }
      return this
    }

    /**
     * Multipart version of the OperationDetail encoder.
     */
    fun MultipartBody.Builder.addOperationDetail(message: GiftCardOperation.OperationDetail, context:
        String): MultipartBody.Builder {
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      message.previous_balance?.let { this.addBalanceAmount(it,
          "previous_balance".wrapWith(context)) }
      return this
    }

    /**
     * Multipart version of the VoidDetail encoder.
     */
    fun MultipartBody.Builder.addVoidDetail(message: GiftCardOperation.VoidDetail, context: String):
        MultipartBody.Builder {
      message.voided_operation?.let { addFormDataPart("voided_operation".wrapWith(context),
          it.toString()) }
      message.balance?.let { this.addBalanceAmount(it, "balance".wrapWith(context)) }
      return this
    }

    /**
     * Returns the property's value read from the message exactly as get returns it, with no change
     * applied.
     */
    fun KProperty1<GiftCardOperation, Any?>.getSanitizedProperty(message:
        GiftCardOperation): Any? = get(message)
}
