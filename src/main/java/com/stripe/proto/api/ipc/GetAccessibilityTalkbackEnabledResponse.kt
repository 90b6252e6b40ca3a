/*
 * Immutable protobuf response message holding two booleans, success and value_, with Wire support
 * for building, comparing and serializing it. The companion ADAPTER does the wire work:
 * encodedSize, encode and decode handle tags 1 and 2, and skip any field that is false. Bytes of
 * tags it does not recognise are kept in unknownFields, so they survive a decode followed by an
 * encode. Builder and newBuilder convert between the mutable and immutable forms, and copy and the
 * companion build lambda are other ways to create instances.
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

public class GetAccessibilityTalkbackEnabledResponse(
  success: Boolean = false,
  value_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetAccessibilityTalkbackEnabledResponse,
    GetAccessibilityTalkbackEnabledResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 uses OMIT_IDENTITY, so false (the proto3 default) is never written, and a decoded
   * message that lacks tag 1 reads back as false.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val success: Boolean = success

  /**
   * declaredName keeps the schema name "value" while the Kotlin property ends with an underscore;
   * like success, a false value is omitted on the wire.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1,
  )
  @JvmField
  public val value_: Boolean = value_

  /**
   * Copies both booleans and the preserved unknown bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.value_ = value_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same booleans but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityTalkbackEnabledResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (value_ != other.value_) return false
    return true
  }

  /**
   * Caches the hash in the base Message's hashCode field, where zero means not yet computed; a
   * hash that happens to come out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + success.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out, so success=true and value_=false prints
   * "GetAccessibilityTalkbackEnabledResponse{success=true, value_=false}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """success=$success"""
    result += """value_=$value_"""
    return result.joinToString(prefix = "GetAccessibilityTalkbackEnabledResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    success: Boolean = this.success,
    value_: Boolean = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): GetAccessibilityTalkbackEnabledResponse =
      GetAccessibilityTalkbackEnabledResponse(success, value_, unknownFields)

  /**
   * Mutable counterpart of the message: both fields start false, each setter returns the builder
   * for chaining, and build() attaches any bytes added through addUnknownFields.
   */
  public class Builder :
      Message.Builder<GetAccessibilityTalkbackEnabledResponse, Builder>() {
    @JvmField
    public var success: Boolean = false

    @JvmField
    public var value_: Boolean = false

    public fun success(success: Boolean): Builder {
      this.success = success
      return this
    }

    public fun value_(value_: Boolean): Builder {
      this.value_ = value_
      return this
    }

    override fun build(): GetAccessibilityTalkbackEnabledResponse =
        GetAccessibilityTalkbackEnabledResponse(
      success = success,
      value_ = value_,
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityTalkbackEnabledResponse> = object :
        ProtoAdapter<GetAccessibilityTalkbackEnabledResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityTalkbackEnabledResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetAccessibilityTalkbackEnabledResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // Each true field adds a one-byte tag key plus a one-byte varint; for example, success=true,
      // value_=false and no unknown bytes gives a size of 2.
      override fun encodedSize(value: GetAccessibilityTalkbackEnabledResponse): Int {
        var size = value.unknownFields.size
        if (value.success != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
        if (value.value_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.value_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetAccessibilityTalkbackEnabledResponse) {
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode and produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityTalkbackEnabledResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.value_)
        if (value.success != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success)
      }

      // Both fields start false, so an absent tag keeps the default. If a tag appears twice, the
      // later value overwrites the earlier one. Any other tag is read into the unknown-field bytes
      // that forEachTag returns.
      override fun decode(reader: ProtoReader): GetAccessibilityTalkbackEnabledResponse {
        var success: Boolean = false
        var value_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = ProtoAdapter.BOOL.decode(reader)
            2 -> value_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityTalkbackEnabledResponse(
          success = success,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so redacting only drops the unknown bytes and keeps both
      // booleans.
      override fun redact(value: GetAccessibilityTalkbackEnabledResponse):
          GetAccessibilityTalkbackEnabledResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds, so build { success = true } gives
     * success=true and value_=false.
     */
    public fun build(body: Builder.() -> Unit): GetAccessibilityTalkbackEnabledResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
