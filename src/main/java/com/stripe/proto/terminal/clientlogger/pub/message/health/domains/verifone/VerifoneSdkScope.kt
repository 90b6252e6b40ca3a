/*
 * Holds a protobuf message with one optional Timer field, psdk_call, at tag 1 inside the oneof
 * "event". The oneof has a single member, so unlike VerifoneDomain there is no count check and no
 * other field for the setter to clear. ADAPTER encodes and decodes the message, passing the Timer
 * to Timer.ADAPTER and keeping unrecognised tags as unknownFields bytes. equals and hashCode cover
 * both psdk_call and the unknown bytes.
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
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

public class VerifoneSdkScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "psdkCall",
    oneofName = "event",
    schemaIndex = 0,
  )
  public val psdk_call: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VerifoneSdkScope, VerifoneSdkScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder so that a decode, rebuild and encode cycle keeps
   * fields this class does not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.psdk_call = psdk_call
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneSdkScope) return false
    if (unknownFields != other.unknownFields) return false
    if (psdk_call != other.psdk_call) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field. A computed value of 0 is not cached and is
    // recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (psdk_call?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (psdk_call != null) result += """psdk_call=$psdk_call"""
    return result.joinToString(prefix = "VerifoneSdkScope{", separator = ", ", postfix = "}")
  }

  public fun copy(psdk_call: Timer? = this.psdk_call, unknownFields: ByteString =
      this.unknownFields): VerifoneSdkScope = VerifoneSdkScope(psdk_call, unknownFields)

  public class Builder : Message.Builder<VerifoneSdkScope, Builder>() {
    @JvmField
    public var psdk_call: Timer? = null

    // Returns the builder so calls can be chained. With only one oneof member there is nothing to
    // clear.
    public fun psdk_call(psdk_call: Timer?): Builder {
      this.psdk_call = psdk_call
      return this
    }

    public override fun build(): VerifoneSdkScope = VerifoneSdkScope(
      psdk_call = psdk_call,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneSdkScope> = object :
        ProtoAdapter<VerifoneSdkScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerifoneSdkScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.verifone.VerifoneSdkScope", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/verifone/verifone_health.proto"
    ) {
      // For a null psdk_call, Timer.ADAPTER adds 0, so an empty message encodes to only its
      // unknown bytes.
      public override fun encodedSize(`value`: VerifoneSdkScope): Int {
        var size = value.unknownFields.size
        size += Timer.ADAPTER.encodedSizeWithTag(1, value.psdk_call)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VerifoneSdkScope) {
        Timer.ADAPTER.encodeWithTag(writer, 1, value.psdk_call)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse call order because ReverseProtoWriter builds from the end. The output
      // matches the forward encode: tag 1, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: VerifoneSdkScope) {
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 1, value.psdk_call)
      }

      public override fun decode(reader: ProtoReader): VerifoneSdkScope {
        var psdk_call: Timer? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded Timer replaces the earlier ones.
            1 -> psdk_call = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneSdkScope(
          psdk_call = psdk_call,
          unknownFields = unknownFields
        )
      }

      // Passes the Timer to Timer.ADAPTER.redact when it is present, and always discards the
      // unknown bytes.
      public override fun redact(`value`: VerifoneSdkScope): VerifoneSdkScope =
          value.copy(psdk_call = value.psdk_call?.let(Timer.ADAPTER::redact), unknownFields =
          ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and returns the built message.
     */
    public fun build(body: Builder.() -> Unit): VerifoneSdkScope {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
