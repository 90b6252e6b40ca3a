/*
 * Holds a protobuf message whose oneof "scope" carries either a VhqScope (tag 1) or a
 * VerifoneSdkScope (tag 2), and never both. The init check enforces this on every construction
 * path: the constructor, copy, Builder.build and ADAPTER.decode. The Builder's setter methods each
 * clear the other branch, so only writing its @JvmField fields directly can set both. ADAPTER
 * turns instances into protobuf bytes and back. Tags it does not know are kept as raw
 * unknownFields bytes and written out again on encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone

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

public class VerifoneDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone.VhqScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  public val vhq: VhqScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneSdkScope#ADAPTER",
    jsonName = "verifoneSdk",
    oneofName = "scope",
    schemaIndex = 1,
  )
  public val verifone_sdk: VerifoneSdkScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VerifoneDomain, VerifoneDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull returns how many arguments are non-null. Setting both branches gives 2, and
    // require throws IllegalArgumentException.
    require(countNonNull(vhq, verifone_sdk) <= 1) {
      "At most one of vhq, verifone_sdk may be non-null"
    }
  }

  /**
   * Copies both branches and the unknown bytes, so building an untouched builder gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.vhq = vhq
    builder.verifone_sdk = verifone_sdk
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (vhq != other.vhq) return false
    if (verifone_sdk != other.verifone_sdk) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field stays 0 until it is first computed, so later calls reuse the
    // cached result. A result that is itself 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (vhq?.hashCode() ?: 0)
      result = result * 37 + (verifone_sdk?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (vhq != null) result += """vhq=$vhq"""
    if (verifone_sdk != null) result += """verifone_sdk=$verifone_sdk"""
    return result.joinToString(prefix = "VerifoneDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    vhq: VhqScope? = this.vhq,
    verifone_sdk: VerifoneSdkScope? = this.verifone_sdk,
    unknownFields: ByteString = this.unknownFields,
  ): VerifoneDomain = VerifoneDomain(vhq, verifone_sdk, unknownFields)

  public class Builder : Message.Builder<VerifoneDomain, Builder>() {
    @JvmField
    public var vhq: VhqScope? = null

    @JvmField
    public var verifone_sdk: VerifoneSdkScope? = null

    // Clears verifone_sdk so the oneof rule holds. Calling verifone_sdk(y) and then vhq(x) leaves
    // only x. Passing null clears both branches.
    public fun vhq(vhq: VhqScope?): Builder {
      this.vhq = vhq
      this.verifone_sdk = null
      return this
    }

    public fun verifone_sdk(verifone_sdk: VerifoneSdkScope?): Builder {
      this.verifone_sdk = verifone_sdk
      this.vhq = null
      return this
    }

    // Runs the init check. If both fields were assigned directly rather than through the setters,
    // this throws.
    public override fun build(): VerifoneDomain = VerifoneDomain(
      vhq = vhq,
      verifone_sdk = verifone_sdk,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneDomain> = object : ProtoAdapter<VerifoneDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifoneDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneDomain", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      public override fun encodedSize(`value`: VerifoneDomain): Int {
        // encodedSizeWithTag returns 0 for a null value, so the unset branch adds nothing. A
        // message with neither branch and no unknown bytes has size 0.
        var size = value.unknownFields.size
        size += VhqScope.ADAPTER.encodedSizeWithTag(1, value.vhq)
        size += VerifoneSdkScope.ADAPTER.encodedSizeWithTag(2, value.verifone_sdk)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VerifoneDomain) {
        VhqScope.ADAPTER.encodeWithTag(writer, 1, value.vhq)
        VerifoneSdkScope.ADAPTER.encodeWithTag(writer, 2, value.verifone_sdk)
        // Unknown bytes go after the known fields, matching the order that decode reads them in.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: VerifoneDomain) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the calls run in reverse.
        // The resulting bytes are the same as the forward encode: tag 1, then tag 2, then the
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        VerifoneSdkScope.ADAPTER.encodeWithTag(writer, 2, value.verifone_sdk)
        VhqScope.ADAPTER.encodeWithTag(writer, 1, value.vhq)
      }

      public override fun decode(reader: ProtoReader): VerifoneDomain {
        var vhq: VhqScope? = null
        var verifone_sdk: VerifoneSdkScope? = null
        // forEachTag returns the bytes collected by readUnknownField for unrecognised tags. A
        // repeated tag 1 or 2 overwrites the earlier value. Input with both tags sets both
        // variables, so the constructor below throws.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> vhq = VhqScope.ADAPTER.decode(reader)
            2 -> verifone_sdk = VerifoneSdkScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneDomain(
          vhq = vhq,
          verifone_sdk = verifone_sdk,
          unknownFields = unknownFields
        )
      }

      // Redacts only the branch that is set, by delegating to its own adapter, and drops all
      // unknown bytes.
      public override fun redact(`value`: VerifoneDomain): VerifoneDomain = value.copy(
        vhq = value.vhq?.let(VhqScope.ADAPTER::redact),
        verifone_sdk = value.verifone_sdk?.let(VerifoneSdkScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then calls build(), so the oneof check still applies.
     */
    public fun build(body: Builder.() -> Unit): VerifoneDomain {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
