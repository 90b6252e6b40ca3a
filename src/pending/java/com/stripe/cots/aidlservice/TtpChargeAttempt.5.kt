package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * All nine nested-message properties are nullable and default to null. Only unknownFields is
 * passed to the Message base.
 */
class TtpChargeAttempt(
  val newChargeAttempt: TtpChargeAttempt.NewChargeAttempt? = null,
  val pendingNextActionAttempt: TtpChargeAttempt.PendingNextActionAttempt? = null,
  val invalidCollectedData: TtpChargeAttempt.InvalidCollectedData? = null,
  val deviceAuthenticationRequired: TtpChargeAttempt.DeviceAuthenticationRequired? = null,
  val deviceAuthenticationFailed: TtpChargeAttempt.DeviceAuthenticationFailed? = null,
  val missingRequiredCardholderFields: TtpChargeAttempt.MissingRequiredCardholderFields? = null,
  val chargeRequestSubmitted: TtpChargeAttempt.ChargeRequestSubmitted? = null,
  val ttpApiError: TtpChargeAttempt.TtpApiError? = null,
  val approved: TtpChargeAttempt.Approved? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {

  class InvalidCollectedData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY,
    )
    @JvmField
    val passthroughType: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InvalidCollectedData, InvalidCollectedData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      // Unknown fields are carried into the builder so that build() after newBuilder() keeps them.
      builder.passthroughType = passthroughType
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InvalidCollectedData) return false
      // Preserved unknown bytes take part in equality, so two messages with the same
      // passthroughType but different unknown data are unequal.
      if (unknownFields != other.unknownFields) return false
      if (passthroughType != other.passthroughType) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited field, with 0 meaning not yet computed. A message
      // whose real hash is 0 is recomputed on every call, which gives the same result because the
      // properties are vals. Example: an unknownFields hash of 2 and a string hash of 5 give 2 *
      // 37 + 5 = 79.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + passthroughType.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """passthroughType=${sanitize(passthroughType)}"""
      return result.joinToString(prefix = "InvalidCollectedData{", separator = ", ", postfix =
          "}")
    }

    fun copy(passthroughType: String = this.passthroughType, unknownFields: ByteString =
        this.unknownFields): InvalidCollectedData = InvalidCollectedData(passthroughType,
        unknownFields)

    class Builder : Message.Builder<InvalidCollectedData, Builder>() {
      @JvmField
      var passthroughType: String = ""

      fun passthroughType(passthroughType: String): Builder {
        this.passthroughType = passthroughType
        return this
      }

      override fun build(): InvalidCollectedData = InvalidCollectedData(
          passthroughType = passthroughType,
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InvalidCollectedData> = object :
          ProtoAdapter<InvalidCollectedData>(
        FieldEncoding.LENGTH_DELIMITED, 
        InvalidCollectedData::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.InvalidCollectedData", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: InvalidCollectedData): Int {
          // The size starts from the preserved unknown bytes, because encode() always writes them
          // back after the known field.
          var size = value.unknownFields.size
          // With proto3 implicit presence, the empty string is the default and is neither counted
          // nor written, so "" and an absent field decode alike. This check must match both encode
          // methods, or the reported size will disagree with the bytes actually written.
          if (value.passthroughType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.passthroughType)
          return size
        }

        override fun encode(writer: ProtoWriter, value: InvalidCollectedData) {
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.passthroughType)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InvalidCollectedData) {
          // ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written
          // first here in order to land after field 1, giving the same byte order as the forward
          // encoder above.
          writer.writeBytes(value.unknownFields)
          if (value.passthroughType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.passthroughType)
        }

        override fun decode(reader: ProtoReader): InvalidCollectedData {
          // Starts at the proto3 default, so a payload without tag 1 yields "".
          var passthroughType: String = ""
          // Unrecognised tags are kept as raw bytes and returned by forEachTag, so data from a
          // newer schema survives a decode and encode round trip.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each read overwrites the last, so the final value
              // wins.
              1 -> passthroughType = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return InvalidCollectedData(
            passthroughType = passthroughType,
            unknownFields = unknownFields
          )
        }

        // Redaction drops only the unknown bytes. passthroughType is kept unchanged.
        override fun redact(value: InvalidCollectedData): InvalidCollectedData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Applies body to a fresh Builder. Any field the body leaves unset keeps its default of "".
       */
      inline fun build(body: Builder.() -> Unit): InvalidCollectedData =
          Builder().apply(body).build()
    }
  }

  class PendingNextActionAttempt(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PendingNextActionAttempt, PendingNextActionAttempt.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PendingNextActionAttempt) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // There are no declared fields, so the hash depends only on unknownFields and is computed on
      // each call rather than cached.
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PendingNextActionAttempt{", separator = ", ", postfix =
          "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): PendingNextActionAttempt =
        PendingNextActionAttempt(unknownFields)

    class Builder : Message.Builder<PendingNextActionAttempt, Builder>() {
      override fun build(): PendingNextActionAttempt = PendingNextActionAttempt(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PendingNextActionAttempt> = object :
          ProtoAdapter<PendingNextActionAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        PendingNextActionAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.PendingNextActionAttempt", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: PendingNextActionAttempt): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: PendingNextActionAttempt) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): PendingNextActionAttempt {
          // No fields are declared, so every tag is stored as unknown data and written back
          // unchanged by encode.
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return PendingNextActionAttempt(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: PendingNextActionAttempt): PendingNextActionAttempt =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(body: Builder.() -> Unit): PendingNextActionAttempt =
          Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttempt> = object : ProtoAdapter<TtpChargeAttempt>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpChargeAttempt::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt", 
      PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(value: TtpChargeAttempt): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpChargeAttempt) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttempt) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpChargeAttempt {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        // Only the unknown bytes read above are kept. The nine nested-message properties take
        // their null defaults.
        return TtpChargeAttempt(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: TtpChargeAttempt): TtpChargeAttempt = value.copy()
    }
  }
}
