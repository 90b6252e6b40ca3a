/*
 * Wraps one admin operation identifier string in a proto3 message and serializes it through the
 * companion ADAPTER. The immutable class is created directly, through copy, or through the mutable
 * Builder, whose build call attaches any unknown fields collected with addUnknownFields. The
 * encoder omits the identifier when it is the empty string, and the decoder defaults it to empty,
 * so after a round trip an absent identifier and an empty one cannot be told apart. Unknown tags
 * read on decode are carried in unknownFields, re-emitted on encode, and count in equals and
 * hashCode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.boot

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Structured metadata specific to what happens during the admin operation part
 * of startup operation
 */
public class AdminOperationMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "adminOperationId",
    schemaIndex = 0,
  )
  public val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationMetadata, AdminOperationMetadata.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Unknown fields are copied into the Builder so that calling build on it yields a message that
    // re-encodes them.
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminOperationMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines the unknown fields hash with the string hash using multiplier 37. The result is
      // stored so later calls skip this work, unless the result came out 0.
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The identifier goes through the sanitize helper rather than being inserted into the text
    // raw.
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "AdminOperationMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): AdminOperationMetadata = AdminOperationMetadata(admin_operation_id, unknownFields)

  public class Builder : Message.Builder<AdminOperationMetadata, Builder>() {
    @JvmField
    public var admin_operation_id: String = ""

    public fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    public override fun build(): AdminOperationMetadata = AdminOperationMetadata(
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminOperationMetadata> = object :
        ProtoAdapter<AdminOperationMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminOperationMetadata::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.boot.AdminOperationMetadata",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/boot/boot_model.proto"
    ) {
      public override fun encodedSize(value: AdminOperationMetadata): Int {
        var size = value.unknownFields.size
        // The size is the tag byte, a varint length and the UTF-8 bytes: "abc" gives 1 + 1 + 3 =
        // 5, while an empty string contributes nothing.
        if (value.admin_operation_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.admin_operation_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: AdminOperationMetadata) {
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: AdminOperationMetadata) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so unknown fields are written before field 1 here
        // to come out after it, in the same order as the forward encode.
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_operation_id)
      }

      public override fun decode(reader: ProtoReader): AdminOperationMetadata {
        var admin_operation_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read wins; any other
            // tag is preserved as an unknown field.
            1 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminOperationMetadata(
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the identifier is kept as is.
      public override fun redact(value: AdminOperationMetadata): AdminOperationMetadata =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creates a Builder, applies the lambda to it and builds, so an identifier the lambda does not
     * set stays the empty string.
     */
    public fun build(body: Builder.() -> Unit): AdminOperationMetadata =
        Builder().apply(body).build()
  }
}
