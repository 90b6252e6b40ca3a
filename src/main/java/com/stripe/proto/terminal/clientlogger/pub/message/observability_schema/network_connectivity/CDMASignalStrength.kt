/*
 * Immutable proto3 message carrying five Int signal readings, plus a mutable Builder and a
 * companion ADAPTER that sizes, encodes, decodes and redacts it. Every way of making a value
 * (constructor, copy, Builder.build, the DSL build and ADAPTER.decode) ends in the constructor,
 * and unknownFields travels along each path so that unrecognised tags survive a decode and
 * re-encode. Zero is the default for every reading and is never written to the wire, so an absent
 * field and an explicit zero decode to the same value.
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
import okio.ByteString

class CDMASignalStrength(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cdmaDbm",
    schemaIndex = 0
  )
  val cdma_dbm: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cdmaEcio",
    schemaIndex = 1
  )
  val cdma_ecio: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "evdoDbm",
    schemaIndex = 2
  )
  val evdo_dbm: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "evdoEcio",
    schemaIndex = 3
  )
  val evdo_ecio: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "evdoSnr",
    schemaIndex = 4
  )
  val evdo_snr: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CDMASignalStrength, CDMASignalStrength.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every reading into a fresh Builder and re-adds the retained unknown bytes, so calling
   * build() on the untouched result gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cdma_dbm = cdma_dbm
    builder.cdma_ecio = cdma_ecio
    builder.evdo_dbm = evdo_dbm
    builder.evdo_ecio = evdo_ecio
    builder.evdo_snr = evdo_snr
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared as well as the five readings, so two messages with the same
   * readings but different retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CDMASignalStrength) return false
    if (unknownFields != other.unknownFields) return false
    if (cdma_dbm != other.cdma_dbm) return false
    if (cdma_ecio != other.cdma_ecio) return false
    if (evdo_dbm != other.evdo_dbm) return false
    if (evdo_ecio != other.evdo_ecio) return false
    if (evdo_snr != other.evdo_snr) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet", so a
   * message whose hash truly comes out as 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field, and an Int's hash is its own value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cdma_dbm.hashCode()
      result = result * 37 + cdma_ecio.hashCode()
      result = result * 37 + evdo_dbm.hashCode()
      result = result * 37 + evdo_ecio.hashCode()
      result = result * 37 + evdo_snr.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All five readings are printed even when zero, unlike the encoders which skip zeros, and
   * unknown bytes are left out, e.g. CDMASignalStrength{cdma_dbm=-90, cdma_ecio=0, evdo_dbm=0,
   * evdo_ecio=0, evdo_snr=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """cdma_dbm=$cdma_dbm"""
    result += """cdma_ecio=$cdma_ecio"""
    result += """evdo_dbm=$evdo_dbm"""
    result += """evdo_ecio=$evdo_ecio"""
    result += """evdo_snr=$evdo_snr"""
    return result.joinToString(prefix = "CDMASignalStrength{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(evdo_snr = 5) changes only that reading
   * and keeps the rest, including unknownFields.
   */
  fun copy(
    cdma_dbm: Int = this.cdma_dbm,
    cdma_ecio: Int = this.cdma_ecio,
    evdo_dbm: Int = this.evdo_dbm,
    evdo_ecio: Int = this.evdo_ecio,
    evdo_snr: Int = this.evdo_snr,
    unknownFields: ByteString = this.unknownFields
  ): CDMASignalStrength = CDMASignalStrength(cdma_dbm, cdma_ecio, evdo_dbm, evdo_ecio, evdo_snr,
      unknownFields)

  /**
   * Fields start at 0 to match the constructor defaults, and each setter returns the builder so
   * that calls can be chained.
   */
  class Builder : Message.Builder<CDMASignalStrength, Builder>() {
    @JvmField
    var cdma_dbm: Int = 0

    @JvmField
    var cdma_ecio: Int = 0

    @JvmField
    var evdo_dbm: Int = 0

    @JvmField
    var evdo_ecio: Int = 0

    @JvmField
    var evdo_snr: Int = 0

    fun cdma_dbm(cdma_dbm: Int): Builder {
      this.cdma_dbm = cdma_dbm
      return this
    }

    fun cdma_ecio(cdma_ecio: Int): Builder {
      this.cdma_ecio = cdma_ecio
      return this
    }

    fun evdo_dbm(evdo_dbm: Int): Builder {
      this.evdo_dbm = evdo_dbm
      return this
    }

    fun evdo_ecio(evdo_ecio: Int): Builder {
      this.evdo_ecio = evdo_ecio
      return this
    }

    fun evdo_snr(evdo_snr: Int): Builder {
      this.evdo_snr = evdo_snr
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, such as those
    // newBuilder passes on.
    override fun build(): CDMASignalStrength = CDMASignalStrength(
      cdma_dbm = cdma_dbm,
      cdma_ecio = cdma_ecio,
      evdo_dbm = evdo_dbm,
      evdo_ecio = evdo_ecio,
      evdo_snr = evdo_snr,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared as LENGTH_DELIMITED proto3, so when nested in another message this one is written
     * as a length-prefixed block.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CDMASignalStrength> = object : ProtoAdapter<CDMASignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      CDMASignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CDMASignalStrength", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // The size must match exactly what encode writes, because a writer uses it for the length
      // prefix. Zero readings add nothing. A negative INT32 is sign-extended to a 10-byte varint,
      // so cdma_dbm = -90 costs 1 tag byte plus 10 bytes, 11 in all.
      override fun encodedSize(value: CDMASignalStrength): Int {
        var size = value.unknownFields.size
        if (value.cdma_dbm != 0) size += INT32.encodedSizeWithTag(1, value.cdma_dbm)
        if (value.cdma_ecio != 0) size += INT32.encodedSizeWithTag(2, value.cdma_ecio)
        if (value.evdo_dbm != 0) size += INT32.encodedSizeWithTag(3, value.evdo_dbm)
        if (value.evdo_ecio != 0) size += INT32.encodedSizeWithTag(4, value.evdo_ecio)
        if (value.evdo_snr != 0) size += INT32.encodedSizeWithTag(5, value.evdo_snr)
        return size
      }

      // Fields are written in ascending tag order, and the retained unknown bytes are appended
      // after the known fields.
      override fun encode(writer: ProtoWriter, value: CDMASignalStrength) {
        if (value.cdma_dbm != 0) INT32.encodeWithTag(writer, 1, value.cdma_dbm)
        if (value.cdma_ecio != 0) INT32.encodeWithTag(writer, 2, value.cdma_ecio)
        if (value.evdo_dbm != 0) INT32.encodeWithTag(writer, 3, value.evdo_dbm)
        if (value.evdo_ecio != 0) INT32.encodeWithTag(writer, 4, value.evdo_ecio)
        if (value.evdo_snr != 0) INT32.encodeWithTag(writer, 5, value.evdo_snr)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order (unknown bytes first, then tag 5 down to 1) to produce the same byte layout
      // as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CDMASignalStrength) {
        writer.writeBytes(value.unknownFields)
        if (value.evdo_snr != 0) INT32.encodeWithTag(writer, 5, value.evdo_snr)
        if (value.evdo_ecio != 0) INT32.encodeWithTag(writer, 4, value.evdo_ecio)
        if (value.evdo_dbm != 0) INT32.encodeWithTag(writer, 3, value.evdo_dbm)
        if (value.cdma_ecio != 0) INT32.encodeWithTag(writer, 2, value.cdma_ecio)
        if (value.cdma_dbm != 0) INT32.encodeWithTag(writer, 1, value.cdma_dbm)
      }

      // Locals start at 0, so a missing tag decodes as 0. If a tag repeats, the last value read
      // wins. forEachTag returns the bytes that readUnknownField kept for tags other than 1 to 5.
      override fun decode(reader: ProtoReader): CDMASignalStrength {
        var cdma_dbm: Int = 0
        var cdma_ecio: Int = 0
        var evdo_dbm: Int = 0
        var evdo_ecio: Int = 0
        var evdo_snr: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cdma_dbm = INT32.decode(reader)
            2 -> cdma_ecio = INT32.decode(reader)
            3 -> evdo_dbm = INT32.decode(reader)
            4 -> evdo_ecio = INT32.decode(reader)
            5 -> evdo_snr = INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CDMASignalStrength(
          cdma_dbm = cdma_dbm,
          cdma_ecio = cdma_ecio,
          evdo_dbm = evdo_dbm,
          evdo_ecio = evdo_ecio,
          evdo_snr = evdo_snr,
          unknownFields = unknownFields
        )
      }

      // None of the readings is marked for redaction, so only the retained unknown bytes are
      // dropped.
      override fun redact(value: CDMASignalStrength): CDMASignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds, e.g. build { evdo_snr = 3 } gives a
     * message whose other readings are 0.
     */
    fun build(body: Builder.() -> Unit): CDMASignalStrength {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
