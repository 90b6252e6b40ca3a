/*
 * Holds the firmware-scope health event as a choice between two Timers, sign_data at tag 1 and
 * request_reader_info at tag 2, plus any unrecognised fields as raw bytes. At most one of the two
 * timers may be set. The constructor enforces that choice, and the Builder's setter methods keep
 * it by clearing the other field. newBuilder, copy, Builder.build and decode all end in that same
 * constructor. The companion ADAPTER encodes and decodes the wire form, and equals, hashCode and
 * toString read both timers and the unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Top level message for firmware scope health events
 */
class FirmwareScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "signData",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val sign_data: Timer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "requestReaderInfo",
    oneofName = "event",
    schemaIndex = 1
  )
  @JvmField
  val request_reader_info: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareScope, FirmwareScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction path: direct call, copy, Builder.build and decode. Two non-null
   * timers make require throw IllegalArgumentException; both null is allowed.
   */
  init {
    require(countNonNull(sign_data, request_reader_info) <= 1) {
      "At most one of sign_data, request_reader_info may be non-null"
    }
  }

  /**
   * Copies both oneof fields straight into the builder, past the setters; this source already
   * passed the init check, so at most one of them is non-null.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sign_data = sign_data
    builder.request_reader_info = request_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareScope) return false
    if (unknownFields != other.unknownFields) return false
    if (sign_data != other.sign_data) return false
    if (request_reader_info != other.request_reader_info) return false
    return true
  }

  /**
   * Fields are mixed in declaration order, so moving the same Timer from one field to the other
   * changes the hash. With an unknown-bytes hash of 1 and a timer hash of 2, sign_data alone gives
   * (1*37+2)*37+0 = 1443, while request_reader_info alone gives (1*37+0)*37+2 = 1371.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sign_data?.hashCode() ?: 0)
      result = result * 37 + (request_reader_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only the member that is set is printed, for example FirmwareScope{sign_data=...}; a message
   * with neither prints FirmwareScope{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (sign_data != null) result += """sign_data=$sign_data"""
    if (request_reader_info != null) result += """request_reader_info=$request_reader_info"""
    return result.joinToString(prefix = "FirmwareScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    sign_data: Timer? = this.sign_data,
    request_reader_info: Timer? = this.request_reader_info,
    unknownFields: ByteString = this.unknownFields
  ): FirmwareScope = FirmwareScope(sign_data, request_reader_info, unknownFields)

  class Builder : Message.Builder<FirmwareScope, Builder>() {
    // Assigning these fields directly skips the clearing done by the setter methods, so setting
    // both and then calling build() fails the init check.
    @JvmField
    var sign_data: Timer? = null

    @JvmField
    var request_reader_info: Timer? = null

    // Calling this, even with null, clears request_reader_info, so whichever setter is called last
    // decides the oneof.
    fun sign_data(sign_data: Timer?): Builder {
      this.sign_data = sign_data
      this.request_reader_info = null
      return this
    }

    // This mirrors sign_data(): it clears sign_data, so a builder filled only through these
    // methods always passes the constructor check.
    fun request_reader_info(request_reader_info: Timer?): Builder {
      this.request_reader_info = request_reader_info
      this.sign_data = null
      return this
    }

    override fun build(): FirmwareScope = FirmwareScope(
      sign_data = sign_data,
      request_reader_info = request_reader_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareScope> = object : ProtoAdapter<FirmwareScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      // Beyond the unknown bytes, only the member that is set adds to the size, because a null
      // timer contributes zero.
      override fun encodedSize(`value`: FirmwareScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.sign_data)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.request_reader_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FirmwareScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse tag order because this writer prepends, so the finished bytes read tag
      // 1, then tag 2, then the unknown bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FirmwareScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.request_reader_info)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.sign_data)
      }

      // Each tag overwrites only its own variable, and the result goes through the constructor, so
      // the at-most-one check also applies to decoded input.
      override fun decode(reader: ProtoReader): FirmwareScope {
        var sign_data: Timer? = null
        var request_reader_info: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sign_data = Timer.ADAPTER.decode(reader)
            2 -> request_reader_info = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareScope(
          sign_data = sign_data,
          request_reader_info = request_reader_info,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever timer is present with Timer's adapter and clears the unknown bytes; an
      // unset member stays null, so the oneof rule still holds for the copy.
      override fun redact(`value`: FirmwareScope): FirmwareScope = value.copy(
        sign_data = value.sign_data?.let(Timer.ADAPTER::redact),
        request_reader_info = value.request_reader_info?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds, so the at-most-one check runs when build()
     * is called.
     */
    inline fun build(body: Builder.() -> Unit): FirmwareScope =
        Builder().apply(body).build()
  }
}
