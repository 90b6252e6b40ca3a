/*
 * Holds one reader-provisioning health event as a protobuf message whose Counter and Timer fields
 * share the oneof "event". Every way of making an instance (constructor, copy, Builder, decode,
 * the companion build block) ends in the constructor, where the init check enforces the oneof
 * rule. The companion ADAPTER sizes, encodes, decodes and redacts the message for Wire, writing
 * field 1 before field 2 and keeping bytes from unrecognised tags so they survive a round trip.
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
import com.squareup.wire.`internal`.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Reader provisioning health metrics: a counter for experienced provisioning or a timer for
 * actual provisioning. At most one of the two is set.
 **/
@Suppress("DEPRECATION")
class ProvisioningScope(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
      jsonName = "experiencedProvisioning",
      oneofName = "event",
      schemaIndex = 0,
  )
  @JvmField
  val experienced_provisioning: Counter? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
      jsonName = "actualProvisioning",
      oneofName = "event",
      schemaIndex = 1,
  )
  @JvmField
  val actual_provisioning: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProvisioningScope, ProvisioningScope.Builder>(ADAPTER, unknownFields) {
  init {
    // Runs on every construction, decode included: if both fields are non-null, require throws
    // IllegalArgumentException, so bytes carrying both tag 1 and tag 2 fail to decode.
    require(countNonNull(experienced_provisioning, actual_provisioning) <= 1) {
        "At most one of experienced_provisioning, actual_provisioning may be non-null" }
  }

  public override fun newBuilder(): Builder {
    // The builder starts from the current values, already valid for the oneof, and keeps the
    // unknown fields.
    val builder = Builder()
    builder.experienced_provisioning = experienced_provisioning
    builder.actual_provisioning = actual_provisioning
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProvisioningScope) return false
    // Unknown fields count toward equality, so two messages with the same event but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (experienced_provisioning != other.experienced_provisioning) return false
    if (actual_provisioning != other.actual_provisioning) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose real hash is 0 recomputes on every call. With both fields null the result is
    // the unknown-fields hash h times 37 twice, h*1369.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (experienced_provisioning?.hashCode() ?: 0)
      result = result * 37 + (actual_provisioning?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no event prints as ProvisioningScope{}.
    if (experienced_provisioning != null) result += """experienced_provisioning=$experienced_provisioning"""
    if (actual_provisioning != null) result += """actual_provisioning=$actual_provisioning"""
    return result.joinToString(prefix = "ProvisioningScope{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes through the constructor, so the oneof check runs again and a copy with both
   * fields non-null throws.
   */
  public fun copy(
    experienced_provisioning: Counter? = this.experienced_provisioning,
    actual_provisioning: Timer? = this.actual_provisioning,
    unknownFields: ByteString = this.unknownFields,
  ): ProvisioningScope = ProvisioningScope(experienced_provisioning, actual_provisioning, unknownFields)

  public class Builder : Message.Builder<ProvisioningScope, Builder>() {
    // These fields can be assigned directly, which skips the clearing done by the setter methods;
    // build then throws if both end up set.
    @JvmField
    public var experienced_provisioning: Counter? = null

    @JvmField
    public var actual_provisioning: Timer? = null

    // Setting one field clears the other to keep the oneof; passing null therefore leaves both
    // null.
    public fun experienced_provisioning(experienced_provisioning: Counter?): Builder {
      this.experienced_provisioning = experienced_provisioning
      this.actual_provisioning = null
      return this
    }

    public fun actual_provisioning(actual_provisioning: Timer?): Builder {
      this.actual_provisioning = actual_provisioning
      this.experienced_provisioning = null
      return this
    }

    public override fun build(): ProvisioningScope = ProvisioningScope(
      experienced_provisioning,
      actual_provisioning,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProvisioningScope> = object : ProtoAdapter<ProvisioningScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProvisioningScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      public override fun encodedSize(`value`: ProvisioningScope): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so only the set field adds its tag, length prefix
        // and body to the unknown-field byte count.
        size += Counter.ADAPTER.encodedSizeWithTag(1, value.experienced_provisioning)
        size += Timer.ADAPTER.encodedSizeWithTag(2, value.actual_provisioning)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ProvisioningScope) {
        // Fields are written in ascending tag order with nulls skipped, then the unknown-field
        // bytes follow unchanged.
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ProvisioningScope) {
        // ReverseProtoWriter fills from the end, so writing unknown fields first and tags in
        // descending order gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 2, value.actual_provisioning)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.experienced_provisioning)
      }

      public override fun decode(reader: ProtoReader): ProvisioningScope {
        var experienced_provisioning: Counter? = null
        var actual_provisioning: Timer? = null
        // forEachTag passes each tag on the wire to this block and returns the bytes read by
        // readUnknownField; if a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> experienced_provisioning = Counter.ADAPTER.decode(reader)
            2 -> actual_provisioning = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProvisioningScope(
          experienced_provisioning = experienced_provisioning,
          actual_provisioning = actual_provisioning,
          unknownFields = unknownFields
        )
      }

      // Each set field is redacted by its own adapter, and unknown fields are cleared so
      // unrecognised bytes never reach the redacted copy.
      public override fun redact(`value`: ProvisioningScope): ProvisioningScope = value.copy(
        experienced_provisioning = value.experienced_provisioning?.let(Counter.ADAPTER::redact),
        actual_provisioning = value.actual_provisioning?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { actual_provisioning(timer) } applies the block to a fresh Builder and
     * builds it, which runs the oneof check.
     */
    public inline fun build(block: Builder.() -> Unit): ProvisioningScope = Builder().apply(block).build()
  }
}
