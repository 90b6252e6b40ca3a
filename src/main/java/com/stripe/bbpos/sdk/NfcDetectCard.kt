/*
 * Models a proto3 message that reports the state of an NFC card detection, plus optional card
 * data, and converts it to and from the wire format through Wire's ProtoAdapter. The outer message
 * holds a Result enum value and an optional nested Data message. Each of the two message types has
 * its own Builder, copy function and ADAPTER, and the outer adapter hands field 2 to the Data
 * adapter for size, encode, decode and redact. Data marks the tag info, UID and NDEF record as
 * redacted, so toString masks them and redact clears them. Only the error message stays readable.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields marked OMIT_IDENTITY are left off the wire when they hold their default value. Bytes for
 * tags this class does not know travel in unknownFields, so they survive a decode and re-encode.
 */
class NfcDetectCard(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.bbpos.sdk.NfcDetectCard${'$'}Result#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val nfcDetectCardResult: Result = Result.WAITING_FOR_CARD,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.bbpos.sdk.NfcDetectCard${'$'}Data#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 1
  )
  val data_: Data? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NfcDetectCard, NfcDetectCard.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown fields are copied too, so calling build() on the returned builder gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfcDetectCardResult = nfcDetectCardResult
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NfcDetectCard) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different leftover bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (nfcDetectCardResult != other.nfcDetectCardResult) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A message
    // whose computed hash is 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + nfcDetectCardResult.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "nfcDetectCardResult=$nfcDetectCardResult"
    // A null data_ is left out of the text entirely, while the result is always printed.
    if (data_ != null) result += "data_=$data_"
    return result.joinToString(prefix = "NfcDetectCard{", separator = ", ", postfix = "}")
  }

  fun copy(
    nfcDetectCardResult: Result = this.nfcDetectCardResult,
    data_: Data? = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): NfcDetectCard = NfcDetectCard(nfcDetectCardResult, data_, unknownFields)

  /**
   * Each constant's value is its proto field number on the wire, and that number is independent of
   * the Kotlin ordinal.
   */
  enum class Result(
    override val `value`: Int
  ) : WireEnum {
    WAITING_FOR_CARD(0),
    WAITING_CARD_REMOVAL(1),
    CARD_DETECTED(2),
    CARD_REMOVED(3),
    TIMEOUT(4),
    CARD_NOT_SUPPORTED(5),
    MULTIPLE_CARD_DETECTED(6),
    ;

    companion object {
      /**
       * WAITING_FOR_CARD (0) is the identity value that proto3 omits when encoding.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
          Result::class,
          Syntax.PROTO_3,
          WAITING_FOR_CARD
      ) {
        override fun fromValue(`value`: Int): Result? = Result.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): Result? = when (value) {
        0 -> WAITING_FOR_CARD
        1 -> WAITING_CARD_REMOVAL
        2 -> CARD_DETECTED
        3 -> CARD_REMOVED
        4 -> TIMEOUT
        5 -> CARD_NOT_SUPPORTED
        6 -> MULTIPLE_CARD_DETECTED
        else -> null
      }
    }
  }

  /**
   * All four strings default to "", which is also the value a decode gives a field that is missing
   * from the input.
   */
  class Data(
    nfcTagInfo: String = "",
    nfcCardUID: String = "",
    ndefRecord: String = "",
    errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Data, Data.Builder>(ADAPTER, unknownFields) {
    /**
     * redacted = true makes toString mask this field and makes redact clear it. The same holds for
     * the two fields after it.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 0
    )
    val nfcTagInfo: String = nfcTagInfo

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 1
    )
    val nfcCardUID: String = nfcCardUID

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 2
    )
    val ndefRecord: String = ndefRecord

    /**
     * The error message is not redacted, so it stays visible in toString and survives redact.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val errorMessage: String = errorMessage

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.nfcTagInfo = nfcTagInfo
      builder.nfcCardUID = nfcCardUID
      builder.ndefRecord = ndefRecord
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Data) return false
      if (unknownFields != other.unknownFields) return false
      if (nfcTagInfo != other.nfcTagInfo) return false
      if (nfcCardUID != other.nfcCardUID) return false
      if (ndefRecord != other.ndefRecord) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + nfcTagInfo.hashCode()
        result = result * 37 + nfcCardUID.hashCode()
        result = result * 37 + ndefRecord.hashCode()
        result = result * 37 + errorMessage.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The three card fields always print a fixed mask, even when they are empty, so their
      // content never reaches logs. The error message is passed through sanitize instead.
      result += """nfcTagInfo=${"██"}"""
      result += """nfcCardUID=${"██"}"""
      result += """ndefRecord=${"██"}"""
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
    }

    fun copy(
      nfcTagInfo: String = this.nfcTagInfo,
      nfcCardUID: String = this.nfcCardUID,
      ndefRecord: String = this.ndefRecord,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields
    ): Data = Data(nfcTagInfo, nfcCardUID, ndefRecord, errorMessage, unknownFields)

    /**
     * The builder starts with every field set to "", so fields that are never set build as empty
     * strings.
     */
    class Builder : Message.Builder<Data, Builder>() {
      var nfcTagInfo: String = ""

      var nfcCardUID: String = ""

      var ndefRecord: String = ""

      var errorMessage: String = ""

      fun nfcTagInfo(nfcTagInfo: String): Builder {
        this.nfcTagInfo = nfcTagInfo
        return this
      }

      fun nfcCardUID(nfcCardUID: String): Builder {
        this.nfcCardUID = nfcCardUID
        return this
      }

      fun ndefRecord(ndefRecord: String): Builder {
        this.ndefRecord = ndefRecord
        return this
      }

      fun errorMessage(errorMessage: String): Builder {
        this.errorMessage = errorMessage
        return this
      }

      // buildUnknownFields collects whatever was added through addUnknownFields, including the
      // bytes copied by newBuilder.
      override fun build(): Data = Data(
          nfcTagInfo = nfcTagInfo,
          nfcCardUID = nfcCardUID,
          ndefRecord = ndefRecord,
          errorMessage = errorMessage,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The adapter encodes Data as a length-delimited proto3 message under the type URL and proto
       * path shown.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
        FieldEncoding.LENGTH_DELIMITED, 
        Data::class, 
        "type.googleapis.com/NfcDetectCard.Data", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/bbpos/sdk/nfc_detection.proto"
      ) {
        // This must skip exactly the fields that encode skips, or the length prefix written by an
        // enclosing message would be wrong. For example, nfcCardUID "AB" adds 1 key byte, 1 length
        // byte and 2 data bytes, which is 4 bytes.
        override fun encodedSize(`value`: Data): Int {
          var size = value.unknownFields.size
          if (value.nfcTagInfo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nfcTagInfo)
          if (value.nfcCardUID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.nfcCardUID)
          if (value.ndefRecord != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ndefRecord)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.errorMessage)
          return size
        }

        // Known fields are written in ascending tag order, and the unknown bytes are appended
        // after them.
        override fun encode(writer: ProtoWriter, `value`: Data) {
          if (value.nfcTagInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfcTagInfo)
          if (value.nfcCardUID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nfcCardUID)
          if (value.ndefRecord != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ndefRecord)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so writing unknown fields first and
        // then tags 4 down to 1 gives the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Data) {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.errorMessage)
          if (value.ndefRecord != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ndefRecord)
          if (value.nfcCardUID != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nfcCardUID)
          if (value.nfcTagInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfcTagInfo)
        }

        // If a tag appears more than once, the last value read is kept. Unknown tags are read and
        // collected into the ByteString that forEachTag returns.
        override fun decode(reader: ProtoReader): Data {
          var nfcTagInfo: String = ""
          var nfcCardUID: String = ""
          var ndefRecord: String = ""
          var errorMessage: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> nfcTagInfo = ProtoAdapter.STRING.decode(reader)
              2 -> nfcCardUID = ProtoAdapter.STRING.decode(reader)
              3 -> ndefRecord = ProtoAdapter.STRING.decode(reader)
              4 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Data(
            nfcTagInfo = nfcTagInfo,
            nfcCardUID = nfcCardUID,
            ndefRecord = ndefRecord,
            errorMessage = errorMessage,
            unknownFields = unknownFields
          )
        }

        // Card details are cleared; the error message is kept.
        override fun redact(`value`: Data): Data = value.copy(
          nfcTagInfo = "",
          nfcCardUID = "",
          ndefRecord = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * This lets a caller write Data.build { errorMessage = "x" }, which applies the lambda to a
       * fresh Builder and then builds it.
       */
      fun build(body: Builder.() -> Unit): Data = Builder().apply(body).build()
    }
  }

  class Builder : Message.Builder<NfcDetectCard, Builder>() {
    /**
     * This starts at the enum's identity value, matching the constructor default.
     */
    var nfcDetectCardResult: Result = Result.WAITING_FOR_CARD

    var data_: Data? = null

    fun nfcDetectCardResult(nfcDetectCardResult: Result): Builder {
      this.nfcDetectCardResult = nfcDetectCardResult
      return this
    }

    fun data_(data_: Data?): Builder {
      this.data_ = data_
      return this
    }

    /**
     * The data_ reference is passed through as is, and null stays null.
     */
    override fun build(): NfcDetectCard = NfcDetectCard(
        nfcDetectCardResult = nfcDetectCardResult,
        data_ = data_,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * This adapter delegates field 2 to Data.ADAPTER and field 1 to Result.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NfcDetectCard> = object : ProtoAdapter<NfcDetectCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      NfcDetectCard::class, 
      "type.googleapis.com/NfcDetectCard", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      // The result adds bytes only when it differs from WAITING_FOR_CARD. For example,
      // CARD_DETECTED adds 1 key byte plus the varint 2, which is 2 bytes. Wire counts a null
      // data_ as 0 bytes, but a non-null empty Data still costs a key and a zero length.
      override fun encodedSize(`value`: NfcDetectCard): Int {
        var size = value.unknownFields.size
        if (value.nfcDetectCardResult != NfcDetectCard.Result.WAITING_FOR_CARD) size += NfcDetectCard.Result.ADAPTER.encodedSizeWithTag(1, value.nfcDetectCardResult)
        size += Data.ADAPTER.encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NfcDetectCard) {
        // These conditions mirror encodedSize, so the size computed beforehand matches the bytes
        // written here.
        if (value.nfcDetectCardResult != NfcDetectCard.Result.WAITING_FOR_CARD) NfcDetectCard.Result.ADAPTER.encodeWithTag(writer, 1, value.nfcDetectCardResult)
        Data.ADAPTER.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: NfcDetectCard) {
        // This reverses the forward order, writing unknown fields, then tag 2, then tag 1, so the
        // finished bytes match the forward encoder.
        writer.writeBytes(value.unknownFields)
        Data.ADAPTER.encodeWithTag(writer, 2, value.data_)
        if (value.nfcDetectCardResult != NfcDetectCard.Result.WAITING_FOR_CARD) NfcDetectCard.Result.ADAPTER.encodeWithTag(writer, 1, value.nfcDetectCardResult)
      }

      override fun decode(reader: ProtoReader): NfcDetectCard {
        var nfcDetectCardResult: Result = Result.WAITING_FOR_CARD
        var data_: Data? = null
        // Fields missing from the input keep the defaults set just above: WAITING_FOR_CARD and a
        // null data_.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a number with no matching constant, such as 9, nfcDetectCardResult stays at its
            // current value and 9 is saved as a varint unknown field, so re-encoding writes it
            // back.
            1 -> try {
              nfcDetectCardResult = Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each occurrence of tag 2 decodes a fresh Data that replaces the previous one.
            2 -> data_ = Data.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NfcDetectCard(
          nfcDetectCardResult = nfcDetectCardResult,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Card data is cleared through Data's own redact, leaving its error message. The result enum
      // is kept and unknown fields are dropped, because they could carry values that cannot be
      // masked.
      override fun redact(`value`: NfcDetectCard): NfcDetectCard = value.copy(
        data_ = value.data_?.let(Data.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This applies the lambda to a new Builder and builds the message, so unset fields keep their
     * defaults.
     */
    fun build(body: Builder.() -> Unit): NfcDetectCard = Builder().apply(body).build()
  }
}
