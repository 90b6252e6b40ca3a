/*
 * Carries the four string inputs of the EMV completion request and converts them to and from
 * protobuf bytes through the companion ADAPTER. The inputs are an id, the card action result, the
 * second generate-application-cryptogram value and a client secret. Each field uses the
 * StringValue wrapper, so null means absent, while an empty string is still sent and reads back as
 * "". client_secret is marked redacted: toString masks it and redact removes it, but equals,
 * hashCode and both encode paths use its real value. Unknown tags are kept and written back.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Completes a standard EMV transaction with the card's answer to the online authorisation.
 */
public class CompleteStandardEmvTransactionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1
  )
  @JvmField
  public val card_action_result: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2
  )
  @JvmField
  public val second_generate_application_cryptogram: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    redacted = true,
    schemaIndex = 3
  )
  @JvmField
  public val client_secret: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompleteStandardEmvTransactionRequest, CompleteStandardEmvTransactionRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including client_secret, so the builder holds the secret in clear.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.card_action_result = card_action_result
    builder.second_generate_application_cryptogram = second_generate_application_cryptogram
    builder.client_secret = client_secret
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares client_secret in clear, so two requests that differ only in the secret are unequal
   * even though their toString output can be identical.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompleteStandardEmvTransactionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (card_action_result != other.card_action_result) return false
    if (second_generate_application_cryptogram != other.second_generate_application_cryptogram) return false
    if (client_secret != other.client_secret) return false
    return true
  }

  /**
   * Cached with 0 meaning not yet computed; each null field counts as 0, and Int overflow wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (card_action_result?.hashCode() ?: 0)
      result = result * 37 + (second_generate_application_cryptogram?.hashCode() ?: 0)
      result = result * 37 + (client_secret?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. A non-null client_secret always prints as the same mask, whatever
   * its value, so the output shows only that a secret is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (card_action_result != null) result += """card_action_result=$card_action_result"""
    if (second_generate_application_cryptogram != null) result += """second_generate_application_cryptogram=$second_generate_application_cryptogram"""
    if (client_secret != null) result += """client_secret=██"""
    return result.joinToString(prefix = "CompleteStandardEmvTransactionRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep the current values, client_secret included; pass null to leave the secret out of
   * the copy.
   */
  public fun copy(
    id: String? = this.id,
    card_action_result: String? = this.card_action_result,
    second_generate_application_cryptogram: String? = this.second_generate_application_cryptogram,
    client_secret: String? = this.client_secret,
    unknownFields: ByteString = this.unknownFields,
  ): CompleteStandardEmvTransactionRequest = CompleteStandardEmvTransactionRequest(id, card_action_result, second_generate_application_cryptogram, client_secret, unknownFields)

  /**
   * Setters return this for chaining; a field never set stays null and is not encoded.
   */
  public class Builder : Message.Builder<CompleteStandardEmvTransactionRequest, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var card_action_result: String? = null

    @JvmField
    public var second_generate_application_cryptogram: String? = null

    @JvmField
    public var client_secret: String? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun card_action_result(card_action_result: String?): Builder {
      this.card_action_result = card_action_result
      return this
    }

    public fun second_generate_application_cryptogram(second_generate_application_cryptogram: String?): Builder {
      this.second_generate_application_cryptogram = second_generate_application_cryptogram
      return this
    }

    public fun client_secret(client_secret: String?): Builder {
      this.client_secret = client_secret
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those
    // newBuilder copied in.
    override fun build(): CompleteStandardEmvTransactionRequest = CompleteStandardEmvTransactionRequest(
      id = id,
      card_action_result = card_action_result,
      second_generate_application_cryptogram = second_generate_application_cryptogram,
      client_secret = client_secret,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CompleteStandardEmvTransactionRequest> = object : ProtoAdapter<CompleteStandardEmvTransactionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CompleteStandardEmvTransactionRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.CompleteStandardEmvTransactionRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/emv_transaction.proto"
    ) {
      // Each set field costs its outer key, a length byte and the inner StringValue bytes. For
      // example, id = "ab" adds 6 bytes: one key byte and one length byte around an inner 4 (key,
      // length, 'a', 'b'). Null fields add 0.
      override fun encodedSize(`value`: CompleteStandardEmvTransactionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.card_action_result)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.second_generate_application_cryptogram)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.client_secret)
        return size
      }

      // Writes tags 1 to 4 in order, skipping nulls, and appends unknown bytes last. client_secret
      // goes out in clear, because masking applies only to toString and redact.
      override fun encode(writer: ProtoWriter, `value`: CompleteStandardEmvTransactionRequest) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.card_action_result)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.second_generate_application_cryptogram)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.client_secret)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so this backwards order produces the same bytes as
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CompleteStandardEmvTransactionRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.client_secret)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.second_generate_application_cryptogram)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.card_action_result)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      // Every field starts null, so a tag missing from the input stays absent rather than becoming
      // "".
      override fun decode(reader: ProtoReader): CompleteStandardEmvTransactionRequest {
        var id: String? = null
        var card_action_result: String? = null
        var second_generate_application_cryptogram: String? = null
        var client_secret: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the last value read wins.
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> card_action_result = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> second_generate_application_cryptogram = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> client_secret = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompleteStandardEmvTransactionRequest(
          id = id,
          card_action_result = card_action_result,
          second_generate_application_cryptogram = second_generate_application_cryptogram,
          client_secret = client_secret,
          unknownFields = unknownFields
        )
      }

      // Sets client_secret to null and drops unknownFields; id, card_action_result and the
      // cryptogram value are kept.
      override fun redact(`value`: CompleteStandardEmvTransactionRequest): CompleteStandardEmvTransactionRequest = value.copy(
        client_secret = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CompleteStandardEmvTransactionRequest = Builder().apply(body).build()
  }
}
