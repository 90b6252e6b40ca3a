/*
 * Defines the Wire proto3 message for a change in the POS-to-reader link: a ConnectionMode and an
 * optional ConnectivityEventType. That type holds up to four nested messages: ConnectFailed,
 * Connect, Disconnect and Reconnect. The DisconnectReason, InitialConnectionStage and
 * ConnectionMode enums map numbers to constants, each with an invalid 0 as its proto3 default.
 * Encoding runs from the outer ADAPTER through ConnectivityEventType's adapter into each nested
 * adapter, skipping default enums, a false reconnecting flag and null messages. Decoding mirrors
 * that path and keeps unrecognized tags or enum numbers in unknownFields. redact walks the same
 * tree and clears unknown fields at every level.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A change of the POS-to-reader connection: the connection mode and what happened.
 */
public class PosConnectivityEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectionMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val connection_mode: ConnectionMode = ConnectionMode.CONNECTION_MODE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val event_type: ConnectivityEventType? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PosConnectivityEvent, PosConnectivityEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Shares the immutable event_type instance with the builder and carries the unknown fields over,
   * so build() gives an equal event.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.connection_mode = connection_mode
    builder.event_type = event_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * event_type is compared with ConnectivityEventType.equals, which recurses into whichever nested
   * messages are set.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PosConnectivityEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (connection_mode != other.connection_mode) return false
    if (event_type != other.event_type) return false
    return true
  }

  /**
   * Cached after the first call. A null event_type adds 0, so the result is (unknownHash * 37 +
   * modeHash) * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_mode.hashCode()
      result = result * 37 + (event_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * connection_mode is always printed, even as CONNECTION_MODE_INVALID; event_type is printed only
   * when present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """connection_mode=$connection_mode"""
    if (event_type != null) result += """event_type=$event_type"""
    return result.joinToString(prefix = "PosConnectivityEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments keep their current values; pass event_type = null to drop the event.
   */
  public fun copy(
    connection_mode: ConnectionMode = this.connection_mode,
    event_type: ConnectivityEventType? = this.event_type,
    unknownFields: ByteString = this.unknownFields,
  ): PosConnectivityEvent = PosConnectivityEvent(connection_mode, event_type, unknownFields)

  /**
   * Defaults match the constructor: no event and the invalid mode.
   */
  public class Builder : Message.Builder<PosConnectivityEvent, Builder>() {
    @JvmField
    public var connection_mode: ConnectionMode = ConnectionMode.CONNECTION_MODE_INVALID

    @JvmField
    public var event_type: ConnectivityEventType? = null

    public fun connection_mode(connection_mode: ConnectionMode): Builder {
      this.connection_mode = connection_mode
      return this
    }

    public fun event_type(event_type: ConnectivityEventType?): Builder {
      this.event_type = event_type
      return this
    }

    // Produces a new immutable event on each call, with the unknown fields gathered by the base
    // builder.
    override fun build(): PosConnectivityEvent = PosConnectivityEvent(
      connection_mode = connection_mode,
      event_type = event_type,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Why a reader connection ended.
   */
  public enum class DisconnectReason(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Value 0 is the proto3 default. A field holding it is not written, and any decoded field with
     * no value on the wire comes back as this.
     */
    DISCONNECT_REASON_INVALID(0),
    /**
     * Numbered 1 rather than 0, so an explicit UNKNOWN reason is still written on the wire, unlike
     * the invalid default.
     */
    UNKNOWN(1),
    DISCONNECT_REQUESTED(2),
    BLUETOOTH_DISABLED(3),
    BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION(4),
    BLUETOOTH_SIGNAL_LOST(5),
    COMMAND_FAILURE(6),
    CRITICALLY_LOW_BATTERY(7),
    HEARTBEAT_FAILURE(8),
    IDLE_POWER_DOWN(9),
    POWERED_OFF(10),
    POWER_DOWN_REQUESTED(11),
    REBOOT_REQUESTED(12),
    SECURITY_REBOOT(13),
    UPDATE_COMPLETE_REBOOT(14),
    USB_DISCONNECTED(15),
    RECOVERY_ATTEMPT(16),
    REBOOT_REQUESTED_FROM_FIRMWARE(17),
    RESET_DEVICE_BY_POWER_BUTTON(18),
    WATCHDOG_TIMEOUT(19),
    /**
     * Highest value, 20. Every reason fits in one varint byte, so a set reason costs 2 bytes with
     * its key.
     */
    POWER_DOWN_BY_FIRMWARE(20),
    ;

    public companion object {
      /**
       * Encodes a reason as its number. Decoding goes through fromValue, and a null from there
       * becomes EnumConstantNotFoundException.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DisconnectReason> = object : EnumAdapter<DisconnectReason>(
        DisconnectReason::class,
        Syntax.PROTO_3,
        DISCONNECT_REASON_INVALID
      ) {
        override fun fromValue(`value`: Int): DisconnectReason? = DisconnectReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): DisconnectReason? = when (value) {
        0 -> DISCONNECT_REASON_INVALID
        1 -> UNKNOWN
        2 -> DISCONNECT_REQUESTED
        3 -> BLUETOOTH_DISABLED
        4 -> BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
        5 -> BLUETOOTH_SIGNAL_LOST
        6 -> COMMAND_FAILURE
        7 -> CRITICALLY_LOW_BATTERY
        8 -> HEARTBEAT_FAILURE
        9 -> IDLE_POWER_DOWN
        10 -> POWERED_OFF
        11 -> POWER_DOWN_REQUESTED
        12 -> REBOOT_REQUESTED
        13 -> SECURITY_REBOOT
        14 -> UPDATE_COMPLETE_REBOOT
        15 -> USB_DISCONNECTED
        16 -> RECOVERY_ATTEMPT
        17 -> REBOOT_REQUESTED_FROM_FIRMWARE
        18 -> RESET_DEVICE_BY_POWER_BUTTON
        19 -> WATCHDOG_TIMEOUT
        20 -> POWER_DOWN_BY_FIRMWARE
        else -> null
      }
    }
  }

  /**
   * The stage a first connection failed in.
   */
  public enum class InitialConnectionStage(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Proto3 default. ConnectFailed omits the stage field while it holds this.
     */
    INITIAL_CONNECTION_STAGE_INVALID(0),
    INITIAL_CONNECTION(1),
    READER_ACTIVATION(2),
    MPOS_MANDATORY_UPDATE(3),
    ;

    public companion object {
      /**
       * Same scheme as the other enum adapters, with INITIAL_CONNECTION_STAGE_INVALID as the
       * identity.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<InitialConnectionStage> = object : EnumAdapter<InitialConnectionStage>(
        InitialConnectionStage::class,
        Syntax.PROTO_3,
        INITIAL_CONNECTION_STAGE_INVALID
      ) {
        override fun fromValue(`value`: Int): InitialConnectionStage? = InitialConnectionStage.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): InitialConnectionStage? = when (value) {
        0 -> INITIAL_CONNECTION_STAGE_INVALID
        1 -> INITIAL_CONNECTION
        2 -> READER_ACTIVATION
        3 -> MPOS_MANDATORY_UPDATE
        else -> null
      }
    }
  }

  /**
   * How the POS is connected to its reader.
   */
  public enum class ConnectionMode(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * Proto3 default. The outer adapter writes no tag 1 while the mode is this, and decoding falls
     * back to it.
     */
    CONNECTION_MODE_INVALID(0),
    EMBEDDED(1),
    INTERNET(2),
    BLUETOOTH(3),
    USB(4),
    TAP_TO_PAY(5),
    HANDOFF(6),
    EXTERNAL_CHANNEL(7),
    ;

    public companion object {
      /**
       * Encodes the mode as a varint of its number; unknown numbers surface as
       * EnumConstantNotFoundException.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectionMode> = object : EnumAdapter<ConnectionMode>(
        ConnectionMode::class,
        Syntax.PROTO_3,
        CONNECTION_MODE_INVALID
      ) {
        override fun fromValue(`value`: Int): ConnectionMode? = ConnectionMode.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ConnectionMode? = when (value) {
        0 -> CONNECTION_MODE_INVALID
        1 -> EMBEDDED
        2 -> INTERNET
        3 -> BLUETOOTH
        4 -> USB
        5 -> TAP_TO_PAY
        6 -> HANDOFF
        7 -> EXTERNAL_CHANNEL
        else -> null
      }
    }
  }

  /**
   * What happened to the connection; one member is set.
   */
  public class ConnectivityEventType(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}ConnectFailed#ADAPTER",
      schemaIndex = 0
    )
    @JvmField
    public val connect_failed: ConnectFailed? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Connect#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    public val connect: Connect? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Disconnect#ADAPTER",
      schemaIndex = 2
    )
    @JvmField
    public val disconnect: Disconnect? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}ConnectivityEventType${'$'}Reconnect#ADAPTER",
      schemaIndex = 3
    )
    @JvmField
    public val reconnect: Reconnect? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ConnectivityEventType, ConnectivityEventType.Builder>(ADAPTER, unknownFields) {
    /**
     * Each nested message is shared as is, since they are immutable; unknown fields are copied
     * into the builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.connect_failed = connect_failed
      builder.connect = connect
      builder.disconnect = disconnect
      builder.reconnect = reconnect
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares all four slots, so two events that set different slots, or the same slot with
     * different contents, are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConnectivityEventType) return false
      if (unknownFields != other.unknownFields) return false
      if (connect_failed != other.connect_failed) return false
      if (connect != other.connect) return false
      if (disconnect != other.disconnect) return false
      if (reconnect != other.reconnect) return false
      return true
    }

    /**
     * Cached after the first call. Each null slot adds 0 before the next multiply by 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (connect_failed?.hashCode() ?: 0)
        result = result * 37 + (connect?.hashCode() ?: 0)
        result = result * 37 + (disconnect?.hashCode() ?: 0)
        result = result * 37 + (reconnect?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null slots. An event with nothing set prints as ConnectivityEventType{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (connect_failed != null) result += """connect_failed=$connect_failed"""
      if (connect != null) result += """connect=$connect"""
      if (disconnect != null) result += """disconnect=$disconnect"""
      if (reconnect != null) result += """reconnect=$reconnect"""
      return result.joinToString(prefix = "ConnectivityEventType{", separator = ", ", postfix = "}")
    }

    /**
     * Setting one slot through copy leaves the others as they were.
     */
    public fun copy(
      connect_failed: ConnectFailed? = this.connect_failed,
      connect: Connect? = this.connect,
      disconnect: Disconnect? = this.disconnect,
      reconnect: Reconnect? = this.reconnect,
      unknownFields: ByteString = this.unknownFields,
    ): ConnectivityEventType = ConnectivityEventType(connect_failed, connect, disconnect, reconnect, unknownFields)

    /**
     * Nothing here enforces that just one slot is set; every non-null slot reaches the built
     * message and the wire.
     */
    public class Builder : Message.Builder<ConnectivityEventType, Builder>() {
      @JvmField
      public var connect_failed: ConnectFailed? = null

      @JvmField
      public var connect: Connect? = null

      @JvmField
      public var disconnect: Disconnect? = null

      @JvmField
      public var reconnect: Reconnect? = null

      public fun connect_failed(connect_failed: ConnectFailed?): Builder {
        this.connect_failed = connect_failed
        return this
      }

      public fun connect(connect: Connect?): Builder {
        this.connect = connect
        return this
      }

      public fun disconnect(disconnect: Disconnect?): Builder {
        this.disconnect = disconnect
        return this
      }

      public fun reconnect(reconnect: Reconnect?): Builder {
        this.reconnect = reconnect
        return this
      }

      // Builds from all four slots plus collected unknown fields.
      override fun build(): ConnectivityEventType = ConnectivityEventType(
        connect_failed = connect_failed,
        connect = connect,
        disconnect = disconnect,
        reconnect = reconnect,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * A connection attempt failed, with the reason and the stage it failed in.
     */
    public class ConnectFailed(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      @JvmField
      public val disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}InitialConnectionStage#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      @JvmField
      public val connection_stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ConnectFailed, ConnectFailed.Builder>(ADAPTER, unknownFields) {
      /**
       * Both enum fields and the unknown fields go into the builder, so a round trip through it is
       * lossless.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnect_reason = disconnect_reason
        builder.connection_stage = connection_stage
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown fields are compared first, then the reason and the stage.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConnectFailed) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnect_reason != other.disconnect_reason) return false
        if (connection_stage != other.connection_stage) return false
        return true
      }

      /**
       * Cached after the first call; combines unknown fields, reason and stage with the 37
       * multiplier.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnect_reason.hashCode()
          result = result * 37 + connection_stage.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Prints both enums, even when they are at their invalid defaults.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """disconnect_reason=$disconnect_reason"""
        result += """connection_stage=$connection_stage"""
        return result.joinToString(prefix = "ConnectFailed{", separator = ", ", postfix = "}")
      }

      /**
       * Unknown fields are kept unless replaced, as redact does.
       */
      public fun copy(
        disconnect_reason: DisconnectReason = this.disconnect_reason,
        connection_stage: InitialConnectionStage = this.connection_stage,
        unknownFields: ByteString = this.unknownFields,
      ): ConnectFailed = ConnectFailed(disconnect_reason, connection_stage, unknownFields)

      /**
       * Starts with both enums at their invalid defaults, which encode to zero bytes.
       */
      public class Builder : Message.Builder<ConnectFailed, Builder>() {
        @JvmField
        public var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID

        @JvmField
        public var connection_stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID

        public fun disconnect_reason(disconnect_reason: DisconnectReason): Builder {
          this.disconnect_reason = disconnect_reason
          return this
        }

        public fun connection_stage(connection_stage: InitialConnectionStage): Builder {
          this.connection_stage = connection_stage
          return this
        }

        // Each call returns a new ConnectFailed from the builder's current values.
        override fun build(): ConnectFailed = ConnectFailed(
          disconnect_reason = disconnect_reason,
          connection_stage = connection_stage,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for ConnectFailed, registered under its nested type URL and the pos_connectivity
         * proto path.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ConnectFailed> = object : ProtoAdapter<ConnectFailed>(
          FieldEncoding.LENGTH_DELIMITED,
          ConnectFailed::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.ConnectFailed",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
        ) {
          // Example: reason HEARTBEAT_FAILURE (8) and stage READER_ACTIVATION (2) each cost a key
          // byte plus a one-byte varint, 4 bytes in total. With both at their defaults the size is
          // only the unknown bytes.
          override fun encodedSize(`value`: ConnectFailed): Int {
            var size = value.unknownFields.size
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnect_reason)
            if (value.connection_stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) size += InitialConnectionStage.ADAPTER.encodedSizeWithTag(2, value.connection_stage)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ConnectFailed) {
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
            if (value.connection_stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) InitialConnectionStage.ADAPTER.encodeWithTag(writer, 2, value.connection_stage)
            writer.writeBytes(value.unknownFields)
          }

          // Stage before reason because ReverseProtoWriter prepends; the bytes match the forward
          // encode.
          override fun encode(writer: ReverseProtoWriter, `value`: ConnectFailed) {
            writer.writeBytes(value.unknownFields)
            if (value.connection_stage != InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID) InitialConnectionStage.ADAPTER.encodeWithTag(writer, 2, value.connection_stage)
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
          }

          // Both enums start at their invalid defaults, which is what an empty body decodes to.
          override fun decode(reader: ProtoReader): ConnectFailed {
            var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID
            var connection_stage: InitialConnectionStage = InitialConnectionStage.INITIAL_CONNECTION_STAGE_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unlisted reason number stays out of disconnect_reason and is kept as a varint
                // under tag 1 in unknownFields, so re-encoding writes it back.
                1 -> try {
                  disconnect_reason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Same handling for stage numbers outside 0 to 3, kept under tag 2.
                2 -> try {
                  connection_stage = InitialConnectionStage.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return ConnectFailed(
              disconnect_reason = disconnect_reason,
              connection_stage = connection_stage,
              unknownFields = unknownFields
            )
          }

          // Both enums are kept; only unknown fields are cleared.
          override fun redact(`value`: ConnectFailed): ConnectFailed = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin-only shortcut that builds a ConnectFailed from a configuration block.
         */
        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): ConnectFailed = Builder().apply(body).build()
      }
    }

    /**
     * The reader connected.
     */
    public class Connect(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Connect, Connect.Builder>(ADAPTER, unknownFields) {
      /**
       * Connect declares no fields, so only unknown fields pass to the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * With no declared fields, equality rests only on the unknown bytes; two freshly built
       * Connect messages are equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connect) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * The hash is just the unknown fields' hash, cached after the first call.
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
       * Always prints Connect{}, even when unknown fields are present.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "Connect{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): Connect = Connect(unknownFields)

      /**
       * Only builds from unknown fields added through the base builder.
       */
      public class Builder : Message.Builder<Connect, Builder>() {
        override fun build(): Connect = Connect(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for the empty Connect message.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Connect> = object : ProtoAdapter<Connect>(
          FieldEncoding.LENGTH_DELIMITED,
          Connect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Connect",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
        ) {
          // Size equals the unknown bytes. A plain Connect costs 0 bytes of body, yet inside
          // ConnectivityEventType it still costs a tag-2 key and a zero length, which marks the
          // event.
          override fun encodedSize(`value`: Connect): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Connect) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Connect) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is unrecognized here, so all incoming fields land in unknownFields.
          override fun decode(reader: ProtoReader): Connect {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return Connect(
              unknownFields = unknownFields
            )
          }

          // Redaction yields an empty Connect.
          override fun redact(`value`: Connect): Connect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Connect = Builder().apply(body).build()
      }
    }

    /**
     * The reader disconnected, or a reconnection gave up when reconnecting is true.
     */
    public class Disconnect(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      @JvmField
      public val disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
      )
      @JvmField
      public val reconnecting: Boolean = false,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Disconnect, Disconnect.Builder>(ADAPTER, unknownFields) {
      /**
       * Carries the reason, the flag and the unknown fields into the builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnect_reason = disconnect_reason
        builder.reconnecting = reconnecting
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * The reason and the reconnecting flag both take part, so the same reason with a different
       * flag is a different event.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Disconnect) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnect_reason != other.disconnect_reason) return false
        if (reconnecting != other.reconnecting) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnect_reason.hashCode()
          result = result * 37 + reconnecting.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Both fields are always printed, including the false flag and the invalid reason.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """disconnect_reason=$disconnect_reason"""
        result += """reconnecting=$reconnecting"""
        return result.joinToString(prefix = "Disconnect{", separator = ", ", postfix = "}")
      }

      public fun copy(
        disconnect_reason: DisconnectReason = this.disconnect_reason,
        reconnecting: Boolean = this.reconnecting,
        unknownFields: ByteString = this.unknownFields,
      ): Disconnect = Disconnect(disconnect_reason, reconnecting, unknownFields)

      /**
       * Starts with no reason and reconnecting false, which encode to nothing.
       */
      public class Builder : Message.Builder<Disconnect, Builder>() {
        @JvmField
        public var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID

        @JvmField
        public var reconnecting: Boolean = false

        public fun disconnect_reason(disconnect_reason: DisconnectReason): Builder {
          this.disconnect_reason = disconnect_reason
          return this
        }

        public fun reconnecting(reconnecting: Boolean): Builder {
          this.reconnecting = reconnecting
          return this
        }

        override fun build(): Disconnect = Disconnect(
          disconnect_reason = disconnect_reason,
          reconnecting = reconnecting,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for Disconnect, registered under its nested type URL.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Disconnect> = object : ProtoAdapter<Disconnect>(
          FieldEncoding.LENGTH_DELIMITED,
          Disconnect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Disconnect",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
        ) {
          // Example: USB_DISCONNECTED (15) costs 2 bytes and reconnecting true costs another 2
          // (key plus one byte), 4 in total. A false flag is omitted, as proto3 requires.
          override fun encodedSize(`value`: Disconnect): Int {
            var size = value.unknownFields.size
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnect_reason)
            if (value.reconnecting != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.reconnecting)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Disconnect) {
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
            if (value.reconnecting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.reconnecting)
            writer.writeBytes(value.unknownFields)
          }

          // Prepends in reverse tag order so the result matches the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: Disconnect) {
            writer.writeBytes(value.unknownFields)
            if (value.reconnecting != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.reconnecting)
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
          }

          // A missing tag 2 leaves reconnecting false, the same as a false value that was never
          // written.
          override fun decode(reader: ProtoReader): Disconnect {
            var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID
            var reconnecting: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unlisted reason number is preserved under tag 1 in unknownFields instead of
                // failing the whole decode.
                1 -> try {
                  disconnect_reason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> reconnecting = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Disconnect(
              disconnect_reason = disconnect_reason,
              reconnecting = reconnecting,
              unknownFields = unknownFields
            )
          }

          // Keeps the reason and the flag; only unknown fields go.
          override fun redact(`value`: Disconnect): Disconnect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Disconnect = Builder().apply(body).build()
      }
    }

    /**
     * The reader reconnected after the given disconnection.
     */
    public class Reconnect(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent${'$'}DisconnectReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      @JvmField
      public val disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Reconnect, Reconnect.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the single reason field and the unknown fields.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.disconnect_reason = disconnect_reason
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal when the unknown bytes and the disconnect_reason match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Reconnect) return false
        if (unknownFields != other.unknownFields) return false
        if (disconnect_reason != other.disconnect_reason) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + disconnect_reason.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Always prints the reason, even the invalid default.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """disconnect_reason=$disconnect_reason"""
        return result.joinToString(prefix = "Reconnect{", separator = ", ", postfix = "}")
      }

      public fun copy(
        disconnect_reason: DisconnectReason = this.disconnect_reason,
        unknownFields: ByteString = this.unknownFields,
      ): Reconnect = Reconnect(disconnect_reason, unknownFields)

      /**
       * Defaults to DISCONNECT_REASON_INVALID, which encodes to zero bytes.
       */
      public class Builder : Message.Builder<Reconnect, Builder>() {
        @JvmField
        public var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID

        public fun disconnect_reason(disconnect_reason: DisconnectReason): Builder {
          this.disconnect_reason = disconnect_reason
          return this
        }

        override fun build(): Reconnect = Reconnect(
          disconnect_reason = disconnect_reason,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Codec for Reconnect, registered under its nested type URL.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Reconnect> = object : ProtoAdapter<Reconnect>(
          FieldEncoding.LENGTH_DELIMITED,
          Reconnect::class,
          "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType.Reconnect",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
        ) {
          // 2 bytes for any set reason, since every reason number is below 128; 0 for the default.
          override fun encodedSize(`value`: Reconnect): Int {
            var size = value.unknownFields.size
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) size += DisconnectReason.ADAPTER.encodedSizeWithTag(1, value.disconnect_reason)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Reconnect) {
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Reconnect) {
            writer.writeBytes(value.unknownFields)
            if (value.disconnect_reason != DisconnectReason.DISCONNECT_REASON_INVALID) DisconnectReason.ADAPTER.encodeWithTag(writer, 1, value.disconnect_reason)
          }

          // An absent tag 1 yields DISCONNECT_REASON_INVALID.
          override fun decode(reader: ProtoReader): Reconnect {
            var disconnect_reason: DisconnectReason = DisconnectReason.DISCONNECT_REASON_INVALID
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // An unlisted reason number is saved under tag 1 in unknownFields so that it
                // survives re-encoding.
                1 -> try {
                  disconnect_reason = DisconnectReason.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            return Reconnect(
              disconnect_reason = disconnect_reason,
              unknownFields = unknownFields
            )
          }

          // Keeps the reason and drops unknown fields.
          override fun redact(`value`: Reconnect): Reconnect = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Reconnect = Builder().apply(body).build()
      }
    }

    public companion object {
      /**
       * Codec for the container of the four event kinds. It forwards each slot to the matching
       * nested adapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectivityEventType> = object : ProtoAdapter<ConnectivityEventType>(
        FieldEncoding.LENGTH_DELIMITED,
        ConnectivityEventType::class,
        "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent.ConnectivityEventType",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
      ) {
        // Each non-null slot adds a key byte, a length varint and its body; null slots add 0. A
        // Connect alone gives 2 bytes.
        override fun encodedSize(`value`: ConnectivityEventType): Int {
          var size = value.unknownFields.size
          size += ConnectFailed.ADAPTER.encodedSizeWithTag(1, value.connect_failed)
          size += Connect.ADAPTER.encodedSizeWithTag(2, value.connect)
          size += Disconnect.ADAPTER.encodedSizeWithTag(3, value.disconnect)
          size += Reconnect.ADAPTER.encodedSizeWithTag(4, value.reconnect)
          return size
        }

        // Writes every non-null slot in tag order 1 to 4, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ConnectivityEventType) {
          ConnectFailed.ADAPTER.encodeWithTag(writer, 1, value.connect_failed)
          Connect.ADAPTER.encodeWithTag(writer, 2, value.connect)
          Disconnect.ADAPTER.encodeWithTag(writer, 3, value.disconnect)
          Reconnect.ADAPTER.encodeWithTag(writer, 4, value.reconnect)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse of the forward order, because ReverseProtoWriter fills from the end.
        override fun encode(writer: ReverseProtoWriter, `value`: ConnectivityEventType) {
          writer.writeBytes(value.unknownFields)
          Reconnect.ADAPTER.encodeWithTag(writer, 4, value.reconnect)
          Disconnect.ADAPTER.encodeWithTag(writer, 3, value.disconnect)
          Connect.ADAPTER.encodeWithTag(writer, 2, value.connect)
          ConnectFailed.ADAPTER.encodeWithTag(writer, 1, value.connect_failed)
        }

        // Slots start null. A repeated tag replaces its slot with the last message read rather
        // than merging.
        override fun decode(reader: ProtoReader): ConnectivityEventType {
          var connect_failed: ConnectFailed? = null
          var connect: Connect? = null
          var disconnect: Disconnect? = null
          var reconnect: Reconnect? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> connect_failed = ConnectFailed.ADAPTER.decode(reader)
              2 -> connect = Connect.ADAPTER.decode(reader)
              3 -> disconnect = Disconnect.ADAPTER.decode(reader)
              4 -> reconnect = Reconnect.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ConnectivityEventType(
            connect_failed = connect_failed,
            connect = connect,
            disconnect = disconnect,
            reconnect = reconnect,
            unknownFields = unknownFields
          )
        }

        // Each present slot goes through its own adapter's redact, so unknown fields are cleared
        // at both levels.
        override fun redact(`value`: ConnectivityEventType): ConnectivityEventType = value.copy(
          connect_failed = value.connect_failed?.let(ConnectFailed.ADAPTER::redact),
          connect = value.connect?.let(Connect.ADAPTER::redact),
          disconnect = value.disconnect?.let(Disconnect.ADAPTER::redact),
          reconnect = value.reconnect?.let(Reconnect.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin-only shortcut that builds a ConnectivityEventType from a configuration block.
       */
      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ConnectivityEventType = Builder().apply(body).build()
    }
  }

  public companion object {
    /**
     * Outer codec that other messages call for a connectivity event. It delegates the event body
     * to ConnectivityEventType.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PosConnectivityEvent> = object : ProtoAdapter<PosConnectivityEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      PosConnectivityEvent::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/pos_connectivity.proto"
    ) {
      // Example: BLUETOOTH (3) costs 2 bytes, and an event holding just Connect costs key 1 +
      // length 1 + body 2 = 4, so 6 in total. A non-null but empty event_type still costs 2 bytes,
      // because the field carries no identity label.
      override fun encodedSize(`value`: PosConnectivityEvent): Int {
        var size = value.unknownFields.size
        if (value.connection_mode != ConnectionMode.CONNECTION_MODE_INVALID) size += ConnectionMode.ADAPTER.encodedSizeWithTag(1, value.connection_mode)
        size += ConnectivityEventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
        return size
      }

      // The mode is skipped only at CONNECTION_MODE_INVALID; event_type is written whenever it is
      // non-null.
      override fun encode(writer: ProtoWriter, `value`: PosConnectivityEvent) {
        if (value.connection_mode != ConnectionMode.CONNECTION_MODE_INVALID) ConnectionMode.ADAPTER.encodeWithTag(writer, 1, value.connection_mode)
        ConnectivityEventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown bytes, then the event, then the mode, so the prepended result matches the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PosConnectivityEvent) {
        writer.writeBytes(value.unknownFields)
        ConnectivityEventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
        if (value.connection_mode != ConnectionMode.CONNECTION_MODE_INVALID) ConnectionMode.ADAPTER.encodeWithTag(writer, 1, value.connection_mode)
      }

      // With no tags present this yields the invalid mode and a null event_type.
      override fun decode(reader: ProtoReader): PosConnectivityEvent {
        var connection_mode: ConnectionMode = ConnectionMode.CONNECTION_MODE_INVALID
        var event_type: ConnectivityEventType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unlisted mode number is kept under tag 1 in unknownFields, and connection_mode
            // stays at its prior value.
            1 -> try {
              connection_mode = ConnectionMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second tag 2 replaces the earlier event instead of merging its slots.
            2 -> event_type = ConnectivityEventType.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PosConnectivityEvent(
          connection_mode = connection_mode,
          event_type = event_type,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested event recursively and keeps the mode; unknown fields at this level are
      // dropped.
      override fun redact(`value`: PosConnectivityEvent): PosConnectivityEvent = value.copy(
        event_type = value.event_type?.let(ConnectivityEventType.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut hidden from Java: configures a new Builder with body and builds it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PosConnectivityEvent = Builder().apply(body).build()
  }
}
