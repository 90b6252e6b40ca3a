/*
 * Carries seven optional nested event messages under tags 1 to 7. Each is sized, written, read and
 * redacted by that type's own ADAPTER, while this class only sequences them and keeps unknown
 * tags. The constructor, Builder, copy and decode accept any combination, including none, and
 * encode writes every member that is not null. Each field appears in the same tag order in
 * newBuilder, equals, hashCode, toString, copy, Builder and the adapter methods. A new member must
 * be added to all of them with a matching tag number. EventRecordEvent and LocaleConfigChangeEvent
 * come from the subpackages imported above, and the other five from this package.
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
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A structured event; one of its event members is set.
 */
public class EventData(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val nfc_event: NfcEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.device.EventRecordEvent#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val event: EventRecordEvent? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val sdk_initialization_event: SdkInitializationEvent? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val simulated_offline_mode_event: SimulatedOfflineModeEvent? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  public val firmwareStackTraceEvent: FirmwareStackTraceEvent? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.locale_config.LocaleConfigChangeEvent#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  public val locale_config_change_event: LocaleConfigChangeEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventData, EventData.Builder>(ADAPTER, unknownFields) {
  // Copies all seven member references and the unknown bytes, so an unchanged build() returns an
  // equal EventData.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfc_event = nfc_event
    builder.event = event
    builder.sdk_initialization_event = sdk_initialization_event
    builder.incomplete_sdk_command_event = incomplete_sdk_command_event
    builder.simulated_offline_mode_event = simulated_offline_mode_event
    builder.firmwareStackTraceEvent = firmwareStackTraceEvent
    builder.locale_config_change_event = locale_config_change_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then each member in tag order by its own equals, stopping at
  // the first difference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventData) return false
    if (unknownFields != other.unknownFields) return false
    if (nfc_event != other.nfc_event) return false
    if (event != other.event) return false
    if (sdk_initialization_event != other.sdk_initialization_event) return false
    if (incomplete_sdk_command_event != other.incomplete_sdk_command_event) return false
    if (simulated_offline_mode_event != other.simulated_offline_mode_event) return false
    if (firmwareStackTraceEvent != other.firmwareStackTraceEvent) return false
    if (locale_config_change_event != other.locale_config_change_event) return false
    return true
  }

  // The hash is folded in tag order in Int arithmetic, which wraps on overflow, and each null
  // member adds 0. Example: with unknown-field hash u and only event set with hash e, the result
  // is ((u*37 + 0)*37 + e) multiplied by 37 five more times. Reordering these lines changes every
  // hash. The value is cached in the inherited field, with 0 meaning not yet computed.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (nfc_event?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (sdk_initialization_event?.hashCode() ?: 0)
      result = result * 37 + (incomplete_sdk_command_event?.hashCode() ?: 0)
      result = result * 37 + (simulated_offline_mode_event?.hashCode() ?: 0)
      result = result * 37 + (firmwareStackTraceEvent?.hashCode() ?: 0)
      result = result * 37 + (locale_config_change_event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the members that are not null, in tag order and separated by ", ". With only event
  // set, the output is EventData{event=...}, and unknown fields are never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (nfc_event != null) result += """nfc_event=$nfc_event"""
    if (event != null) result += """event=$event"""
    if (sdk_initialization_event != null) result += """sdk_initialization_event=$sdk_initialization_event"""
    if (incomplete_sdk_command_event != null) result += """incomplete_sdk_command_event=$incomplete_sdk_command_event"""
    if (simulated_offline_mode_event != null) result += """simulated_offline_mode_event=$simulated_offline_mode_event"""
    if (firmwareStackTraceEvent != null) result += """firmwareStackTraceEvent=$firmwareStackTraceEvent"""
    if (locale_config_change_event != null) result += """locale_config_change_event=$locale_config_change_event"""
    return result.joinToString(prefix = "EventData{", separator = ", ", postfix = "}")
  }

  // Named parameters default to the current values, but the body passes them by position. Its
  // argument order must match the constructor order.
  public fun copy(
    nfc_event: NfcEvent? = this.nfc_event,
    event: EventRecordEvent? = this.event,
    sdk_initialization_event: SdkInitializationEvent? = this.sdk_initialization_event,
    incomplete_sdk_command_event: IncompleteSdkCommandEvent? = this.incomplete_sdk_command_event,
    simulated_offline_mode_event: SimulatedOfflineModeEvent? = this.simulated_offline_mode_event,
    firmwareStackTraceEvent: FirmwareStackTraceEvent? = this.firmwareStackTraceEvent,
    locale_config_change_event: LocaleConfigChangeEvent? = this.locale_config_change_event,
    unknownFields: ByteString = this.unknownFields,
  ): EventData = EventData(nfc_event, event, sdk_initialization_event, incomplete_sdk_command_event, simulated_offline_mode_event, firmwareStackTraceEvent, locale_config_change_event, unknownFields)

  // Setting one member never clears another, so a builder given two events builds a message
  // holding both.
  public class Builder : Message.Builder<EventData, Builder>() {
    // Each builder field starts null and can be assigned directly from Java because of @JvmField.
    @JvmField
    public var nfc_event: NfcEvent? = null

    @JvmField
    public var event: EventRecordEvent? = null

    @JvmField
    public var sdk_initialization_event: SdkInitializationEvent? = null

    @JvmField
    public var incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null

    @JvmField
    public var simulated_offline_mode_event: SimulatedOfflineModeEvent? = null

    @JvmField
    public var firmwareStackTraceEvent: FirmwareStackTraceEvent? = null

    @JvmField
    public var locale_config_change_event: LocaleConfigChangeEvent? = null

    // Every setter stores its argument, null included, and returns the same builder for chaining.
    public fun nfc_event(nfc_event: NfcEvent?): Builder {
      this.nfc_event = nfc_event
      return this
    }

    public fun event(event: EventRecordEvent?): Builder {
      this.event = event
      return this
    }

    public fun sdk_initialization_event(sdk_initialization_event: SdkInitializationEvent?): Builder {
      this.sdk_initialization_event = sdk_initialization_event
      return this
    }

    public fun incomplete_sdk_command_event(incomplete_sdk_command_event: IncompleteSdkCommandEvent?): Builder {
      this.incomplete_sdk_command_event = incomplete_sdk_command_event
      return this
    }

    public fun simulated_offline_mode_event(simulated_offline_mode_event: SimulatedOfflineModeEvent?): Builder {
      this.simulated_offline_mode_event = simulated_offline_mode_event
      return this
    }

    public fun firmwareStackTraceEvent(firmwareStackTraceEvent: FirmwareStackTraceEvent?): Builder {
      this.firmwareStackTraceEvent = firmwareStackTraceEvent
      return this
    }

    public fun locale_config_change_event(locale_config_change_event: LocaleConfigChangeEvent?): Builder {
      this.locale_config_change_event = locale_config_change_event
      return this
    }

    // Passes every member by name, so members never set stay null.
    override fun build(): EventData = EventData(
      nfc_event = nfc_event,
      event = event,
      sdk_initialization_event = sdk_initialization_event,
      incomplete_sdk_command_event = incomplete_sdk_command_event,
      simulated_offline_mode_event = simulated_offline_mode_event,
      firmwareStackTraceEvent = firmwareStackTraceEvent,
      locale_config_change_event = locale_config_change_event,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL and source file path are metadata for the base adapter. The LENGTH_DELIMITED
     * encoding means a parent writes this message with a length prefix.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EventData> = object : ProtoAdapter<EventData>(
      FieldEncoding.LENGTH_DELIMITED,
      EventData::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/observability_schema.proto"
    ) {
      // Each null member adds 0. A set member adds a one-byte key, since tags 1 to 7 are below 16,
      // plus a varint length and its own encoded size.
      override fun encodedSize(`value`: EventData): Int {
        var size = value.unknownFields.size
        size += NfcEvent.ADAPTER.encodedSizeWithTag(1, value.nfc_event)
        size += EventRecordEvent.ADAPTER.encodedSizeWithTag(2, value.event)
        size += SdkInitializationEvent.ADAPTER.encodedSizeWithTag(3, value.sdk_initialization_event)
        size += IncompleteSdkCommandEvent.ADAPTER.encodedSizeWithTag(4, value.incomplete_sdk_command_event)
        size += SimulatedOfflineModeEvent.ADAPTER.encodedSizeWithTag(5, value.simulated_offline_mode_event)
        size += FirmwareStackTraceEvent.ADAPTER.encodedSizeWithTag(6, value.firmwareStackTraceEvent)
        size += LocaleConfigChangeEvent.ADAPTER.encodedSizeWithTag(7, value.locale_config_change_event)
        return size
      }

      // Writes members in ascending tag order, then the unknown bytes. The sum must equal
      // encodedSize for a parent's length prefix to be correct.
      override fun encode(writer: ProtoWriter, `value`: EventData) {
        NfcEvent.ADAPTER.encodeWithTag(writer, 1, value.nfc_event)
        EventRecordEvent.ADAPTER.encodeWithTag(writer, 2, value.event)
        SdkInitializationEvent.ADAPTER.encodeWithTag(writer, 3, value.sdk_initialization_event)
        IncompleteSdkCommandEvent.ADAPTER.encodeWithTag(writer, 4, value.incomplete_sdk_command_event)
        SimulatedOfflineModeEvent.ADAPTER.encodeWithTag(writer, 5, value.simulated_offline_mode_event)
        FirmwareStackTraceEvent.ADAPTER.encodeWithTag(writer, 6, value.firmwareStackTraceEvent)
        LocaleConfigChangeEvent.ADAPTER.encodeWithTag(writer, 7, value.locale_config_change_event)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes first, then tags 7 down to 1. Because ReverseProtoWriter
      // prepends, the output matches the byte order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: EventData) {
        writer.writeBytes(value.unknownFields)
        LocaleConfigChangeEvent.ADAPTER.encodeWithTag(writer, 7, value.locale_config_change_event)
        FirmwareStackTraceEvent.ADAPTER.encodeWithTag(writer, 6, value.firmwareStackTraceEvent)
        SimulatedOfflineModeEvent.ADAPTER.encodeWithTag(writer, 5, value.simulated_offline_mode_event)
        IncompleteSdkCommandEvent.ADAPTER.encodeWithTag(writer, 4, value.incomplete_sdk_command_event)
        SdkInitializationEvent.ADAPTER.encodeWithTag(writer, 3, value.sdk_initialization_event)
        EventRecordEvent.ADAPTER.encodeWithTag(writer, 2, value.event)
        NfcEvent.ADAPTER.encodeWithTag(writer, 1, value.nfc_event)
      }

      // All locals start null, so any tag missing from the input leaves its member null.
      override fun decode(reader: ProtoReader): EventData {
        var nfc_event: NfcEvent? = null
        var event: EventRecordEvent? = null
        var sdk_initialization_event: SdkInitializationEvent? = null
        var incomplete_sdk_command_event: IncompleteSdkCommandEvent? = null
        var simulated_offline_mode_event: SimulatedOfflineModeEvent? = null
        var firmwareStackTraceEvent: FirmwareStackTraceEvent? = null
        var locale_config_change_event: LocaleConfigChangeEvent? = null
        // Tags may arrive in any order. Tags outside 1 to 7 are kept raw and returned as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so only its last occurrence is kept and
            // nothing is merged.
            1 -> nfc_event = NfcEvent.ADAPTER.decode(reader)
            2 -> event = EventRecordEvent.ADAPTER.decode(reader)
            3 -> sdk_initialization_event = SdkInitializationEvent.ADAPTER.decode(reader)
            4 -> incomplete_sdk_command_event = IncompleteSdkCommandEvent.ADAPTER.decode(reader)
            5 -> simulated_offline_mode_event = SimulatedOfflineModeEvent.ADAPTER.decode(reader)
            6 -> firmwareStackTraceEvent = FirmwareStackTraceEvent.ADAPTER.decode(reader)
            7 -> locale_config_change_event = LocaleConfigChangeEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message from whatever was read, without checking how many members are set.
        return EventData(
          nfc_event = nfc_event,
          event = event,
          sdk_initialization_event = sdk_initialization_event,
          incomplete_sdk_command_event = incomplete_sdk_command_event,
          simulated_offline_mode_event = simulated_offline_mode_event,
          firmwareStackTraceEvent = firmwareStackTraceEvent,
          locale_config_change_event = locale_config_change_event,
          unknownFields = unknownFields
        )
      }

      // Each member that is not null goes through its own adapter's redact, null members stay
      // null, and all unknown fields are dropped.
      override fun redact(`value`: EventData): EventData = value.copy(
        nfc_event = value.nfc_event?.let(NfcEvent.ADAPTER::redact),
        event = value.event?.let(EventRecordEvent.ADAPTER::redact),
        sdk_initialization_event = value.sdk_initialization_event?.let(SdkInitializationEvent.ADAPTER::redact),
        incomplete_sdk_command_event = value.incomplete_sdk_command_event?.let(IncompleteSdkCommandEvent.ADAPTER::redact),
        simulated_offline_mode_event = value.simulated_offline_mode_event?.let(SimulatedOfflineModeEvent.ADAPTER::redact),
        firmwareStackTraceEvent = value.firmwareStackTraceEvent?.let(FirmwareStackTraceEvent.ADAPTER::redact),
        locale_config_change_event = value.locale_config_change_event?.let(LocaleConfigChangeEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version identifier for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, for example EventData.build { event = record }. Java callers use
     * Builder instead.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): EventData = Builder().apply(body).build()
  }
}
