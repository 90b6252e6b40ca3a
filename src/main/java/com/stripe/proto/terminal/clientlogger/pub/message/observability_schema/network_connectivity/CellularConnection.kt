/*
 * Represents one cellular link as an immutable Wire proto3 message with four optional nested
 * messages: the access point and three signal-strength variants. It also keeps the bytes of any
 * unrecognized tags. The companion ADAPTER handles bytes. decode reads each nested message through
 * that type's own ADAPTER. encodedSize, encode and reverse encode visit the same four fields, and
 * any field left null is skipped by the nested adapter. redact passes each present field to its
 * own adapter. Builder, newBuilder and copy are the only ways to get a changed instance, since
 * every field is a val.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
 * The cellular link of a connectivity change: its access point and the signal strength of the
 * radio technology in use.
 */
public class CellularConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.ApnInfo#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val apn_info: ApnInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.GSMSignalStrength#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val gsm_signal_strength: GSMSignalStrength? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CDMASignalStrength#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val cdma_signal_strength: CDMASignalStrength? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.LTESignalStrength#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val lte_signal_strength: LTESignalStrength? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CellularConnection, CellularConnection.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes into a fresh builder, so building it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.apn_info = apn_info
    builder.gsm_signal_strength = gsm_signal_strength
    builder.cdma_signal_strength = cdma_signal_strength
    builder.lte_signal_strength = lte_signal_strength
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality covers the unknown bytes as well as the four nested messages. Each nested message is
   * compared through its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellularConnection) return false
    if (unknownFields != other.unknownFields) return false
    if (apn_info != other.apn_info) return false
    if (gsm_signal_strength != other.gsm_signal_strength) return false
    if (cdma_signal_strength != other.cdma_signal_strength) return false
    if (lte_signal_strength != other.lte_signal_strength) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. With all four fields
   * null, each step adds 0, so the result is unknownFields.hashCode() times 37 four times, i.e.
   * times 1874161, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (apn_info?.hashCode() ?: 0)
      result = result * 37 + (gsm_signal_strength?.hashCode() ?: 0)
      result = result * 37 + (cdma_signal_strength?.hashCode() ?: 0)
      result = result * 37 + (lte_signal_strength?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a connection with all fields null prints as
   * CellularConnection{}. Unknown bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (apn_info != null) result += """apn_info=$apn_info"""
    if (gsm_signal_strength != null) result += """gsm_signal_strength=$gsm_signal_strength"""
    if (cdma_signal_strength != null) result += """cdma_signal_strength=$cdma_signal_strength"""
    if (lte_signal_strength != null) result += """lte_signal_strength=$lte_signal_strength"""
    return result.joinToString(prefix = "CellularConnection{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values. For example, copy(lte_signal_strength = null) clears
   * one field and keeps the rest, including unknown bytes.
   */
  public fun copy(
    apn_info: ApnInfo? = this.apn_info,
    gsm_signal_strength: GSMSignalStrength? = this.gsm_signal_strength,
    cdma_signal_strength: CDMASignalStrength? = this.cdma_signal_strength,
    lte_signal_strength: LTESignalStrength? = this.lte_signal_strength,
    unknownFields: ByteString = this.unknownFields,
  ): CellularConnection = CellularConnection(apn_info, gsm_signal_strength, cdma_signal_strength, lte_signal_strength, unknownFields)

  /**
   * Mutable holder whose fields start null, matching the constructor defaults. It is filled by
   * newBuilder, the setters or the build DSL.
   */
  public class Builder : Message.Builder<CellularConnection, Builder>() {
    @JvmField
    public var apn_info: ApnInfo? = null

    @JvmField
    public var gsm_signal_strength: GSMSignalStrength? = null

    @JvmField
    public var cdma_signal_strength: CDMASignalStrength? = null

    @JvmField
    public var lte_signal_strength: LTESignalStrength? = null

    // Setters assign their field and return this builder for chaining. Passing null clears the
    // field.
    public fun apn_info(apn_info: ApnInfo?): Builder {
      this.apn_info = apn_info
      return this
    }

    public fun gsm_signal_strength(gsm_signal_strength: GSMSignalStrength?): Builder {
      this.gsm_signal_strength = gsm_signal_strength
      return this
    }

    public fun cdma_signal_strength(cdma_signal_strength: CDMASignalStrength?): Builder {
      this.cdma_signal_strength = cdma_signal_strength
      return this
    }

    public fun lte_signal_strength(lte_signal_strength: LTESignalStrength?): Builder {
      this.lte_signal_strength = lte_signal_strength
      return this
    }

    // Takes the unknown bytes from buildUnknownFields, i.e. whatever addUnknownFields gathered, so
    // bytes copied in by newBuilder are carried over.
    override fun build(): CellularConnection = CellularConnection(
      apn_info = apn_info,
      gsm_signal_strength = gsm_signal_strength,
      cdma_signal_strength = cdma_signal_strength,
      lte_signal_strength = lte_signal_strength,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED means that, when nested, this message is written as a length prefix
     * followed by its bytes. The type URL and proto file path identify the schema to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CellularConnection> = object : ProtoAdapter<CellularConnection>(
      FieldEncoding.LENGTH_DELIMITED,
      CellularConnection::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularConnection",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/network_connectivity.proto"
    ) {
      // Must equal the number of bytes encode writes. A null field adds 0 because
      // encodedSizeWithTag skips nulls. Example: if only apn_info is set and its own size is 10,
      // the total is 1 key byte plus 1 length byte plus 10, which is 12, plus any unknown bytes.
      override fun encodedSize(`value`: CellularConnection): Int {
        var size = value.unknownFields.size
        size += ApnInfo.ADAPTER.encodedSizeWithTag(1, value.apn_info)
        size += GSMSignalStrength.ADAPTER.encodedSizeWithTag(2, value.gsm_signal_strength)
        size += CDMASignalStrength.ADAPTER.encodedSizeWithTag(3, value.cdma_signal_strength)
        size += LTESignalStrength.ADAPTER.encodedSizeWithTag(4, value.lte_signal_strength)
        return size
      }

      // Writes the fields in tag order 1 to 4, then the unknown bytes, so tags this schema does
      // not know are passed through on re-encode.
      override fun encode(writer: ProtoWriter, `value`: CellularConnection) {
        ApnInfo.ADAPTER.encodeWithTag(writer, 1, value.apn_info)
        GSMSignalStrength.ADAPTER.encodeWithTag(writer, 2, value.gsm_signal_strength)
        CDMASignalStrength.ADAPTER.encodeWithTag(writer, 3, value.cdma_signal_strength)
        LTESignalStrength.ADAPTER.encodeWithTag(writer, 4, value.lte_signal_strength)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. The steps are therefore mirrored,
      // unknown bytes first and tag 1 last, so the final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CellularConnection) {
        writer.writeBytes(value.unknownFields)
        LTESignalStrength.ADAPTER.encodeWithTag(writer, 4, value.lte_signal_strength)
        CDMASignalStrength.ADAPTER.encodeWithTag(writer, 3, value.cdma_signal_strength)
        GSMSignalStrength.ADAPTER.encodeWithTag(writer, 2, value.gsm_signal_strength)
        ApnInfo.ADAPTER.encodeWithTag(writer, 1, value.apn_info)
      }

      // Locals start null, so an absent tag leaves its field null. A repeated tag is decoded again
      // and replaces the earlier value.
      override fun decode(reader: ProtoReader): CellularConnection {
        var apn_info: ApnInfo? = null
        var gsm_signal_strength: GSMSignalStrength? = null
        var cdma_signal_strength: CDMASignalStrength? = null
        var lte_signal_strength: LTESignalStrength? = null
        // forEachTag runs the block for every tag until the message ends. It returns the bytes
        // readUnknownField kept for tags other than 1 to 4, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> apn_info = ApnInfo.ADAPTER.decode(reader)
            2 -> gsm_signal_strength = GSMSignalStrength.ADAPTER.decode(reader)
            3 -> cdma_signal_strength = CDMASignalStrength.ADAPTER.decode(reader)
            4 -> lte_signal_strength = LTESignalStrength.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CellularConnection(
          apn_info = apn_info,
          gsm_signal_strength = gsm_signal_strength,
          cdma_signal_strength = cdma_signal_strength,
          lte_signal_strength = lte_signal_strength,
          unknownFields = unknownFields
        )
      }

      // Each present field is redacted by its own type's adapter, null fields stay null, and
      // unknown bytes are dropped.
      override fun redact(`value`: CellularConnection): CellularConnection = value.copy(
        apn_info = value.apn_info?.let(ApnInfo.ADAPTER::redact),
        gsm_signal_strength = value.gsm_signal_strength?.let(GSMSignalStrength.ADAPTER::redact),
        cdma_signal_strength = value.cdma_signal_strength?.let(CDMASignalStrength.ADAPTER::redact),
        lte_signal_strength = value.lte_signal_strength?.let(LTESignalStrength.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that applies body to a new Builder and builds it. JvmSynthetic keeps
     * it out of the Java API.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CellularConnection = Builder().apply(body).build()
  }
}
