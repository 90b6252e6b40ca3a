/*
 * Represents one firmware crash report as an immutable proto3 message that Wire can turn into
 * bytes and back. Callers build it directly, through copy, or by filling a Builder and calling
 * build, and every path ends in the primary constructor, which fixes the two address lists. The
 * companion ADAPTER does the wire work: encodedSize and both encode methods skip zero and empty
 * scalars and must agree on which fields they write, while decode rebuilds an instance from tags
 * and keeps any tags it does not recognise as unknownFields. Each 64-bit field has a deprecated
 * 32-bit counterpart under a lower tag, and both sets are carried side by side.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * High level stack trace information for a firmware panic: a crash identifier, the fault status
 * register, the stack trace addresses and the firmware version.
 */
class FirmwareStackTraceEvent(
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareCrashId",
    schemaIndex = 0,
  )
  @JvmField
  val firmware_crash_id: Long = 0L,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareCrashCfsr",
    schemaIndex = 1,
  )
  @JvmField
  val firmware_crash_cfsr: Long = 0L,
  firmware_crash_stack_trace_addresses: List<Long> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "firmwareVersion",
    schemaIndex = 3,
  )
  @JvmField
  val firmware_version: String = "",
  @Deprecated(
    message = "crash_id is deprecated",
  )
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "crashId",
    schemaIndex = 4,
  )
  @JvmField
  val crash_id: Int = 0,
  @Deprecated(
    message = "cfsr is deprecated",
  )
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val cfsr: Int = 0,
  stack_trace_addresses: List<Int> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FirmwareStackTraceEvent, FirmwareStackTraceEvent.Builder>(ADAPTER, unknownFields) {
  // Tag 7 is packed, so all addresses go into one length-delimited record rather than one tag per
  // element. Values are unsigned 64-bit on the wire but held in Long, so an address at or above
  // 2^63 shows up negative here.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.PACKED,
    jsonName = "firmwareCrashStackTraceAddresses",
    schemaIndex = 2,
  )
  // The constructor argument passes through immutableCopyOf under the field's own name, and this
  // property, not the argument, is what equals, hashCode and the adapter read.
  @JvmField
  val firmware_crash_stack_trace_addresses: List<Long> =
      immutableCopyOf("firmware_crash_stack_trace_addresses", firmware_crash_stack_trace_addresses)

  // Because it is deprecated, reads of it elsewhere in this class are wrapped in
  // @Suppress("DEPRECATION"). It is still encoded, decoded, compared and hashed like the other
  // fields.
  @Deprecated(
    message = "stack_trace_addresses is deprecated",
  )
  // UINT32 values land in Int, so a wire value of 4294967295 reads back as -1.
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.PACKED,
    jsonName = "stackTraceAddresses",
    schemaIndex = 6,
  )
  @JvmField
  val stack_trace_addresses: List<Int> = immutableCopyOf("stack_trace_addresses",
      stack_trace_addresses)

  // Seeds a Builder with every field, the deprecated ones included, and carries unknownFields
  // over, so newBuilder().build() reproduces this message. The lists are handed over as they are,
  // and the Builder setters replace a list rather than change it.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware_crash_id = firmware_crash_id
    builder.firmware_crash_cfsr = firmware_crash_cfsr
    builder.firmware_crash_stack_trace_addresses =
        firmware_crash_stack_trace_addresses
    builder.firmware_version = firmware_version
    // The suppression sits on the expression, so only this one read of a deprecated field is
    // exempt from the warning.
    builder.crash_id = @Suppress("DEPRECATION")
        crash_id
    builder.cfsr = @Suppress("DEPRECATION")
        cfsr
    builder.stack_trace_addresses = @Suppress("DEPRECATION")
        stack_trace_addresses
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks unknownFields first, then each field in schema order. Lists compare element by element,
  // so two events holding the same addresses in a different order are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareStackTraceEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (firmware_crash_id != other.firmware_crash_id) return false
    if (firmware_crash_cfsr != other.firmware_crash_cfsr) return false
    if (firmware_crash_stack_trace_addresses != other.firmware_crash_stack_trace_addresses) return false
    if (firmware_version != other.firmware_version) return false
    if (crash_id != other.crash_id) return false
    if (cfsr != other.cfsr) return false
    if (stack_trace_addresses != other.stack_trace_addresses) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cache field inherited from Message, where 0 means not yet computed. A
    // message whose hash really is 0 is recomputed on every call, which gives the same answer
    // without caching.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in the same order as equals with multiplier 37. Starting from an
      // unknownFields hash h, after this line the value is h*37 + firmware_crash_id.hashCode(),
      // and Int overflow simply wraps.
      result = result * 37 + firmware_crash_id.hashCode()
      result = result * 37 + firmware_crash_cfsr.hashCode()
      result = result * 37 + 
          firmware_crash_stack_trace_addresses.hashCode()
      result = result * 37 + firmware_version.hashCode()
      result = result * 37 + crash_id.hashCode()
      result = result * 37 + cfsr.hashCode()
      result = result * 37 + stack_trace_addresses.hashCode()
      hashCode = result
    }
    return result
  }

  // Scalars are always printed, even at their zero default, while the two lists appear only when
  // non-empty. firmware_version goes through sanitize before it is embedded.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """firmware_crash_id=$firmware_crash_id"""
    result += """firmware_crash_cfsr=$firmware_crash_cfsr"""
    if (firmware_crash_stack_trace_addresses.isNotEmpty()) {
      result += """firmware_crash_stack_trace_addresses=$firmware_crash_stack_trace_addresses"""
    }
    result += """firmware_version=${sanitize(firmware_version)}"""
    result += """crash_id=$crash_id"""
    result += """cfsr=$cfsr"""
    if (stack_trace_addresses.isNotEmpty()) {
      result += """stack_trace_addresses=$stack_trace_addresses"""
    }
    return result.joinToString(prefix = "FirmwareStackTraceEvent{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value. The result is made by the primary constructor, so
  // new lists pass through immutableCopyOf again, and unknownFields are kept unless replaced.
  fun copy(
    firmware_crash_id: Long = this.firmware_crash_id,
    firmware_crash_cfsr: Long = this.firmware_crash_cfsr,
    firmware_crash_stack_trace_addresses: List<Long> =
        this.firmware_crash_stack_trace_addresses,
    firmware_version: String = this.firmware_version,
    @Suppress("DEPRECATION")
    crash_id: Int = this.crash_id,
    @Suppress("DEPRECATION")
    cfsr: Int = this.cfsr,
    @Suppress("DEPRECATION")
    stack_trace_addresses: List<Int> = this.stack_trace_addresses,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareStackTraceEvent =
      FirmwareStackTraceEvent(firmware_crash_id, firmware_crash_cfsr,
      firmware_crash_stack_trace_addresses, firmware_version, crash_id, cfsr,
      stack_trace_addresses, unknownFields)

  // Mutable counterpart used by newBuilder and the companion build. Its defaults match the
  // constructor's, so building an untouched Builder gives an all-default event with no unknown
  // fields.
  class Builder : Message.Builder<FirmwareStackTraceEvent, Builder>() {
    @JvmField
    var firmware_crash_id: Long = 0L

    @JvmField
    var firmware_crash_cfsr: Long = 0L

    @JvmField
    var firmware_crash_stack_trace_addresses: List<Long> = emptyList()

    @JvmField
    var firmware_version: String = ""

    @JvmField
    var crash_id: Int = 0

    @JvmField
    var cfsr: Int = 0

    @JvmField
    var stack_trace_addresses: List<Int> = emptyList()

    fun firmware_crash_id(firmware_crash_id: Long): Builder {
      this.firmware_crash_id = firmware_crash_id
      return this
    }

    fun firmware_crash_cfsr(firmware_crash_cfsr: Long): Builder {
      this.firmware_crash_cfsr = firmware_crash_cfsr
      return this
    }

    // checkElementsNotNull rejects a list that contains null, which a Java caller could pass
    // despite the Kotlin type. The list is stored as given and only goes through immutableCopyOf
    // when build calls the constructor.
    fun firmware_crash_stack_trace_addresses(firmware_crash_stack_trace_addresses: List<Long>):
        Builder {
      checkElementsNotNull(firmware_crash_stack_trace_addresses)
      this.firmware_crash_stack_trace_addresses = firmware_crash_stack_trace_addresses
      return this
    }

    fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    @Deprecated(
      message = "crash_id is deprecated",
    )
    fun crash_id(crash_id: Int): Builder {
      this.crash_id = crash_id
      return this
    }

    @Deprecated(
      message = "cfsr is deprecated",
    )
    fun cfsr(cfsr: Int): Builder {
      this.cfsr = cfsr
      return this
    }

    @Deprecated(
      message = "stack_trace_addresses is deprecated",
    )
    // Applies the same null check as the 64-bit list setter. The deprecation only warns at call
    // sites, so the setter still works.
    fun stack_trace_addresses(stack_trace_addresses: List<Int>): Builder {
      checkElementsNotNull(stack_trace_addresses)
      this.stack_trace_addresses = stack_trace_addresses
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields supplied, for example the bytes
    // newBuilder carried over from the source message.
    override fun build(): FirmwareStackTraceEvent {
      return FirmwareStackTraceEvent(
        firmware_crash_id = firmware_crash_id,
        firmware_crash_cfsr = firmware_crash_cfsr,
        firmware_crash_stack_trace_addresses =
            firmware_crash_stack_trace_addresses,
        firmware_version = firmware_version,
        crash_id = @Suppress("DEPRECATION")
            crash_id,
        cfsr = @Suppress("DEPRECATION")
            cfsr,
        stack_trace_addresses = @Suppress("DEPRECATION")
            stack_trace_addresses,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
     * record. The type URL and .proto path identify the schema, and PROTO_3 selects proto3 rules,
     * under which zero scalars and empty strings are not written.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareStackTraceEvent> = object : ProtoAdapter<FirmwareStackTraceEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareStackTraceEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Must count exactly what encode writes, using the same zero and empty-string guards. If the
      // two disagreed, a length prefix computed from this size would not match the bytes that
      // follow. Unknown bytes are counted as they are.
      override fun encodedSize(`value`: FirmwareStackTraceEvent): Int {
        var size = value.unknownFields.size
        if (value.firmware_crash_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5,
            value.firmware_crash_id)
        if (value.firmware_crash_cfsr != 0L) size +=
            ProtoAdapter.UINT64.encodedSizeWithTag(6, value.firmware_crash_cfsr)
        // Packed lists get no emptiness guard here, and an empty list contributes nothing through
        // the packed adapter.
        size += ProtoAdapter.UINT64.asPacked().encodedSizeWithTag(7,
            value.firmware_crash_stack_trace_addresses)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.firmware_version)
        if (value.crash_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            @Suppress("DEPRECATION")
            value.crash_id)
        if (value.cfsr != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2,
            @Suppress("DEPRECATION")
            value.cfsr)
        size += ProtoAdapter.UINT32.asPacked().encodedSizeWithTag(3,
            @Suppress("DEPRECATION")
            value.stack_trace_addresses)
        return size
      }

      // Writes in schema order, which is not tag order: tags 5, 6, 7 and 4, then the deprecated 1,
      // 2 and 3, and finally the retained unknown bytes. Decoders accept any field order, so this
      // only shapes the byte layout.
      override fun encode(writer: ProtoWriter, `value`: FirmwareStackTraceEvent) {
        if (value.firmware_crash_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.firmware_crash_id)
        if (value.firmware_crash_cfsr != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6,
            value.firmware_crash_cfsr)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
            value.firmware_crash_stack_trace_addresses)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.firmware_version)
        if (value.crash_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            @Suppress("DEPRECATION")
            value.crash_id)
        if (value.cfsr != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            @Suppress("DEPRECATION")
            value.cfsr)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3,
            @Suppress("DEPRECATION")
            value.stack_trace_addresses)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are emitted in exactly the
      // opposite order of the forward encode, starting with unknownFields. The finished bytes
      // therefore come out in the same order as the forward version.
      override fun encode(writer: ReverseProtoWriter, `value`: FirmwareStackTraceEvent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.asPacked().encodeWithTag(writer, 3,
            @Suppress("DEPRECATION")
            value.stack_trace_addresses)
        if (value.cfsr != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            @Suppress("DEPRECATION")
            value.cfsr)
        if (value.crash_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            @Suppress("DEPRECATION")
            value.crash_id)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.firmware_version)
        ProtoAdapter.UINT64.asPacked().encodeWithTag(writer, 7,
            value.firmware_crash_stack_trace_addresses)
        if (value.firmware_crash_cfsr != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6,
            value.firmware_crash_cfsr)
        if (value.firmware_crash_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5,
            value.firmware_crash_id)
      }

      // Every field starts at its proto3 default, so a tag absent from the input leaves that
      // default in place, and an empty input yields an all-default event.
      override fun decode(reader: ProtoReader): FirmwareStackTraceEvent {
        var firmware_crash_id: Long = 0L
        var firmware_crash_cfsr: Long = 0L
        val firmware_crash_stack_trace_addresses = mutableListOf<Long>()
        var firmware_version: String = ""
        var crash_id: Int = 0
        var cfsr: Int = 0
        val stack_trace_addresses = mutableListOf<Int>()
        // forEachTag runs the lambda for each field read and returns the bytes of the tags passed
        // to readUnknownField. Those bytes become unknownFields, so a later encode writes them
        // back out.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen twice overwrites, so the last value wins. Two tag 5 entries of 3
            // and then 9 leave firmware_crash_id at 9.
            5 -> firmware_crash_id = ProtoAdapter.UINT64.decode(reader)
            6 -> firmware_crash_cfsr = ProtoAdapter.UINT64.decode(reader)
            // List tags append one value per decode call, so addresses accumulate in the order
            // they were read.
            7 -> firmware_crash_stack_trace_addresses.add(ProtoAdapter.UINT64.decode(reader))
            4 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            1 -> crash_id = ProtoAdapter.UINT32.decode(reader)
            2 -> cfsr = ProtoAdapter.UINT32.decode(reader)
            3 -> stack_trace_addresses.add(ProtoAdapter.UINT32.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareStackTraceEvent(
          firmware_crash_id = firmware_crash_id,
          firmware_crash_cfsr = firmware_crash_cfsr,
          firmware_crash_stack_trace_addresses =
              firmware_crash_stack_trace_addresses,
          firmware_version = firmware_version,
          crash_id = crash_id,
          cfsr = cfsr,
          stack_trace_addresses = stack_trace_addresses,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so every known field is kept and only the unknown bytes
      // are dropped.
      override fun redact(`value`: FirmwareStackTraceEvent): FirmwareStackTraceEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write FirmwareStackTraceEvent.build { firmware_crash_id = 7 }. A fresh Builder
     * is configured by the lambda and then built.
     */
    inline fun build(body: Builder.() -> Unit): FirmwareStackTraceEvent =
        Builder().apply(body).build()
  }
}
