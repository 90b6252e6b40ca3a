/*
 * Holds one connectivity health event, which is a device-reset counter, a reconnection-attempt
 * timer or an unexpected-disconnect counter, and converts it to and from protobuf bytes with Wire.
 * The three fields form a oneof named event. The constructor rejects more than one non-null field,
 * and each Builder setter clears the other two, so calls made through the setters never trip that
 * check. ADAPTER writes tags 1 to 3 followed by any unknown fields and reads them back, keeping
 * unrecognised tags as unknownFields so they survive a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * mpos connectivity scope metrics; at most one event may be set.
 */
public class MposScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "mposDeviceReset",
    oneofName = "event",
    schemaIndex = 0,
  )
  @JvmField
  public val mpos_device_reset: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "reconnectionAttempt",
    oneofName = "event",
    schemaIndex = 1,
  )
  @JvmField
  public val reconnection_attempt: Timer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "unexpectedDisconnect",
    oneofName = "event",
    schemaIndex = 2,
  )
  @JvmField
  public val unexpected_disconnect: Counter? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MposScope, MposScope.Builder>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof rule whenever a message is constructed. For example, passing both a reset
    // counter and a disconnect counter gives a count of 2 and throws IllegalArgumentException,
    // while having no field set is allowed.
    require(countNonNull(mpos_device_reset, reconnection_attempt, unexpected_disconnect) <=
        1) {
      "At most one of mpos_device_reset, reconnection_attempt, unexpected_disconnect may be non-null"
    }
  }

  /**
   * Copies all three fields, even though at most one is set, together with the unknown bytes, so
   * calling build() on an untouched builder yields an equal message.
   */
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.mpos_device_reset = mpos_device_reset
    builder.reconnection_attempt = reconnection_attempt
    builder.unexpected_disconnect = unexpected_disconnect
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MposScope) return false
    // Unknown fields take part in equality, so two messages with the same event but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (mpos_device_reset != other.mpos_device_reset) return false
    if (reconnection_attempt != other.reconnection_attempt) return false
    if (unexpected_disconnect != other.unexpected_disconnect) return false
    return true
  }

  override public fun hashCode(): Int {
    // The inherited cache holds 0 until the hash is first computed. A message whose real hash is 0
    // is therefore recomputed on every call, though it still gets the same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in with multiplier 37, and a null field adds 0. For example, with only
      // unexpected_disconnect set, with hash h, and unknown-field hash u, the result is u*37*37*37
      // + h.
      result = result * 37 + (mpos_device_reset?.hashCode() ?: 0)
      result = result * 37 + (reconnection_attempt?.hashCode() ?: 0)
      result = result * 37 + (unexpected_disconnect?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // Lists only the non-null fields and leaves out the unknown bytes, so an empty message prints
    // MposScope{}.
    if (mpos_device_reset != null) result += """mpos_device_reset=$mpos_device_reset"""
    if (reconnection_attempt != null) result += """reconnection_attempt=$reconnection_attempt"""
    if (unexpected_disconnect != null) result += """unexpected_disconnect=$unexpected_disconnect"""
    return result.joinToString(prefix = "MposScope{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so a copy that sets a second event without nulling the first
   * throws from init.
   */
  public fun copy(
    mpos_device_reset: Counter? = this.mpos_device_reset,
    reconnection_attempt: Timer? = this.reconnection_attempt,
    unexpected_disconnect: Counter? = this.unexpected_disconnect,
    unknownFields: ByteString = this.unknownFields,
  ): MposScope = MposScope(mpos_device_reset, reconnection_attempt, unexpected_disconnect,
      unknownFields)

  public class Builder : Message.Builder<MposScope, Builder>() {
    @JvmField
    public var mpos_device_reset: Counter? = null

    @JvmField
    public var reconnection_attempt: Timer? = null

    @JvmField
    public var unexpected_disconnect: Counter? = null

    // Setting one branch of the oneof nulls the other two, so the last setter called wins, and
    // passing null leaves all three empty.
    public fun mpos_device_reset(mpos_device_reset: Counter?): Builder {
      this.mpos_device_reset = mpos_device_reset
      this.reconnection_attempt = null
      this.unexpected_disconnect = null
      return this
    }

    public fun reconnection_attempt(reconnection_attempt: Timer?): Builder {
      this.reconnection_attempt = reconnection_attempt
      this.mpos_device_reset = null
      this.unexpected_disconnect = null
      return this
    }

    public fun unexpected_disconnect(unexpected_disconnect: Counter?): Builder {
      this.unexpected_disconnect = unexpected_disconnect
      this.mpos_device_reset = null
      this.reconnection_attempt = null
      return this
    }

    // Reads the public fields directly, and those can be assigned without the clearing setters. If
    // two are set that way, the constructor's check throws here.
    override public fun build(): MposScope = MposScope(
      mpos_device_reset = mpos_device_reset,
      reconnection_attempt = reconnection_attempt,
      unexpected_disconnect = unexpected_disconnect,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MposScope> = object : ProtoAdapter<MposScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      MposScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/connectivity/connectivity_health.proto"
    ) {
      override public fun encodedSize(`value`: MposScope): Int {
        // encodedSizeWithTag adds nothing for a null field, so only the set branch and the unknown
        // bytes count toward the size.
        var size = value.unknownFields.size
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.mpos_device_reset)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.reconnection_attempt)
        size += Counter.ADAPTER.encodedSizeWithTag(3, value.unexpected_disconnect)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: MposScope) {
        // The forward writer emits tags in ascending order 1, 2, 3 and then the unknown bytes, and
        // encodeWithTag skips null fields.
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        writer.writeBytes(value.unknownFields)
      }

      override public fun encode(writer: ReverseProtoWriter, `value`: MposScope) {
        // ReverseProtoWriter fills its output from the end, so these steps run in the opposite
        // order to produce the same byte layout as the forward encoder.
        writer.writeBytes(value.unknownFields)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.unexpected_disconnect)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.reconnection_attempt)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.mpos_device_reset)
      }

      override public fun decode(reader: ProtoReader): MposScope {
        var mpos_device_reset: Counter? = null
        var reconnection_attempt: Timer? = null
        var unexpected_disconnect: Counter? = null
        // forEachTag visits each field in the input and returns the bytes collected by
        // readUnknownField for tags other than 1 to 3. A repeated tag overwrites the earlier
        // value, and input that carries two different branch tags leaves two fields set, which the
        // constructor then rejects.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mpos_device_reset = Counter.ADAPTER.decode(reader)
            2 -> reconnection_attempt = Timer.ADAPTER.decode(reader)
            3 -> unexpected_disconnect = Counter.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MposScope(
          mpos_device_reset = mpos_device_reset,
          reconnection_attempt = reconnection_attempt,
          unexpected_disconnect = unexpected_disconnect,
          unknownFields = unknownFields
        )
      }

      // Passes the set field through its own adapter's redact and clears the unknown bytes. At
      // most one field was set to begin with, so the copy still passes init.
      override public fun redact(`value`: MposScope): MposScope = value.copy(
        mpos_device_reset = value.mpos_device_reset?.let(Counter.ADAPTER::redact),
        reconnection_attempt = value.reconnection_attempt?.let(Timer.ADAPTER::redact),
        unexpected_disconnect = value.unexpected_disconnect?.let(Counter.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds. For example, MposScope.build {
     * reconnection_attempt(t) } gives a message with only tag 2 set.
     */
    public inline fun build(crossinline body: Builder.() -> Unit): MposScope = Builder().apply(body).build()
  }
}
