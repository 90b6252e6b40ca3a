/*
 * Holds five on/off flags for manual card-number entry as an immutable proto3 message that the
 * Wire runtime reads and writes through ADAPTER. Changes go through copy or newBuilder; newBuilder
 * fills a mutable Builder with every flag and the unknown bytes, and its build() makes a new
 * instance. Every flag defaults to false, and false flags are left out of the encoded bytes, so an
 * instance with all flags false and no unknown fields encodes to zero bytes. Tags that decode does
 * not recognise are kept as unknownFields and written back on each encode.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * OMIT_IDENTITY marks false as the identity value, which is never written. unknownFields holds the
 * raw bytes of unrecognised tags so that re-encoding does not drop them.
 */
public class ManualPanEntryOption(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val requirePan: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val requireExpiryDate: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val requireCvv: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  public val showPanFirstSixDigitsInClearText: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  public val showExpiryDateInClearText: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ManualPanEntryOption,
    ManualPanEntryOption.Builder>(ADAPTER, unknownFields) {
  /**
   * addUnknownFields carries the unrecognised bytes into the builder, so newBuilder().build()
   * equals this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.requirePan = requirePan
    builder.requireExpiryDate = requireExpiryDate
    builder.requireCvv = requireCvv
    builder.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
    builder.showExpiryDateInClearText = showExpiryDateInClearText
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so two instances with the same five flags but
   * different unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ManualPanEntryOption) return false
    if (unknownFields != other.unknownFields) return false
    if (requirePan != other.requirePan) return false
    if (requireExpiryDate != other.requireExpiryDate) return false
    if (requireCvv != other.requireCvv) return false
    if (showPanFirstSixDigitsInClearText != other.showPanFirstSixDigitsInClearText) return false
    if (showExpiryDateInClearText != other.showExpiryDateInClearText) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
   * combination that really hashes to 0 is recomputed on every call. Each flag adds Boolean's
   * hash, 1231 for true and 1237 for false, after multiplying by 37.
   */
  public override fun hashCode(): Int{
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + requirePan.hashCode()
      result = result * 37 + requireExpiryDate.hashCode()
      result = result * 37 + requireCvv.hashCode()
      result = result * 37 + showPanFirstSixDigitsInClearText.hashCode()
      result = result * 37 + showExpiryDateInClearText.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * All five flags are listed, including false ones, and unknownFields is left out, for example
   * ManualPanEntryOption{requirePan=true, requireExpiryDate=false, requireCvv=false,
   * showPanFirstSixDigitsInClearText=false, showExpiryDateInClearText=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """requirePan=$requirePan"""
    result += """requireExpiryDate=$requireExpiryDate"""
    result += """requireCvv=$requireCvv"""
    result +=
        """showPanFirstSixDigitsInClearText=$showPanFirstSixDigitsInClearText"""
    result += """showExpiryDateInClearText=$showExpiryDateInClearText"""
    return result.joinToString(prefix = "ManualPanEntryOption{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(requireCvv = true) changes only that flag
   * and keeps the unknown bytes.
   */
  public fun copy(
    requirePan: Boolean = this.requirePan,
    requireExpiryDate: Boolean = this.requireExpiryDate,
    requireCvv: Boolean = this.requireCvv,
    showPanFirstSixDigitsInClearText: Boolean = this.showPanFirstSixDigitsInClearText,
    showExpiryDateInClearText: Boolean = this.showExpiryDateInClearText,
    unknownFields: ByteString = this.unknownFields,
  ): ManualPanEntryOption = ManualPanEntryOption(requirePan, requireExpiryDate, requireCvv,
      showPanFirstSixDigitsInClearText, showExpiryDateInClearText, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the build DSL. Fields start false, and each setter
   * returns this for chaining.
   */
  public class Builder : Message.Builder<ManualPanEntryOption, Builder>() {
    @JvmField
    public var requirePan: Boolean = false

    @JvmField
    public var requireExpiryDate: Boolean = false

    @JvmField
    public var requireCvv: Boolean = false

    @JvmField
    public var showPanFirstSixDigitsInClearText: Boolean = false

    @JvmField
    public var showExpiryDateInClearText: Boolean = false

    public fun requirePan(requirePan: Boolean): Builder {
      this.requirePan = requirePan
      return this
    }

    public fun requireExpiryDate(requireExpiryDate: Boolean): Builder {
      this.requireExpiryDate = requireExpiryDate
      return this
    }

    public fun requireCvv(requireCvv: Boolean): Builder {
      this.requireCvv = requireCvv
      return this
    }

    public fun showPanFirstSixDigitsInClearText(showPanFirstSixDigitsInClearText: Boolean): Builder {
      this.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
      return this
    }

    public fun showExpiryDateInClearText(showExpiryDateInClearText: Boolean): Builder {
      this.showExpiryDateInClearText = showExpiryDateInClearText
      return this
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, or an empty value
    // if none were added.
    public override fun build(): ManualPanEntryOption = ManualPanEntryOption(
      requirePan = requirePan,
      requireExpiryDate = requireExpiryDate,
      requireCvv = requireCvv,
      showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText,
      showExpiryDateInClearText = showExpiryDateInClearText,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how the message is framed when nested in another message. The type URL
     * and proto path identify it to the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ManualPanEntryOption> = object :
        ProtoAdapter<ManualPanEntryOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      ManualPanEntryOption::class, 
      "type.googleapis.com/ManualPanEntryOption", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/manual_pan_entry_option.proto"
    ) {
      // Must match exactly what encode writes. Each true flag costs two bytes, a one-byte key for
      // tags 1 to 5 and a one-byte varint. For example, requirePan and requireCvv true with no
      // unknown fields gives 4.
      public override fun encodedSize(`value`: ManualPanEntryOption): Int {
        var size = value.unknownFields.size
        if (value.requirePan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.requirePan)
        if (value.requireExpiryDate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.requireExpiryDate)
        if (value.requireCvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(5, value.showExpiryDateInClearText)
        return size
      }

      // Writes true flags in ascending tag order, then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: ManualPanEntryOption) {
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.requireExpiryDate)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer,
            4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.showExpiryDateInClearText)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backwards. The steps therefore run in the
      // opposite order to the forward encode (unknown bytes first, then tags 5 down to 1), so both
      // writers produce the same byte sequence.
      public override fun encode(writer: ReverseProtoWriter, `value`: ManualPanEntryOption) {
        writer.writeBytes(value.unknownFields)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.showExpiryDateInClearText)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer,
            4, value.showPanFirstSixDigitsInClearText)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.requireExpiryDate)
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
      }

      // Each local starts at false, so a tag absent from the input leaves its flag false. If a tag
      // appears twice, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): ManualPanEntryOption {
        var requirePan: Boolean = false
        var requireExpiryDate: Boolean = false
        var requireCvv: Boolean = false
        var showPanFirstSixDigitsInClearText: Boolean = false
        var showExpiryDateInClearText: Boolean = false
        // forEachTag gathers whatever readUnknownField consumes in the else branch and returns it
        // as the unknown bytes. Tags 1 to 5 are never stored there.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> requirePan = ProtoAdapter.BOOL.decode(reader)
            2 -> requireExpiryDate = ProtoAdapter.BOOL.decode(reader)
            3 -> requireCvv = ProtoAdapter.BOOL.decode(reader)
            4 -> showPanFirstSixDigitsInClearText = ProtoAdapter.BOOL.decode(reader)
            5 -> showExpiryDateInClearText = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ManualPanEntryOption(
          requirePan = requirePan,
          requireExpiryDate = requireExpiryDate,
          requireCvv = requireCvv,
          showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText,
          showExpiryDateInClearText = showExpiryDateInClearText,
          unknownFields = unknownFields
        )
      }

      // No flag is marked redacted, so all five keep their values, and only the unknown bytes are
      // dropped.
      public override fun redact(`value`: ManualPanEntryOption): ManualPanEntryOption =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and builds it, for example build { requirePan = true }
     * yields an instance where only requirePan is true.
     */
    @JvmSynthetic
    public inline fun build(body: ManualPanEntryOption.Builder.() -> Unit): ManualPanEntryOption =
        ManualPanEntryOption.Builder().apply(body).build()
  }
}
