/*
 * Wraps a single navigation destination as a proto3 message and converts it to and from protobuf
 * bytes. An instance is immutable, so changes go through newBuilder or copy, and the Builder's
 * build attaches any unknown fields it has collected. ADAPTER does the encoding: it leaves out the
 * default destination, and while decoding it keeps unrecognized tags and enum numbers as unknown
 * fields so that encoding again writes them back. Destination maps wire integers to constants with
 * fromValue, which its own adapter calls.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

public class NavigationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NavigationEvent${'$'}Destination#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NavigationEvent, NavigationEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.destination = destination
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so two events with the same destination but different kept
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationEvent) return false
    if (unknownFields != other.unknownFields) return false
    return destination == other.destination
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + destination.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """destination=$destination"""
    return result.joinToString(prefix = "NavigationEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    destination: Destination = this.destination,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationEvent = NavigationEvent(destination, unknownFields)

  public class Builder : Message.Builder<NavigationEvent, Builder>() {
    // Starts at the same default as the message, so a Builder that never sets it builds an event
    // with the default destination.
    @JvmField
    public var destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION

    public fun destination(destination: Destination): Builder = apply {
      this.destination = destination
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    public override fun build(): NavigationEvent = NavigationEvent(
      destination = destination,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    public inline fun build(block: Builder.() -> Unit): NavigationEvent = Builder().apply(block).build()

    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationEvent> = object : ProtoAdapter<NavigationEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      NavigationEvent::class,
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.NavigationEvent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(`value`: NavigationEvent): Int {
        var size = value.unknownFields.size
        // Under proto3 the default is not written, so an event whose destination is
        // UNKNOWN_NAVIGATION_DESTINATION and has no unknown fields has size 0.
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) size += Destination.ADAPTER.encodedSizeWithTag(1, value.destination)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NavigationEvent) {
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) Destination.ADAPTER.encodeWithTag(writer, 1, value.destination)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NavigationEvent) {
        // The reverse writer fills its buffer from the back, so writing unknown fields first puts
        // them after field 1, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.destination != Destination.UNKNOWN_NAVIGATION_DESTINATION) Destination.ADAPTER.encodeWithTag(writer, 1, value.destination)
      }

      override fun decode(reader: ProtoReader): NavigationEvent {
        var destination: Destination = Destination.UNKNOWN_NAVIGATION_DESTINATION
        // forEachTag returns the unknown fields it collected as the ByteString used below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the last, so the final
            // occurrence wins. An unlisted number such as 99 leaves destination unchanged, and 99
            // is kept as a varint unknown field under tag 1.
            1 -> try {
              destination = Destination.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are preserved as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationEvent(
          destination = destination,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the destination is kept as it is.
      override fun redact(`value`: NavigationEvent): NavigationEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  public enum class Destination(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default and is what decode yields when field 1 is absent.
     */
    UNKNOWN_NAVIGATION_DESTINATION(0),
    REDIRECT(1),
    HOME(2),
    ADMIN(3),
    REGISTRATION(4),
    TRANSACTION(5),
    WIFI(6),
    LOCALE(7),
    DEBUG(8),
    DIAGNOSTICS(9),
    OOBE(10),
    UPDATER(11),
    BOOT(12),
    POP_BACK_STACK(13),
    FORM(14),
    BARCODE_SCANNER(15),
    ;

    public companion object {
      @JvmStatic
      public fun fromValue(`value`: Int): Destination? = when (value) {
        0 -> UNKNOWN_NAVIGATION_DESTINATION
        1 -> REDIRECT
        2 -> HOME
        3 -> ADMIN
        4 -> REGISTRATION
        5 -> TRANSACTION
        6 -> WIFI
        7 -> LOCALE
        8 -> DEBUG
        9 -> DIAGNOSTICS
        10 -> OOBE
        11 -> UPDATER
        12 -> BOOT
        13 -> POP_BACK_STACK
        14 -> FORM
        15 -> BARCODE_SCANNER
        else -> null
      }

      @JvmField
      public val ADAPTER: ProtoAdapter<Destination> = object : EnumAdapter<Destination>(
        Destination::class,
        Syntax.PROTO_3,
        UNKNOWN_NAVIGATION_DESTINATION
      ) {
        override fun fromValue(`value`: Int): Destination? = Destination.fromValue(value)
      }
    }
  }
}
