/*
 * Declares a Wire protobuf message with no declared fields, whose adapter carries every received
 * tag through as opaque unknown-field bytes. Decoding collects those bytes and encoding writes
 * them back unchanged. Equality, hashing, copying and the builder depend on the bytes alone, while
 * toString and redact ignore them.
 */
package com.stripe.proto.model.offline_mode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The location a reader was last online at. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class OfflineLocation(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineLocation, OfflineLocation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes into the builder means that build() on it returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Instances are equal exactly when their unknown-field bytes match, since there are no declared
   * fields to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineLocation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in Message's hashCode field, with 0 meaning not computed, so a hash of zero
   * is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * This always prints OfflineLocation{}, because nothing is ever added to the list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OfflineLocation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): OfflineLocation = OfflineLocation(unknownFields)

  public class Builder : Message.Builder<OfflineLocation, Builder>() {
    override fun build(): OfflineLocation = OfflineLocation(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfflineLocation> = object : ProtoAdapter<OfflineLocation>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineLocation::class,
      "type.googleapis.com/com.stripe.proto.model.offline_mode.OfflineLocation",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/offline_mode/offline_mode.proto"
    ) {
      // The size equals the unknown-byte count, so an empty message encodes to zero bytes.
      override fun encodedSize(`value`: OfflineLocation): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineLocation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OfflineLocation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfflineLocation {
        // All tags go to readUnknownField, and forEachTag hands back the accumulated bytes when
        // the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineLocation(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to OfflineLocation().
      override fun redact(`value`: OfflineLocation): OfflineLocation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This builder block is for Kotlin only: it applies the lambda to a new Builder and builds the
     * result.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): OfflineLocation = Builder().apply(body).build()
  }
}
