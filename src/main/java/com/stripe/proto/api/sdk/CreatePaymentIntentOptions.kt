/*
 * Holds a protobuf message without declared fields, keeping any received bytes as unknown fields
 * so they survive a decode and re-encode. ADAPTER decodes by sending each tag to readUnknownField,
 * encodes by writing those bytes back, and redacts by clearing them; equals, hashCode and copy
 * also look only at those bytes. OfflineBehavior is a separate enum with its own adapter, not a
 * field of this message.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Options of a payment intent creation. Callers only use its OfflineBehavior enum, so it declares
 * no fields.
 */
public class CreatePaymentIntentOptions(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreatePaymentIntentOptions, CreatePaymentIntentOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder; build() then returns them through
   * buildUnknownFields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentIntentOptions) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always yields CreatePaymentIntentOptions{}, because no entry is ever added to the list.
    return result.joinToString(prefix = "CreatePaymentIntentOptions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentIntentOptions = CreatePaymentIntentOptions(unknownFields)

  public class Builder : Message.Builder<CreatePaymentIntentOptions, Builder>() {
    override fun build(): CreatePaymentIntentOptions = CreatePaymentIntentOptions(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Whether a payment may be taken offline.
   */
  public enum class OfflineBehavior(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Value 0 is the EnumAdapter's default below; fromValue covers 0 to 3 and returns null for any
     * other number, e.g. 4 or -1.
     */
    BEHAVIOR_INVALID(0),
    PREFER_ONLINE(1),
    REQUIRE_ONLINE(2),
    FORCE_OFFLINE(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OfflineBehavior> = object : EnumAdapter<OfflineBehavior>(
        OfflineBehavior::class,
        Syntax.PROTO_3,
        BEHAVIOR_INVALID
      ) {
        override fun fromValue(`value`: Int): OfflineBehavior? = OfflineBehavior.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): OfflineBehavior? = when (value) {
        0 -> BEHAVIOR_INVALID
        1 -> PREFER_ONLINE
        2 -> REQUIRE_ONLINE
        3 -> FORCE_OFFLINE
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentIntentOptions> = object : ProtoAdapter<CreatePaymentIntentOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentIntentOptions::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CreatePaymentIntentOptions",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      override fun encodedSize(`value`: CreatePaymentIntentOptions): Int {
        var size = value.unknownFields.size
        return size
      }

      // Both encode overloads write only the unknown bytes, so the forward and reverse writers
      // produce the same output.
      override fun encode(writer: ProtoWriter, `value`: CreatePaymentIntentOptions) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentIntentOptions) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreatePaymentIntentOptions {
        // Every tag, whatever its number, is kept as unknown bytes; for input with tags 1 and 2,
        // both are stored and later written back in that order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentIntentOptions(
          unknownFields = unknownFields
        )
      }

      // Redaction clears all unknown bytes, giving an empty message with encodedSize 0.
      override fun redact(`value`: CreatePaymentIntentOptions): CreatePaymentIntentOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version id used when instances go through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder lambda; JvmSynthetic hides it from Java callers, who use Builder
     * directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CreatePaymentIntentOptions = Builder().apply(body).build()
  }
}
