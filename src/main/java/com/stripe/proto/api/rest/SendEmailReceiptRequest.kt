/*
 * Defines an immutable protobuf request message with an optional payment intent ID, a list of
 * recipient email addresses and a receipt flag, plus its mutable Builder and its binary
 * ProtoAdapter. Callers build it from the constructor, `copy`, the companion `build` DSL or a
 * `Builder`, and `ADAPTER` converts it to and from proto3 bytes. Tags the decoder does not
 * recognise are kept in `unknownFields`, and encoding writes them back out, so they survive a
 * decode/encode round trip. The email list is treated as sensitive: `toString` masks it and
 * `redact` clears it.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Request to email a receipt for a payment intent.
 */
public class SendEmailReceiptRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "paymentIntent",
    schemaIndex = 0,
  )
  @JvmField
  public val payment_intent: String? = null,
  email_to: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "populateReceiptEmail",
    schemaIndex = 2,
  )
  @JvmField
  public val populate_receipt_email: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than the constructor so the caller's list goes through
   * `immutableCopyOf`. Later changes to the list the caller passed in therefore cannot change the
   * message.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    label = WireField.Label.REPEATED,
    redacted = true,
    jsonName = "emailTo",
    schemaIndex = 1,
  )
  @JvmField
  public val email_to: List<String> = immutableCopyOf("email_to", email_to)

  /**
   * The builder receives the message's own immutable list by reference, and assigning the field
   * directly skips the null-element check in `Builder.email_to`.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent = payment_intent
    builder.email_to = email_to
    builder.populate_receipt_email = populate_receipt_email
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptRequest) return false
    // Unknown fields take part in equality, so two messages that differ only in unrecognised tags
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (payment_intent != other.payment_intent) return false
    if (email_to != other.email_to) return false
    if (populate_receipt_email != other.populate_receipt_email) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in `super.hashCode`, and 0 means "not yet computed". A message whose hash
    // really works out to 0 is recomputed on every call, which gives the same result each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_intent?.hashCode() ?: 0)
      result = result * 37 + email_to.hashCode()
      result = result * 37 + populate_receipt_email.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_intent != null) result += """payment_intent=${payment_intent}"""
    // Only a fixed marker is printed when the list is non-empty, so addresses never reach logs; an
    // empty list prints nothing for this field.
    if (email_to.isNotEmpty()) result += """email_to=██"""
    // The flag is printed even when it is false, unlike the other two fields.
    result += """populate_receipt_email=${populate_receipt_email}"""
    return result.joinToString(prefix = "SendEmailReceiptRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the constructor, so a new `email_to` argument is defensively copied again.
   */
  public fun copy(
    payment_intent: String? = this.payment_intent,
    email_to: List<String> = this.email_to,
    populate_receipt_email: Boolean = this.populate_receipt_email,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent, email_to,
      populate_receipt_email, unknownFields)

  public class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
    @JvmField
    public var payment_intent: String? = null

    @JvmField
    public var email_to: List<String> = emptyList()

    @JvmField
    public var populate_receipt_email: Boolean = false

    public fun payment_intent(payment_intent: String?): Builder {
      this.payment_intent = payment_intent
      return this
    }

    // Rejects a list that holds null elements, which Java callers could pass despite the Kotlin
    // type.
    public fun email_to(email_to: List<String>): Builder {
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    public fun populate_receipt_email(populate_receipt_email: Boolean): Builder {
      this.populate_receipt_email = populate_receipt_email
      return this
    }

    // `buildUnknownFields` gathers any bytes added through `addUnknownFields`, for example those
    // copied in by `newBuilder`.
    public override fun build(): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent,
        email_to, populate_receipt_email, buildUnknownFields())
  }

  public companion object {
    public fun build(_builder: Builder.() -> Unit): SendEmailReceiptRequest {
      val builder = Builder()
      builder._builder()
      return builder.build()
    }

    @JvmField
    public val ADAPTER: ProtoAdapter<SendEmailReceiptRequest> = object :
        ProtoAdapter<SendEmailReceiptRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SendEmailReceiptRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.SendEmailReceiptRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must agree byte-for-byte with `encode`. Default values are skipped: a null intent and a
      // false flag add nothing, and an empty list adds 0. A true flag adds 2 bytes, one for the
      // tag-3 key and one for the bool value.
      public override fun encodedSize(value: SendEmailReceiptRequest): Int {
        var size = value.unknownFields.size
        if (value.payment_intent != null) size += STRING_VALUE.encodedSizeWithTag(1,
            value.payment_intent)
        size += STRING_VALUE.asRepeated().encodedSizeWithTag(2, value.email_to)
        if (value.populate_receipt_email != false) size += BOOL.encodedSizeWithTag(3,
            value.populate_receipt_email)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SendEmailReceiptRequest): Unit {
        if (value.payment_intent != null) STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
        STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.populate_receipt_email != false) BOOL.encodeWithTag(writer, 3,
            value.populate_receipt_email)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so fields are written in the
      // opposite order. The result is the same byte layout as the forward `encode`.
      public override fun encode(writer: ReverseProtoWriter, `value`: SendEmailReceiptRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.populate_receipt_email != false) BOOL.encodeWithTag(writer, 3,
            value.populate_receipt_email)
        STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.payment_intent != null) STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
      }

      // A repeated tag 1 or 3 overwrites the earlier value, while each tag-2 occurrence appends
      // one address. A null decoded address is stored as an empty string, because the list cannot
      // hold nulls.
      public override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
        var payment_intent: String? = null
        val email_to = mutableListOf<String>()
        var populate_receipt_email: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent = STRING_VALUE.decode(reader)
            2 -> email_to.add(STRING_VALUE.decode(reader) ?: "")
            3 -> populate_receipt_email = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptRequest(
          payment_intent = payment_intent,
          email_to = email_to,
          populate_receipt_email = populate_receipt_email,
          unknownFields = unknownFields
        )
      }

      // Produces a loggable copy: the intent ID is passed through the string adapter's `redact`,
      // all addresses are dropped and unknown bytes are cleared. The boolean flag is kept
      // unchanged.
      public override fun redact(value: SendEmailReceiptRequest): SendEmailReceiptRequest =
          value.copy(
        payment_intent = value.payment_intent?.let(STRING_VALUE::redact),
        email_to = emptyList(),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
