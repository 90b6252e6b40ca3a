/*
 * Wraps one optional MposScope, mpos under tag 1, as a protobuf message for reader connectivity
 * health. ADAPTER sizes, writes, reads and redacts it by calling MposScope.ADAPTER for that field.
 * Unknown tags met while decoding are kept in unknownFields and written back after mpos, so
 * re-encoding keeps them.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Health metrics of reader connectivity.
 */
public class ConnectivityDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.MposScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val mpos: MposScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectivityDomain, ConnectivityDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies mpos and unknownFields into a fresh Builder, and reassigning the builder's fields does
   * not alter this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mpos = mpos
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both unknownFields and mpos match, with mpos compared by MposScope's own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectivityDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (mpos != other.mpos) return false
    return true
  }

  /**
   * An unknown-field hash h and an mpos hash m give h*37+m, for example 3*37+10 = 121. A null mpos
   * adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mpos?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (mpos != null) result += """mpos=$mpos"""
    return result.joinToString(prefix = "ConnectivityDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps unknownFields unless a new value is passed, unlike redact, which empties them.
   */
  public fun copy(
    mpos: MposScope? = this.mpos,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectivityDomain = ConnectivityDomain(mpos, unknownFields)

  public class Builder : Message.Builder<ConnectivityDomain, Builder>() {
    @JvmField
    public var mpos: MposScope? = null

    public fun mpos(mpos: MposScope?): Builder {
      this.mpos = mpos
      return this
    }

    override fun build(): ConnectivityDomain = ConnectivityDomain(
      mpos = mpos,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectivityDomain> = object : ProtoAdapter<ConnectivityDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      ConnectivityDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/connectivity/connectivity.proto"
    ) {
      // A null mpos adds 0 bytes, so the size is then just the unknown bytes.
      override fun encodedSize(`value`: ConnectivityDomain): Int {
        var size = value.unknownFields.size
        size += MposScope.ADAPTER.encodedSizeWithTag(1, value.mpos)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConnectivityDomain) {
        MposScope.ADAPTER.encodeWithTag(writer, 1, value.mpos)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go in first because the reverse writer prepends. The result matches the
      // forward encode, with tag 1 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ConnectivityDomain) {
        writer.writeBytes(value.unknownFields)
        MposScope.ADAPTER.encodeWithTag(writer, 1, value.mpos)
      }

      // If tag 1 appears more than once, the last decoded MposScope wins.
      override fun decode(reader: ProtoReader): ConnectivityDomain {
        var mpos: MposScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mpos = MposScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectivityDomain(
          mpos = mpos,
          unknownFields = unknownFields
        )
      }

      // A null mpos stays null, otherwise it is redacted by its adapter, and unknownFields becomes
      // empty.
      override fun redact(`value`: ConnectivityDomain): ConnectivityDomain = value.copy(
        mpos = value.mpos?.let(MposScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL hidden from Java, used as ConnectivityDomain.build { mpos = s }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ConnectivityDomain = Builder().apply(body).build()
  }
}
