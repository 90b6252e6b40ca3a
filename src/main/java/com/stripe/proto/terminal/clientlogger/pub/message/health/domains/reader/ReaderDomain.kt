/*
 * Wraps one reader health scope (firmware, payments, provisioning or boot) as a protobuf message
 * whose four fields share the oneof "scope". Construction, copy, the Builder and decode all end in
 * the constructor, where the init check rejects more than one non-null scope. The companion
 * ADAPTER delegates each set field to that scope type's own ADAPTER, writing tags 1 to 4 in
 * ascending order after sizing them. Unrecognised tags are kept as raw bytes for re-encoding, and
 * redaction recurses into the set scope.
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
import okio.ByteString

/**
 * Health metrics scoped to readers; at most one scope is set.
 */
public class ReaderDomain(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope#ADAPTER",
      oneofName = "scope",
      schemaIndex = 0,
  )
  @JvmField
  val firmware: FirmwareScope? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope#ADAPTER",
      oneofName = "scope",
      schemaIndex = 1,
  )
  @JvmField
  val payments: PaymentsScope? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ProvisioningScope#ADAPTER",
      oneofName = "scope",
      schemaIndex = 2,
  )
  @JvmField
  val provisioning: ProvisioningScope? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.BootScope#ADAPTER",
      oneofName = "scope",
      schemaIndex = 3,
  )
  @JvmField
  val boot: BootScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderDomain, ReaderDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments; a value of 2 or more makes require throw
    // IllegalArgumentException, including when decoded bytes carry two different scope tags, say 1
    // and 3.
    require(countNonNull(firmware, payments, provisioning, boot) <= 1) {
        "At most one of firmware, payments, provisioning, boot may be non-null" }
  }

  /**
   * The new builder holds the same scope and unknown fields, so calling build on it unchanged
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware = firmware
    builder.payments = payments
    builder.provisioning = provisioning
    builder.boot = boot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderDomain) return false
    // Unknown fields are compared before the scopes, and messages that differ only in unrecognised
    // bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (firmware != other.firmware) return false
    if (payments != other.payments) return false
    if (provisioning != other.provisioning) return false
    if (boot != other.boot) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. With no
    // scope set, h is multiplied by 37 four times, giving h*1874161 with Int overflow wrapping;
    // each set scope adds its own hash before the later multiplications.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firmware?.hashCode() ?: 0)
      result = result * 37 + (payments?.hashCode() ?: 0)
      result = result * 37 + (provisioning?.hashCode() ?: 0)
      result = result * 37 + (boot?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null scopes appear, so an empty message prints as ReaderDomain{}.
    if (firmware != null) result += """firmware=$firmware"""
    if (payments != null) result += """payments=$payments"""
    if (provisioning != null) result += """provisioning=$provisioning"""
    if (boot != null) result += """boot=$boot"""
    return result.joinToString(prefix = "ReaderDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new value for one scope does not clear the others, so the copy must leave at most
   * one non-null or the constructor throws.
   */
  public fun copy(
    firmware: FirmwareScope? = this.firmware,
    payments: PaymentsScope? = this.payments,
    provisioning: ProvisioningScope? = this.provisioning,
    boot: BootScope? = this.boot,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderDomain = ReaderDomain(firmware, payments, provisioning, boot, unknownFields)

  public class Builder : Message.Builder<ReaderDomain, Builder>() {
    // Assigning these fields directly bypasses the setter methods, so two scopes can be set at
    // once and build will then throw.
    @JvmField
    public var firmware: FirmwareScope? = null

    @JvmField
    public var payments: PaymentsScope? = null

    @JvmField
    public var provisioning: ProvisioningScope? = null

    @JvmField
    public var boot: BootScope? = null

    // Each setter stores its scope and nulls the other three, so the last setter called wins;
    // passing null clears every scope.
    public fun firmware(firmware: FirmwareScope?): Builder {
      this.firmware = firmware
      this.payments = null
      this.provisioning = null
      this.boot = null
      return this
    }

    public fun payments(payments: PaymentsScope?): Builder {
      this.payments = payments
      this.firmware = null
      this.provisioning = null
      this.boot = null
      return this
    }

    public fun provisioning(provisioning: ProvisioningScope?): Builder {
      this.provisioning = provisioning
      this.firmware = null
      this.payments = null
      this.boot = null
      return this
    }

    public fun boot(boot: BootScope?): Builder {
      this.boot = boot
      this.firmware = null
      this.payments = null
      this.provisioning = null
      return this
    }

    // All four scopes are passed through unchanged, so the constructor's oneof check is the only
    // guard on direct field assignments.
    public override fun build(): ReaderDomain = ReaderDomain(
      firmware,
      payments,
      provisioning,
      boot,
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is registered as length-delimited proto3 with this type URL, so a ReaderDomain
     * nested in another message is written as a tagged length-prefixed block.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderDomain> = object : ProtoAdapter<ReaderDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/reader/reader_health.proto"
    ) {
      public override fun encodedSize(`value`: ReaderDomain): Int {
        // Start from the raw unknown-field size; encodedSizeWithTag adds nothing for null scopes,
        // so at most one term is non-zero.
        var size = value.unknownFields.size
        size += FirmwareScope.ADAPTER.encodedSizeWithTag(1, value.firmware)
        size += PaymentsScope.ADAPTER.encodedSizeWithTag(2, value.payments)
        size += ProvisioningScope.ADAPTER.encodedSizeWithTag(3, value.provisioning)
        size += BootScope.ADAPTER.encodedSizeWithTag(4, value.boot)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReaderDomain) {
        // Nulls are skipped and each set scope is written through its own adapter with a tag and
        // length prefix; unknown bytes go last.
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ReaderDomain) {
        // The reverse writer builds from the end, so this order, unknown fields first and tags 4
        // down to 1, gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        BootScope.ADAPTER.encodeWithTag(writer, 4, value.boot)
        ProvisioningScope.ADAPTER.encodeWithTag(writer, 3, value.provisioning)
        PaymentsScope.ADAPTER.encodeWithTag(writer, 2, value.payments)
        FirmwareScope.ADAPTER.encodeWithTag(writer, 1, value.firmware)
      }

      public override fun decode(reader: ProtoReader): ReaderDomain {
        var firmware: FirmwareScope? = null
        var payments: PaymentsScope? = null
        var provisioning: ProvisioningScope? = null
        var boot: BootScope? = null
        // Each recognised tag is decoded by its scope's adapter, which may itself throw on a bad
        // nested message, such as a ProvisioningScope carrying both of its events. A repeated tag
        // keeps its last value, and other tags are stored by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> firmware = FirmwareScope.ADAPTER.decode(reader)
            2 -> payments = PaymentsScope.ADAPTER.decode(reader)
            3 -> provisioning = ProvisioningScope.ADAPTER.decode(reader)
            4 -> boot = BootScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReaderDomain(
          firmware = firmware,
          payments = payments,
          provisioning = provisioning,
          boot = boot,
          unknownFields = unknownFields
        )
      }

      // Only the set scope is redacted, by its own adapter, and unknown fields are dropped so
      // unrecognised bytes do not pass through.
      public override fun redact(`value`: ReaderDomain): ReaderDomain = value.copy(
        firmware = value.firmware?.let(FirmwareScope.ADAPTER::redact),
        payments = value.payments?.let(PaymentsScope.ADAPTER::redact),
        provisioning = value.provisioning?.let(ProvisioningScope.ADAPTER::redact),
        boot = value.boot?.let(BootScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block runs on a fresh Builder before build, so for example build { boot(scope) } yields
     * a message with only boot set.
     */
    public inline fun build(block: Builder.() -> Unit): ReaderDomain = Builder().apply(block).build()
  }
}
