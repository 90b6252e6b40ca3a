/*
 * Describes an admin-passcode event as a protobuf message whose "event" oneof holds either a
 * Received or a Stored alternative, each carrying one boolean, and converts it to and from bytes
 * with Wire. Instances come from the constructor, copy, or a Builder and its build lambda. ADAPTER
 * writes received under tag 1 and stored under tag 2, and hands each alternative to the nested
 * type's own ADAPTER. Decoding reads the tags back and keeps any unrecognised tags as
 * unknownFields, so re-encoding preserves them. The init check and the Builder setters together
 * keep at most one alternative set, and hashCode is cached on the base Message after the first
 * call.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Both alternatives may be null, meaning no event variant is set; such an instance encodes to
 * nothing but its unknown field bytes.
 */
public class AdminPasscodeEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Received#ADAPTER",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  public val received: Received? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent${'$'}Stored#ADAPTER",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  public val stored: Stored? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminPasscodeEvent, AdminPasscodeEvent.Builder>(ADAPTER, unknownFields) {
  init {
    // Every construction path (constructor, copy, Builder.build, decode) runs this check; passing
    // both, e.g. AdminPasscodeEvent(Received(), Stored()), throws IllegalArgumentException.
    require(countNonNull(received, stored) <= 1) {
        "At most one of received, stored may be non-null"
    }
  }

  /**
   * HIDDEN keeps the method in bytecode for Java callers but out of Kotlin source, where copy
   * serves the same purpose.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.received = received
    builder.stored = stored
    // Carrying unknownFields over lets a builder round-trip through build() without losing tags
    // this class does not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminPasscodeEvent) return false
    // Unknown bytes take part in equality, so two events with the same alternative but different
    // unrecognised fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (received != other.received) return false
    if (stored != other.stored) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks "not yet computed"; the combined value is (unknownHash * 37 + receivedHash) * 37
    // + storedHash, where a null alternative contributes 0 through Kotlin's nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + received.hashCode()
      result = result * 37 + stored.hashCode()
      // If the formula happens to produce 0, nothing is cached and the value is recomputed on each
      // call.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null alternatives are skipped, so an event with neither set prints as
    // "AdminPasscodeEvent{}".
    if (received != null) result += """received=$received"""
    if (stored != null) result += """stored=$stored"""
    return result.joinToString(prefix = "AdminPasscodeEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Because copy calls the constructor, copy(stored = s) on an event that already has received set
   * throws unless received = null is passed as well.
   */
  public fun copy(
    received: Received? = this.received,
    stored: Stored? = this.stored,
    unknownFields: ByteString = this.unknownFields,
  ): AdminPasscodeEvent = AdminPasscodeEvent(received, stored, unknownFields)

  public class Builder : Message.Builder<AdminPasscodeEvent, Builder>() {
    @JvmField
    public var received: Received? = null

    @JvmField
    public var stored: Stored? = null

    public fun received(received: Received?): Builder {
      this.received = received
      // Clearing the other alternative makes the last setter call win: received(r).stored(s)
      // builds an event with only stored set, and passing null clears both.
      this.stored = null
      return this
    }

    public fun stored(stored: Stored?): Builder {
      this.stored = stored
      this.received = null
      return this
    }

    override fun build(): AdminPasscodeEvent = AdminPasscodeEvent(
      received = received,
      stored = stored,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED lets this message be embedded as a field of an enclosing message; the type
     * URL and proto file path identify the schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminPasscodeEvent> = object :
        ProtoAdapter<AdminPasscodeEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminPasscodeEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(`value`: AdminPasscodeEvent): Int {
        // Total size is the raw unknown bytes plus the tagged size of each alternative, which
        // matches the bytes the two encode methods write.
        var size = value.unknownFields.size
        size += Received.ADAPTER.encodedSizeWithTag(1, value.received)
        size += Stored.ADAPTER.encodedSizeWithTag(2, value.stored)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AdminPasscodeEvent): Unit {
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        // Unknown bytes are appended after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse (unknown
      // bytes, tag 2, tag 1) to produce the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: AdminPasscodeEvent): Unit {
        writer.writeBytes(value.unknownFields)
        Stored.ADAPTER.encodeWithTag(writer, 2, value.stored)
        Received.ADAPTER.encodeWithTag(writer, 1, value.received)
      }

      override fun decode(reader: ProtoReader): AdminPasscodeEvent {
        var received: Received? = null
        var stored: Stored? = null
        // forEachTag loops until the message ends and returns the bytes collected by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> received = Received.ADAPTER.decode(reader)
            2 -> stored = Stored.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminPasscodeEvent(
          received = received,
          stored = stored,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever alternative is present and drops unknown fields at this
      // level; the nested redact calls also drop only their own unknown fields.
      override fun redact(`value`: AdminPasscodeEvent): AdminPasscodeEvent = value.copy(
        received = value.received?.let(Received.ADAPTER::redact),
        stored = value.stored?.let(Stored.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Example: AdminPasscodeEvent.build { received(Received(is_null = true)) } yields an event
     * with only received set.
     */
    public fun build(body: Builder.() -> Unit): AdminPasscodeEvent = Builder().apply(body).build()
  }

  /**
   * Holds one proto3 boolean under tag 1; OMIT_IDENTITY means the default false is left out of the
   * encoding entirely.
   */
  public class Stored(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isNewPasscodeDifferentFromOld",
      schemaIndex = 0,
    )
    @JvmField
    public val is_new_passcode_different_from_old: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Stored, Stored.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.is_new_passcode_different_from_old = is_new_passcode_different_from_old
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Stored) return false
      if (unknownFields != other.unknownFields) return false
      // Two Stored values with the same flag but different unknown bytes are unequal.
      if (is_new_passcode_different_from_old != other.is_new_passcode_different_from_old) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_new_passcode_different_from_old.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The flag is always printed, even when false, e.g.
      // "Stored{is_new_passcode_different_from_old=false}".
      result += """is_new_passcode_different_from_old=$is_new_passcode_different_from_old"""
      return result.joinToString(prefix = "Stored{", separator = ", ", postfix = "}")
    }

    /**
     * The unknown fields are kept by default, so copying only the flag preserves unrecognised
     * data.
     */
    public fun copy(is_new_passcode_different_from_old: Boolean =
        this.is_new_passcode_different_from_old, unknownFields: ByteString = this.unknownFields):
        Stored = Stored(is_new_passcode_different_from_old, unknownFields)

    public class Builder : Message.Builder<Stored, Builder>() {
      @JvmField
      public var is_new_passcode_different_from_old: Boolean = false

      // Returns this, so the setter can be chained inside the build lambda.
      public fun is_new_passcode_different_from_old(is_new_passcode_different_from_old: Boolean):
          Builder {
        this.is_new_passcode_different_from_old = is_new_passcode_different_from_old
        return this
      }

      override fun build(): Stored = Stored(
        is_new_passcode_different_from_old = is_new_passcode_different_from_old,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Stored> = object : ProtoAdapter<Stored>(
        FieldEncoding.LENGTH_DELIMITED, 
        Stored::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Stored",
        Syntax.PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        override fun encodedSize(`value`: Stored): Int {
          var size = value.unknownFields.size
          // Skipping false matches encode below: Stored(true) takes 2 bytes (a one-byte key for
          // field 1 plus a one-byte varint), while Stored(false) takes 0 bytes before unknown
          // fields.
          if (value.is_new_passcode_different_from_old != false)
              size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
              value.is_new_passcode_different_from_old)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Stored): Unit {
          if (value.is_new_passcode_different_from_old != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_new_passcode_different_from_old)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Stored): Unit {
          // Reverse order: unknown bytes go in first, so they end up after the flag in the final
          // output.
          writer.writeBytes(value.unknownFields)
          if (value.is_new_passcode_different_from_old != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_new_passcode_different_from_old)
        }

        override fun decode(reader: ProtoReader): Stored {
          // Starting at false means an absent tag and an explicit false decode to the same value.
          var is_new_passcode_different_from_old: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> is_new_passcode_different_from_old = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Stored(
            is_new_passcode_different_from_old = is_new_passcode_different_from_old,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped; the boolean survives redaction.
        override fun redact(`value`: Stored): Stored = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public fun build(body: Builder.() -> Unit): Stored = Builder().apply(body).build()
    }
  }

  /**
   * Same one-boolean shape as Stored, with is_null as the proto3 field under tag 1, also omitted
   * when false.
   */
  public class Received(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "isNull",
      schemaIndex = 0,
    )
    @JvmField
    public val is_null: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Received, Received.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.is_null = is_null
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Received) return false
      if (unknownFields != other.unknownFields) return false
      // Equality again includes unknown bytes, so identical flags with different extra tags
      // compare unequal.
      if (is_null != other.is_null) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same caching rule as the outer hashCode: 0 means not yet computed.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + is_null.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """is_null=$is_null"""
      return result.joinToString(prefix = "Received{", separator = ", ", postfix = "}")
    }

    public fun copy(is_null: Boolean = this.is_null, unknownFields: ByteString = this.unknownFields):
        Received = Received(is_null, unknownFields)

    public class Builder : Message.Builder<Received, Builder>() {
      @JvmField
      public var is_null: Boolean = false

      public fun is_null(is_null: Boolean): Builder {
        this.is_null = is_null
        return this
      }

      override fun build(): Received = Received(
        is_null = is_null,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Received> = object : ProtoAdapter<Received>(
        FieldEncoding.LENGTH_DELIMITED, 
        Received::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.AdminPasscodeEvent.Received",
        Syntax.PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
      ) {
        override fun encodedSize(`value`: Received): Int {
          var size = value.unknownFields.size
          // Only true contributes bytes here, 2 in all for tag 1, which keeps this size consistent
          // with both encoders.
          if (value.is_null != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_null)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Received): Unit {
          if (value.is_null != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Received): Unit {
          writer.writeBytes(value.unknownFields)
          // Mirrors the forward encoder by writing the unknown bytes first into the reverse
          // buffer.
          if (value.is_null != false)         ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_null)
        }

        override fun decode(reader: ProtoReader): Received {
          var is_null: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 leaves the last value read; any other tag is kept in
              // unknownFields.
              1 -> is_null = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Received(
            is_null = is_null,
            unknownFields = unknownFields
          )
        }

        // As with Stored, redaction removes only the unknown fields and leaves is_null unchanged.
        override fun redact(`value`: Received): Received = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Example: Received.build { is_null(true) } equals Received(is_null = true).
       */
      public fun build(body: Builder.() -> Unit): Received = Builder().apply(body).build()
    }
  }
}
