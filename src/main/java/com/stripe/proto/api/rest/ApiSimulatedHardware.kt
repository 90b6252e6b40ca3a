/*
 * Holds one simulated reader's hardware as up to four optional parts and converts it to and from
 * protobuf bytes through the companion ADAPTER. Three parts are enum values and one is a nested
 * ApiCOTSHardware message. Instances are immutable: newBuilder and copy produce changed versions,
 * and Builder.build or the companion build function assemble new ones. The adapter's decode keeps
 * any tag it does not know, and any enum number it cannot map, in unknownFields, and both encode
 * paths write those bytes back, so data this class has no names for survives a round trip. redact
 * clears unknownFields and redacts only the nested message.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.BBPOSHardware
import com.stripe.proto.model.common.VerifoneHardware
import com.stripe.proto.model.common.VerifoneThirdPartyHardware
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The REST form of SimulatedHardware.
 */
public class ApiSimulatedHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VerifoneHardware#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val verifone_hardware: VerifoneHardware? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.BBPOSHardware#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val bbpos_hardware: BBPOSHardware? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.ApiCOTSHardware#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val cots_hardware: ApiCOTSHardware? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.VerifoneThirdPartyHardware#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val verifone_third_party_hardware: VerifoneThirdPartyHardware? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiSimulatedHardware, ApiSimulatedHardware.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so a build() after edits still emits fields
   * this class does not model.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.verifone_hardware = verifone_hardware
    builder.bbpos_hardware = bbpos_hardware
    builder.cots_hardware = cots_hardware
    builder.verifone_third_party_hardware = verifone_third_party_hardware
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two messages with the same four fields but different retained
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiSimulatedHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (verifone_hardware != other.verifone_hardware) return false
    if (bbpos_hardware != other.bbpos_hardware) return false
    if (cots_hardware != other.cots_hardware) return false
    if (verifone_third_party_hardware != other.verifone_third_party_hardware) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed; a value
   * whose real hash is 0 is recomputed on every call. Each step is result * 37 plus the field's
   * hash, with null counting as 0 and Int overflow wrapping around.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (verifone_hardware?.hashCode() ?: 0)
      result = result * 37 + (bbpos_hardware?.hashCode() ?: 0)
      result = result * 37 + (cots_hardware?.hashCode() ?: 0)
      result = result * 37 + (verifone_third_party_hardware?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and leaves out unknownFields, so an empty message prints as
   * ApiSimulatedHardware{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (verifone_hardware != null) result += """verifone_hardware=$verifone_hardware"""
    if (bbpos_hardware != null) result += """bbpos_hardware=$bbpos_hardware"""
    if (cots_hardware != null) result += """cots_hardware=$cots_hardware"""
    if (verifone_third_party_hardware != null) result += """verifone_third_party_hardware=$verifone_third_party_hardware"""
    return result.joinToString(prefix = "ApiSimulatedHardware{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, while passing null explicitly clears that
   * field in the new message.
   */
  public fun copy(
    verifone_hardware: VerifoneHardware? = this.verifone_hardware,
    bbpos_hardware: BBPOSHardware? = this.bbpos_hardware,
    cots_hardware: ApiCOTSHardware? = this.cots_hardware,
    verifone_third_party_hardware: VerifoneThirdPartyHardware? = this.verifone_third_party_hardware,
    unknownFields: ByteString = this.unknownFields,
  ): ApiSimulatedHardware = ApiSimulatedHardware(verifone_hardware, bbpos_hardware, cots_hardware, verifone_third_party_hardware, unknownFields)

  /**
   * Holds mutable state with no synchronization; each setter returns this for chaining, and
   * build() can be called more than once to make independent messages.
   */
  public class Builder : Message.Builder<ApiSimulatedHardware, Builder>() {
    @JvmField
    public var verifone_hardware: VerifoneHardware? = null

    @JvmField
    public var bbpos_hardware: BBPOSHardware? = null

    @JvmField
    public var cots_hardware: ApiCOTSHardware? = null

    @JvmField
    public var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null

    public fun verifone_hardware(verifone_hardware: VerifoneHardware?): Builder {
      this.verifone_hardware = verifone_hardware
      return this
    }

    public fun bbpos_hardware(bbpos_hardware: BBPOSHardware?): Builder {
      this.bbpos_hardware = bbpos_hardware
      return this
    }

    public fun cots_hardware(cots_hardware: ApiCOTSHardware?): Builder {
      this.cots_hardware = cots_hardware
      return this
    }

    public fun verifone_third_party_hardware(verifone_third_party_hardware: VerifoneThirdPartyHardware?): Builder {
      this.verifone_third_party_hardware = verifone_third_party_hardware
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
    // newBuilder copied in.
    override fun build(): ApiSimulatedHardware = ApiSimulatedHardware(
      verifone_hardware = verifone_hardware,
      bbpos_hardware = bbpos_hardware,
      cots_hardware = cots_hardware,
      verifone_third_party_hardware = verifone_third_party_hardware,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiSimulatedHardware> = object : ProtoAdapter<ApiSimulatedHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiSimulatedHardware::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ApiSimulatedHardware",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/device_info.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null field, so only set fields and the raw unknown
      // bytes add to the total. This sum must match what encode writes.
      override fun encodedSize(`value`: ApiSimulatedHardware): Int {
        var size = value.unknownFields.size
        size += VerifoneHardware.ADAPTER.encodedSizeWithTag(1, value.verifone_hardware)
        size += BBPOSHardware.ADAPTER.encodedSizeWithTag(2, value.bbpos_hardware)
        size += ApiCOTSHardware.ADAPTER.encodedSizeWithTag(3, value.cots_hardware)
        size += VerifoneThirdPartyHardware.ADAPTER.encodedSizeWithTag(4, value.verifone_third_party_hardware)
        return size
      }

      // Writes tags 1 to 4 in order and skips null fields, then appends the retained unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: ApiSimulatedHardware) {
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
        BBPOSHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4, value.verifone_third_party_hardware)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the reverse of the
      // forward encode. The output order is the same: tags 1 to 4, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiSimulatedHardware) {
        writer.writeBytes(value.unknownFields)
        VerifoneThirdPartyHardware.ADAPTER.encodeWithTag(writer, 4, value.verifone_third_party_hardware)
        ApiCOTSHardware.ADAPTER.encodeWithTag(writer, 3, value.cots_hardware)
        BBPOSHardware.ADAPTER.encodeWithTag(writer, 2, value.bbpos_hardware)
        VerifoneHardware.ADAPTER.encodeWithTag(writer, 1, value.verifone_hardware)
      }

      // Tags may arrive in any order. A repeated tag overwrites the earlier value, and a tag that
      // never appears leaves its field null.
      override fun decode(reader: ProtoReader): ApiSimulatedHardware {
        var verifone_hardware: VerifoneHardware? = null
        var bbpos_hardware: BBPOSHardware? = null
        var cots_hardware: ApiCOTSHardware? = null
        var verifone_third_party_hardware: VerifoneThirdPartyHardware? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant throws EnumConstantNotFoundException. The
            // catch stores that number as a varint unknown field under the same tag, so the field
            // stays null but encode still writes the number back.
            1 -> try {
              verifone_hardware = VerifoneHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              bbpos_hardware = BBPOSHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // This tag has no catch because cots_hardware is a nested message, decoded by its own
            // adapter rather than mapped to an enum constant.
            3 -> cots_hardware = ApiCOTSHardware.ADAPTER.decode(reader)
            4 -> try {
              verifone_third_party_hardware = VerifoneThirdPartyHardware.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiSimulatedHardware(
          verifone_hardware = verifone_hardware,
          bbpos_hardware = bbpos_hardware,
          cots_hardware = cots_hardware,
          verifone_third_party_hardware = verifone_third_party_hardware,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and passes cots_hardware through its own adapter's redact. The three
      // enum fields are kept unchanged.
      override fun redact(`value`: ApiSimulatedHardware): ApiSimulatedHardware = value.copy(
        cots_hardware = value.cots_hardware?.let(ApiCOTSHardware.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder; for example, build { cots_hardware = x } gives a message with
     * only that field set.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ApiSimulatedHardware = Builder().apply(body).build()
  }
}
