/*
 * Defines an immutable proto3 message describing an access point name (APN) entry, with Wire's
 * builder, equality, hashing, text and binary serialization support. Instances come from the
 * constructor, the Builder, the build DSL or ADAPTER.decode, and ADAPTER turns them back into
 * bytes. Every field that equals its proto3 default is left out of the encoded bytes, so a default
 * value and an absent field cannot be told apart after decoding. Tags the adapter does not know
 * are kept as raw bytes in unknownFields, which newBuilder, copy, equals and hashCode carry along
 * so they survive a decode and re-encode round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * OMIT_IDENTITY marks each field as a proto3 scalar whose empty string or zero is not written. The
 * deprecated mcc and mnc ints sit on tags 2 and 3 beside the string fields mcc_str and mnc_str on
 * tags 6 and 7, and both pairs are still encoded and decoded.
 */
class ApnInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "apnName",
    schemaIndex = 0
  )
  @JvmField
  val apn_name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @Deprecated(
    message = "mcc is deprecated"
  )
  @JvmField
  val mcc: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @Deprecated(
    message = "mnc is deprecated"
  )
  @JvmField
  val mnc: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  val apn: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  val type: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mccStr",
    schemaIndex = 5
  )
  @JvmField
  val mcc_str: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mncStr",
    schemaIndex = 6
  )
  @JvmField
  val mnc_str: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApnInfo, ApnInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes so that building straight away gives a message equal
  // to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apn_name = apn_name
    builder.mcc = mcc
    builder.mnc = mnc
    builder.apn = apn
    builder.type = type
    builder.mcc_str = mcc_str
    builder.mnc_str = mnc_str
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are part of equality, so two messages with the same known fields but different
  // unrecognized tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApnInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (apn_name != other.apn_name) return false
    if (mcc != other.mcc) return false
    if (mnc != other.mnc) return false
    if (apn != other.apn) return false
    if (type != other.type) return false
    if (mcc_str != other.mcc_str) return false
    if (mnc_str != other.mnc_str) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
  // message whose real hash is 0 is hashed again on each call. Each step multiplies by 37 and adds
  // the next field's hash, in declaration order.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + apn_name.hashCode()
      result = result * 37 + mcc.hashCode()
      result = result * 37 + mnc.hashCode()
      result = result * 37 + apn.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + mcc_str.hashCode()
      result = result * 37 + mnc_str.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before printing, and unknownFields are left out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """apn_name=${sanitize(apn_name)}"""
    result += """mcc=$mcc"""
    result += """mnc=$mnc"""
    result += """apn=${sanitize(apn)}"""
    result += """type=${sanitize(type)}"""
    result += """mcc_str=${sanitize(mcc_str)}"""
    result += """mnc_str=${sanitize(mnc_str)}"""
    return result.joinToString(prefix = "ApnInfo{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, including its unknown bytes.
  fun copy(
    apn_name: String = this.apn_name,
    mcc: Int = this.mcc,
    mnc: Int = this.mnc,
    apn: String = this.apn,
    type: String = this.type,
    mcc_str: String = this.mcc_str,
    mnc_str: String = this.mnc_str,
    unknownFields: ByteString = this.unknownFields,
  ): ApnInfo = ApnInfo(apn_name, mcc, mnc, apn, type, mcc_str, mnc_str, unknownFields)

  // Mutable staging area with the same proto3 defaults as the message, so build() on an untouched
  // Builder gives an all-default ApnInfo.
  class Builder : Message.Builder<ApnInfo, Builder>() {
    @JvmField
    var apn_name: String = ""

    @JvmField
    var mcc: Int = 0

    @JvmField
    var mnc: Int = 0

    @JvmField
    var apn: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var mcc_str: String = ""

    @JvmField
    var mnc_str: String = ""

    fun apn_name(apn_name: String): Builder {
      this.apn_name = apn_name
      return this
    }

    @Deprecated(
      message = "mcc is deprecated"
    )
    // Still sets tag 2, which encode writes whenever the value is non-zero.
    fun mcc(mcc: Int): Builder {
      this.mcc = mcc
      return this
    }

    @Deprecated(
      message = "mnc is deprecated"
    )
    fun mnc(mnc: Int): Builder {
      this.mnc = mnc
      return this
    }

    fun apn(apn: String): Builder {
      this.apn = apn
      return this
    }

    fun type(type: String): Builder {
      this.type = type
      return this
    }

    fun mcc_str(mcc_str: String): Builder {
      this.mcc_str = mcc_str
      return this
    }

    fun mnc_str(mnc_str: String): Builder {
      this.mnc_str = mnc_str
      return this
    }

    // buildUnknownFields supplies any bytes added via addUnknownFields, for example by newBuilder.
    override fun build(): ApnInfo = ApnInfo(apn_name, mcc, mnc, apn, type, mcc_str, mnc_str, 
        buildUnknownFields())
  }

  companion object {
    /**
     * Length-delimited encoding lets the message be nested inside other messages. The type URL and
     * the proto path identify the schema for Any packing and tooling.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ApnInfo> = object : ProtoAdapter<ApnInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApnInfo::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.ApnInfo",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // Must apply the same skip conditions as both encode methods, or the length prefix written
      // by a parent message will not match the bytes. For example, apn_name "ab" alone adds one
      // key byte, one length byte and two data bytes, giving 4. A negative mcc is sign-extended to
      // a 10-byte varint, so it adds 11 bytes.
      override fun encodedSize(`value`: ApnInfo): Int {
        var size = value.unknownFields.size
        if (value.apn_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.apn_name)
        if (value.mcc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.mcc)
        if (value.mnc != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.mnc)
        if (value.apn != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.apn)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.type)
        if (value.mcc_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.mcc_str)
        if (value.mnc_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.mnc_str)
        return size
      }

      // Writes fields in ascending tag order, then appends the preserved unknown bytes at the end.
      override fun encode(writer: ProtoWriter, `value`: ApnInfo) {
        if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
        if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
        if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
        if (value.mcc_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mcc_str)
        if (value.mnc_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mnc_str)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the calls run in the opposite order: unknown bytes first,
      // then tags 7 down to 1. The finished bytes match the forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ApnInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.mnc_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.mnc_str)
        if (value.mcc_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mcc_str)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
        if (value.apn != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.apn)
        if (value.mnc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.mnc)
        if (value.mcc != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.mcc)
        if (value.apn_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.apn_name)
      }

      // Locals start at the proto3 defaults, so any tag missing from the input leaves its default.
      // A tag that repeats overwrites the earlier value, so the last one wins.
      override fun decode(reader: ProtoReader): ApnInfo {
        var apn_name: String = ""
        var mcc: Int = 0
        var mnc: Int = 0
        var apn: String = ""
        var type: String = ""
        var mcc_str: String = ""
        var mnc_str: String = ""
        // forEachTag returns the raw bytes of every tag sent to readUnknownField, and they become
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> apn_name = ProtoAdapter.STRING.decode(reader)
            2 -> mcc = ProtoAdapter.INT32.decode(reader)
            3 -> mnc = ProtoAdapter.INT32.decode(reader)
            4 -> apn = ProtoAdapter.STRING.decode(reader)
            5 -> type = ProtoAdapter.STRING.decode(reader)
            6 -> mcc_str = ProtoAdapter.STRING.decode(reader)
            7 -> mnc_str = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApnInfo(
          apn_name = apn_name,
          mcc = mcc,
          mnc = mnc,
          apn = apn,
          type = type,
          mcc_str = mcc_str,
          mnc_str = mnc_str,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, because no field here is marked redacted. apn_name,
      // apn and the other values come through unchanged.
      override fun redact(`value`: ApnInfo): ApnInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and returns the built message, for example
     * ApnInfo.build { apn = "x" }.
     */
    fun build(body: Builder.() -> Unit): ApnInfo {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
