/*
 * Represents a protobuf message with no declared fields, so everything it holds is the
 * unknown-field bytes it was decoded or built with. The companion ADAPTER does all encoding and
 * decoding: decode routes every tag to readUnknownField, encode and encodedSize use only those
 * bytes, and redact empties them. The nested CollectDataType enum has its own EnumAdapter, and
 * this message's adapter never reads or writes it.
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
 * Asks the reader to collect data. Callers only use its CollectDataType enum, so it declares no
 * fields.
 */
public class CollectDataRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectDataRequest, CollectDataRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this message's unknown bytes, so newBuilder().build() is equal to this
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown bytes, so two instances decoded from the same input are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a hash that
    // truly is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to the list, so this always returns CollectDataRequest{} and never
    // shows the unknown bytes.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CollectDataRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CollectDataRequest = CollectDataRequest(unknownFields)

  public class Builder : Message.Builder<CollectDataRequest, Builder>() {
    override fun build(): CollectDataRequest = CollectDataRequest(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The kind of data to collect.
   */
  public enum class CollectDataType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Numbered 0 and passed as the adapter's default value below; fromValue maps only 0, 1 and 2
     * and returns null otherwise, e.g. for fromValue(5).
     */
    DATA_TYPE_INVALID(0),
    MAGSTRIPE(1),
    NFC_UID(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CollectDataType> = object : EnumAdapter<CollectDataType>(
        CollectDataType::class,
        Syntax.PROTO_3,
        DATA_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): CollectDataType? = CollectDataType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): CollectDataType? = when (value) {
        0 -> DATA_TYPE_INVALID
        1 -> MAGSTRIPE
        2 -> NFC_UID
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectDataRequest> = object : ProtoAdapter<CollectDataRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CollectDataRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CollectDataRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      override fun encodedSize(`value`: CollectDataRequest): Int {
        // The size is just the unknown bytes, so a message built with defaults measures 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CollectDataRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CollectDataRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CollectDataRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectDataRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so every redacted value equals
      // CollectDataRequest().
      override fun redact(`value`: CollectDataRequest): CollectDataRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CollectDataRequest = Builder().apply(body).build()
  }
}
