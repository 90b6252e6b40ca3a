/*
 * Holds a device's hardware description as up to seven optional nested values, each under its own
 * protobuf tag from 1 to 7. Bytes from tags it does not recognise are kept in unknownFields, so
 * they survive a decode and re-encode. Instances are immutable: changes go through newBuilder or
 * copy, and Builder.build assembles a new instance. The companion ADAPTER does all the wire work:
 * it sizes and writes the set fields in tag order with the unknown bytes last, rebuilds instances
 * from a ProtoReader, and redacts some nested values. The class accepts any mix of null and
 * non-null fields; nothing here checks how many are set.
 */
package com.stripe.proto.model.common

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
 * The hardware a device runs on; one member of the hardware oneof is set.
 */
public class HardwareModel(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.UnknownHardware#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val unknown_hardware: UnknownHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.POSInfo#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val pos_info: POSInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.BBPOSHardware#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val bbpos_hardware: BBPOSHardware? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.common.SimulatedHardware#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val simulated_hardware: SimulatedHardware? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.model.common.COTSHardware#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  public val cots_hardware: COTSHardware? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  public val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HardwareModel, HardwareModel.Builder>(ADAPTER, unknownFields) {
  // Seeds a fresh Builder with every field and the unknown bytes, so calling build() on an
  // untouched builder yields an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.unknown_hardware = unknown_hardware
    builder.verifone_hardware = verifone_hardware
    builder.pos_info = pos_info
    builder.bbpos_hardware = bbpos_hardware
    builder.simulated_hardware = simulated_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first. Two instances with the same seven fields are still unequal
  // if one was decoded from input carrying extra tags the other lacks. Nested values use their own
  // equals, and null only equals null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HardwareModel) return false
    if (unknownFields != other.unknownFields) return false
    if (unknown_hardware != other.unknown_hardware) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (pos_info != other.pos_info) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (simulated_hardware != other.simulated_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  // The result is cached in the base class's hashCode field, with 0 meaning not yet computed, so a
  // message whose hash really is 0 is recomputed on each call. Each step multiplies by 37 with
  // wrapping Int arithmetic and adds the next field's hash, null counting as 0. For example,
  // unknown bytes hashing to 2 with the tag-1 field null and the tag-2 field hashing to 3 give
  // 2*37+0 = 74, then 74*37+3 = 2741.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (unknown_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (pos_info?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (simulated_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, so an instance with nothing set prints as
  // HardwareModel{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (unknown_hardware != null) result += """unknown_hardware=$unknown_hardware"""
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (pos_info != null) result += """pos_info=$pos_info"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (simulated_hardware != null) result += """simulated_hardware=$simulated_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result += """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "HardwareModel{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so callers name only what changes; redact relies
  // on this to replace four fields and the unknown bytes while keeping the rest.
  public fun copy(
    unknown_hardware: UnknownHardware? = this.unknown_hardware,
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    pos_info: POSInfo? = this.pos_info,
    bbpos_hardware: BBPOSHardware? = this.bbpos_hardware,
    simulated_hardware: SimulatedHardware? = this.simulated_hardware,
    cots_hardware: COTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? = this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): HardwareModel = HardwareModel(unknown_hardware, verifone_hardware, pos_info, bbpos_hardware, simulated_hardware, cots_hardware, verifone_third_party_hardware, unknownFields)

  // Mutable counterpart for assembling an instance field by field. The public vars and the chained
  // setters write the same storage. Unknown bytes are gathered through the base class's
  // addUnknownFields and read back by buildUnknownFields.
  public class Builder : Message.Builder<HardwareModel, Builder>() {
    @JvmField
    public var unknown_hardware: UnknownHardware? = null

    @JvmField
    public var verifone_hardware: VerifoneHardware? = null

    @JvmField
    public var pos_info: POSInfo? = null

    @JvmField
    public var bbpos_hardware: BBPOSHardware? = null

    @JvmField
    public var simulated_hardware: SimulatedHardware? = null

    @JvmField
    public var cots_hardware: COTSHardware? = null

    @JvmField
    public var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    // Each setter stores its argument, null included, and returns this builder so calls can be
    // chained; the other fields are left as they were.
    public fun unknown_hardware(unknown_hardware: UnknownHardware?): Builder {
      this.unknown_hardware = unknown_hardware
      return this
    }

    public fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      return this
    }

    public fun pos_info(pos_info: POSInfo?): Builder {
      this.pos_info = pos_info
      return this
    }

    public fun bbpos_hardware(bbpos_hardware: BBPOSHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      return this
    }

    public fun simulated_hardware(simulated_hardware: SimulatedHardware?): Builder {
      this.simulated_hardware = simulated_hardware
      return this
    }

    public fun cots_hardware(cots_hardware: COTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      return this
    }

    public fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?): Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      return this
    }

    // Reads the builder's values at the moment of the call, so reassigning a builder var
    // afterwards does not alter an instance already built.
    override fun build(): HardwareModel = HardwareModel(
      unknown_hardware = unknown_hardware,
      verifone_hardware = verifone_hardware,
      pos_info = pos_info,
      bbpos_hardware = bbpos_hardware,
      simulated_hardware = simulated_hardware,
      cots_hardware = cots_hardware,
      verifone_third_party_hardware = verifone_third_party_hardware,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The single adapter for this type, handed to the Message base constructor and used by any
     * message that nests this one; it declares a length-delimited encoding and proto3 syntax.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HardwareModel> = object : ProtoAdapter<HardwareModel>(
      FieldEncoding.LENGTH_DELIMITED,
      HardwareModel::class,
      "type.googleapis.com/com.stripe.proto.model.common.HardwareModel",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      // Adds the unknown bytes to the tagged size of each field; encodedSizeWithTag gives 0 for a
      // null value, so only set fields count. This must agree byte for byte with the forward
      // encoder, since a ProtoWriter writing this message as a nested field uses the size as its
      // length prefix.
      override fun encodedSize(`value`: HardwareModel): Int {
        var size = value.unknownFields.size
        size += UnknownHardware.ADAPTER.encodedSizeWithTag(1, value.unknown_hardware)
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(2, value.verifone_hardware)
        size += POSInfo.ADAPTER.encodedSizeWithTag(3, value.pos_info)
        size += BBPOSHardware.ADAPTER.encodedSizeWithTag(4, value.bbpos_hardware)
        size += SimulatedHardware.ADAPTER.encodedSizeWithTag(5, value.simulated_hardware)
        size += COTSHardware.ADAPTER.encodedSizeWithTag(6, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(7, value.verifone_third_party_hardware)
        return size
      }

      // Writes set fields in ascending tag order and appends the unknown bytes last, so bytes from
      // unrecognised tags follow the known fields on re-encode.
      override fun encode(writer: ProtoWriter, `value`: HardwareModel) {
        UnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        POSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        BBPOSHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        SimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 7, value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run in the
      // opposite order: unknown bytes first, then tag 7 down to tag 1. This gives the same byte
      // layout as the forward encoder, and the two methods must be kept in step when a field is
      // added.
      override fun encode(writer: ReverseProtoWriter, `value`: HardwareModel) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 7, value.verifone_third_party_hardware)
        COTSHardware.ADAPTER.encodeWithTag(writer, 6, value.cots_hardware)
        SimulatedHardware.ADAPTER.encodeWithTag(writer, 5, value.simulated_hardware)
        BBPOSHardware.ADAPTER.encodeWithTag(writer, 4, value.bbpos_hardware)
        POSInfo.ADAPTER.encodeWithTag(writer, 3, value.pos_info)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 2, value.verifone_hardware)
        UnknownHardware.ADAPTER.encodeWithTag(writer, 1, value.unknown_hardware)
      }

      // Starts every field at null and lets forEachTag walk the tags until the message ends; it
      // returns the bytes of every tag passed to readUnknownField or addUnknownField. A tag seen
      // twice overwrites the earlier value instead of merging with it, and several different tags
      // can all end up set.
      override fun decode(reader: ProtoReader): HardwareModel {
        var unknown_hardware: UnknownHardware? = null
        var verifone_hardware: VerifoneHardware? = null
        var pos_info: POSInfo? = null
        var bbpos_hardware: BBPOSHardware? = null
        var simulated_hardware: SimulatedHardware? = null
        var cots_hardware: COTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> unknown_hardware = UnknownHardware.ADAPTER.decode(reader)
            // For tags 2, 4 and 7, a number the nested adapter cannot map makes it throw
            // EnumConstantNotFoundException. The number is then kept as an unknown varint under
            // the same tag so re-encoding writes it back, and the field keeps its previous value,
            // null if none.
            2 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> pos_info = POSInfo.ADAPTER.decode(reader)
            4 -> try {
              bbpos_hardware = BBPOSHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> simulated_hardware = SimulatedHardware.ADAPTER.decode(reader)
            6 -> cots_hardware = COTSHardware.ADAPTER.decode(reader)
            7 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HardwareModel(
          unknown_hardware = unknown_hardware,
          verifone_hardware = verifone_hardware,
          pos_info = pos_info,
          bbpos_hardware = bbpos_hardware,
          simulated_hardware = simulated_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Passes the values at tags 1, 3, 5 and 6 through their own adapters' redact and drops the
      // unknown bytes. The values at tags 2, 4 and 7 are copied unchanged, and a null field stays
      // null through the ?.let.
      override fun redact(`value`: HardwareModel): HardwareModel = value.copy(
        unknown_hardware = value.unknown_hardware?.let(UnknownHardware.ADAPTER::redact),
        pos_info = value.pos_info?.let(POSInfo.ADAPTER::redact),
        simulated_hardware = value.simulated_hardware?.let(SimulatedHardware.ADAPTER::redact),
        cots_hardware = value.cots_hardware?.let(COTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * A Kotlin-only shortcut, hidden from Java by JvmSynthetic, that runs the block against a new
     * Builder and builds; HardwareModel.build { pos_info = p } yields an instance with only
     * pos_info set.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): HardwareModel = Builder().apply(body).build()
  }
}
