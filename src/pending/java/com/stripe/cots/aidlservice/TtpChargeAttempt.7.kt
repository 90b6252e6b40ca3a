package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * charge_id defaults to "" and is never null. A null successful_collected_data means the message
 * carried no field 103.
 */
public class TtpChargeAttempt(
  private val charge_id: String = "",
  private val successful_collected_data: SuccessfulCollectedData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields along with the known ones, so a build() after newBuilder()
   * re-encodes to the same bytes.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.charge_id = charge_id
    builder.successful_collected_data = successful_collected_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    charge_id: String = this.charge_id,
    successful_collected_data: SuccessfulCollectedData? = this.successful_collected_data,
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttempt = TtpChargeAttempt(charge_id, successful_collected_data, unknownFields)

  public class Builder : Message.Builder<TtpChargeAttempt, Builder>() {
    @JvmField
    public var charge_id: String = ""

    @JvmField
    public var successful_collected_data: SuccessfulCollectedData? = null

    override fun build(): TtpChargeAttempt = TtpChargeAttempt(
        charge_id = charge_id,
        successful_collected_data = successful_collected_data,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Message without fields; it only carries unknown fields.
   */
  public class SuccessfulCollectedData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCollectedData, SuccessfulCollectedData.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality is decided by the unknown fields alone, since the message declares no fields of its
     * own.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCollectedData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown fields are left out of the text, so two instances that are not equal can print the
     * same.
     */
    public override fun toString(): String = "SuccessfulCollectedData{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulCollectedData =
        SuccessfulCollectedData(unknownFields)

    public class Builder :
        com.squareup.wire.Message.Builder<SuccessfulCollectedData, Builder>() {
      override fun build(): SuccessfulCollectedData = SuccessfulCollectedData(
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SuccessfulCollectedData> = object :
          ProtoAdapter<SuccessfulCollectedData>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulCollectedData::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCollectedData",
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: SuccessfulCollectedData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SuccessfulCollectedData) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here is stored as an unknown field, because this message declares none.
        override fun decode(reader: ProtoReader): SuccessfulCollectedData {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SuccessfulCollectedData(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: SuccessfulCollectedData): SuccessfulCollectedData =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(block: SuccessfulCollectedData.Builder.() -> Unit):
          SuccessfulCollectedData = SuccessfulCollectedData.Builder().apply(block).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpChargeAttempt> = object :
        ProtoAdapter<TtpChargeAttempt>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpChargeAttempt::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt",
      PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(value: TtpChargeAttempt): Int {
        var size = value.unknownFields.size
        // Proto3 omits a string equal to the default, so an empty charge_id adds nothing to the
        // size and is never written; a decoder then reads it back as "". This check must match the
        // one in both encode methods, or the size will disagree with the bytes written.
        if (value.charge_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.charge_id)
        // encodedSizeWithTag counts 0 for a null message, so a missing successful_collected_data
        // costs nothing. A present but empty one still costs the tag and a zero length, which for
        // field 103 is two bytes of tag and one byte of length.
        size += TtpChargeAttempt.SuccessfulCollectedData.ADAPTER.encodedSizeWithTag(103,
            value.successful_collected_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpChargeAttempt) {
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.charge_id)
        TtpChargeAttempt.SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 103,
            value.successful_collected_data)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields in reverse tag order (unknown fields, then 103, then 3) because
      // ReverseProtoWriter fills its buffer from the end, so the bytes come out in the same order
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttempt) {
        writer.writeBytes(value.unknownFields)
        TtpChargeAttempt.SuccessfulCollectedData.ADAPTER.encodeWithTag(writer, 103,
            value.successful_collected_data)
        if (value.charge_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.charge_id)
      }

      override fun decode(reader: ProtoReader): TtpChargeAttempt {
        var charge_id: String = ""
        var successful_collected_data: SuccessfulCollectedData? = null
        // Any tag other than 3 or 103 is kept in unknownFields, so fields this class does not know
        // survive a decode followed by an encode. If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          3 -> charge_id = ProtoAdapter.STRING.decode(reader)
          103 -> successful_collected_data = TtpChargeAttempt.SuccessfulCollectedData.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return TtpChargeAttempt(
          charge_id = charge_id,
          successful_collected_data = successful_collected_data,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown fields at both levels but keeps charge_id unchanged. A nested
      // message that is present stays present and is emptied, so callers can still tell that data
      // was collected.
      override fun redact(value: TtpChargeAttempt): TtpChargeAttempt = value.copy(
        successful_collected_data = value.successful_collected_data?.let(TtpChargeAttempt.SuccessfulCollectedData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
