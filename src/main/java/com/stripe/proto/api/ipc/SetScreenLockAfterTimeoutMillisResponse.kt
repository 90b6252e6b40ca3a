/*
 * Carries a single proto3 bool field with tag 1, plus any unrecognised fields read from the wire,
 * and turns it into protobuf bytes and back through the companion's ADAPTER. Instances cannot be
 * changed; newBuilder() and copy() produce altered copies, and build() on the Builder or the
 * companion creates new ones. The adapter writes success only when it is true, then writes the
 * retained unknown bytes. Because equals and hashCode cover unknownFields, a message keeps any
 * unrecognised data through a decode and encode round trip and is compared with it.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * OMIT_IDENTITY keeps false off the wire, so a decoded false may mean either an explicit false or
 * no field at all.
 */
public class SetScreenLockAfterTimeoutMillisResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val success: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetScreenLockAfterTimeoutMillisResponse,
    SetScreenLockAfterTimeoutMillisResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are carried over so that build() on this builder gives back a message equal
   * to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetScreenLockAfterTimeoutMillisResponse) return false
    if (unknownFields != other.unknownFields) return false
    return success == other.success
  }

  public override fun hashCode(): Int {
    // The value is cached in super.hashCode, with 0 standing for not computed, so a result of
    // exactly 0 is recomputed each time. With success = true, Boolean.hashCode is 1231, giving
    // unknownFields.hashCode() * 37 + 1231.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    return result.joinToString(prefix = "SetScreenLockAfterTimeoutMillisResponse{",
        separator = ", ", postfix = "}")
  }

  public fun copy(success: Boolean = this.success, unknownFields: ByteString = this.unknownFields):
      SetScreenLockAfterTimeoutMillisResponse = SetScreenLockAfterTimeoutMillisResponse(
    success, unknownFields)

  public class Builder : Message.Builder<SetScreenLockAfterTimeoutMillisResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    public fun success(success: Boolean): Builder = apply {
      this.success = success
    }

    public override fun build(): SetScreenLockAfterTimeoutMillisResponse =
        SetScreenLockAfterTimeoutMillisResponse(success = success, unknownFields =
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetScreenLockAfterTimeoutMillisResponse> =
        object : ProtoAdapter<SetScreenLockAfterTimeoutMillisResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetScreenLockAfterTimeoutMillisResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.SetScreenLockAfterTimeoutMillisResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(value: SetScreenLockAfterTimeoutMillisResponse): Int {
        var size = value.unknownFields.size
        // A true value adds two bytes, one for the tag and one for the varint 1; false adds
        // nothing.
        if (value.success) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: SetScreenLockAfterTimeoutMillisResponse): Unit {
        if (value.success) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: SetScreenLockAfterTimeoutMillisResponse): Unit {
        // The reverse writer builds its output back to front, so unknown bytes are written before
        // field 1 to end up after it, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.success) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): SetScreenLockAfterTimeoutMillisResponse {
        var success: Boolean = false
        // If tag 1 occurs more than once, the last occurrence sets success; other tags are kept as
        // unknown bytes and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetScreenLockAfterTimeoutMillisResponse(
          success = success,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; success has no redaction marker and is left
      // unchanged.
      public override fun redact(value: SetScreenLockAfterTimeoutMillisResponse):
          SetScreenLockAfterTimeoutMillisResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and builds it; if the block never sets success, it stays
     * false.
     */
    public fun build(body: Builder.() -> Unit): SetScreenLockAfterTimeoutMillisResponse =
        Builder().apply(body).build()
  }
}
