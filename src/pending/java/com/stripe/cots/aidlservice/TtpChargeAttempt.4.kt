package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The result of a charge attempt. Might not be fully complete.
 */
class TtpChargeAttempt(
  /**
   * Success without an ID.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "successWithoutId",
    oneofName = "result",
  )
  val successWithoutId: Boolean = false,
  /**
   * Success with an ID.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}StripeId#ADAPTER",
    jsonName = "successWithId",
    oneofName = "result",
  )
  val successWithId: TtpChargeAttempt.StripeId? = null,
  /**
   * Fatal failure. The payment should not be retried.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fatalFailureDontRetry",
    oneofName = "result",
  )
  val fatalFailureDontRetry: Boolean = false,
  /**
   * Complete payment failure. A retry might succeed.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "completeFailure",
    oneofName = "result",
  )
  val completeFailure: Boolean = false,
  /**
   * Extended transaction supported by the creator app.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}ExtendedAttempt#ADAPTER",
    jsonName = "extendedAttempt",
    oneofName = "result",
  )
  val extendedAttempt: TtpChargeAttempt.ExtendedAttempt? = null,
  /**
   * Incomplete payment because of a complete SDK failure. A retry might succeed.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt${'$'}IncompleteAttempt#ADAPTER",
    jsonName = "incompleteSdkFailure",
    oneofName = "result",
  )
  val incompleteSdkFailure: TtpChargeAttempt.IncompleteAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  // All six oneof members are copied as they are. The builder receives whatever combination this
  // instance holds, even if more than one member is set.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successWithoutId = successWithoutId
    builder.successWithId = successWithId
    builder.fatalFailureDontRetry = fatalFailureDontRetry
    builder.completeFailure = completeFailure
    builder.extendedAttempt = extendedAttempt
    builder.incompleteSdkFailure = incompleteSdkFailure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two messages with the same known fields but different
  // unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttempt) return false
    if (unknownFields != other.unknownFields) return false
    if (successWithoutId != other.successWithoutId) return false
    if (successWithId != other.successWithId) return false
    if (fatalFailureDontRetry != other.fatalFailureDontRetry) return false
    if (completeFailure != other.completeFailure) return false
    if (extendedAttempt != other.extendedAttempt) return false
    if (incompleteSdkFailure != other.incompleteSdkFailure) return false
    return true
  }

  // The hash is cached in the inherited field, with 0 meaning not yet computed. A message whose
  // hash really is 0 is recomputed on every call, which is harmless because the value never
  // changes.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in with a multiplier of 37 in declaration order, so reordering these
      // lines changes the hash values.
      result = result * 37 + successWithoutId.hashCode()
      result = result * 37 + successWithId.hashCode()
      result = result * 37 + fatalFailureDontRetry.hashCode()
      result = result * 37 + completeFailure.hashCode()
      result = result * 37 + extendedAttempt.hashCode()
      result = result * 37 + incompleteSdkFailure.hashCode()
      hashCode = result
    }
    return result
  }

  // Boolean members of the oneof are always printed, even when false; message members appear only
  // when set.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "successWithoutId=$successWithoutId"
    if (successWithId != null) result += "successWithId=$successWithId"
    result += "fatalFailureDontRetry=$fatalFailureDontRetry"
    result += "completeFailure=$completeFailure"
    if (extendedAttempt != null) result += "extendedAttempt=$extendedAttempt"
    if (incompleteSdkFailure != null) result += "incompleteSdkFailure=$incompleteSdkFailure"
    return result.joinToString(prefix = "TtpChargeAttempt{", separator = ", ", postfix = "}")
  }

  // The constructor is called directly, so a copy can hold several oneof members at once; nothing
  // here keeps them exclusive.
  fun copy(
    successWithoutId: Boolean = this.successWithoutId,
    successWithId: TtpChargeAttempt.StripeId? = this.successWithId,
    fatalFailureDontRetry: Boolean = this.fatalFailureDontRetry,
    completeFailure: Boolean = this.completeFailure,
    extendedAttempt: TtpChargeAttempt.ExtendedAttempt? = this.extendedAttempt,
    incompleteSdkFailure: TtpChargeAttempt.IncompleteAttempt? = this.incompleteSdkFailure,
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttempt = TtpChargeAttempt(successWithoutId, successWithId, fatalFailureDontRetry,
      completeFailure, extendedAttempt, incompleteSdkFailure, unknownFields)

  // Details of a charge attempt that uses an extended transaction. An empty string stands for an
  // unset value, as in proto3.
  class ExtendedAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val extendedId: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    val extendedRequirement: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ExtendedAttempt, ExtendedAttempt.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.extendedId = extendedId
      builder.extendedRequirement = extendedRequirement
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExtendedAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (extendedId != other.extendedId) return false
      if (extendedRequirement != other.extendedRequirement) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + extendedId.hashCode()
        result = result * 37 + extendedRequirement.hashCode()
        hashCode = result
      }
      return result
    }

    // String values pass through sanitize before being placed in the text.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """extendedId=${sanitize(extendedId)}"""
      result += """extendedRequirement=${sanitize(extendedRequirement)}"""
      return result.joinToString(prefix = "ExtendedAttempt{", separator = ", ", postfix = "}")
    }

    fun copy(
      extendedId: String = this.extendedId,
      extendedRequirement: String = this.extendedRequirement,
      unknownFields: ByteString = this.unknownFields,
    ): ExtendedAttempt = ExtendedAttempt(extendedId, extendedRequirement, unknownFields)

    // Mutable counterpart of ExtendedAttempt; both fields start empty, the same as the message
    // defaults.
    class Builder : Message.Builder<ExtendedAttempt, Builder>() {
      @JvmField
      var extendedId: String = ""

      @JvmField
      var extendedRequirement: String = ""

      fun extendedId(extendedId: String): Builder = apply {
        this.extendedId = extendedId
      }

      fun extendedRequirement(extendedRequirement: String): Builder = apply {
        this.extendedRequirement = extendedRequirement
      }

      // Unknown fields collected by the builder are carried into the built message.
      override fun build(): ExtendedAttempt = ExtendedAttempt(extendedId, extendedRequirement,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExtendedAttempt> = object : ProtoAdapter<ExtendedAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        ExtendedAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.ExtendedAttempt", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: ExtendedAttempt): Int {
          var size = value.unknownFields.size
          // Empty strings add nothing, so an ExtendedAttempt with both fields empty and no unknown
          // fields has size 0.
          if (value.extendedId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extendedId)
          if (value.extendedRequirement != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.extendedRequirement)
          return size
        }

        // Must write exactly the bytes counted by encodedSize; an empty string is skipped in both,
        // as proto3 omits default values.
        override fun encode(writer: ProtoWriter, value: ExtendedAttempt) {
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.extendedRequirement)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer fills the buffer from the end, so steps run backwards: unknown fields
        // first, then tag 2, then tag 1, giving the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ExtendedAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.extendedRequirement != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.extendedRequirement)
          if (value.extendedId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extendedId)
        }

        // Tags other than 1 and 2 are kept as unknown fields rather than dropped, so re-encoding
        // preserves them. A repeated tag overwrites the earlier value, so the last one wins.
        override fun decode(reader: ProtoReader): ExtendedAttempt {
          var extendedId: String = ""
          var extendedRequirement: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> extendedId = ProtoAdapter.STRING.decode(reader)
              2 -> extendedRequirement = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExtendedAttempt(
            extendedId = extendedId,
            extendedRequirement = extendedRequirement,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are cleared; both string fields are kept as they are.
        override fun redact(value: ExtendedAttempt): ExtendedAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Creates a Builder, applies the body to it, then builds the message.
       */
      fun build(body: Builder.() -> Unit): ExtendedAttempt = Builder().apply(body).build()
    }
  }

  // Details of an attempt that stopped because of an SDK failure. An empty reason means none was
  // given.
  class IncompleteAttempt(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val incompleteReason: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<IncompleteAttempt, IncompleteAttempt.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.incompleteReason = incompleteReason
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IncompleteAttempt) return false
      if (unknownFields != other.unknownFields) return false
      if (incompleteReason != other.incompleteReason) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + incompleteReason.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """incompleteReason=${sanitize(incompleteReason)}"""
      return result.joinToString(prefix = "IncompleteAttempt{", separator = ", ", postfix = "}")
    }

    fun copy(incompleteReason: String = this.incompleteReason, unknownFields: ByteString =
        this.unknownFields): IncompleteAttempt = IncompleteAttempt(incompleteReason, unknownFields)

    /**
     * Mutable counterpart of IncompleteAttempt; the reason starts empty, matching the message
     * default.
     */
    class Builder : Message.Builder<IncompleteAttempt, Builder>() {
      @JvmField
      var incompleteReason: String = ""

      fun incompleteReason(incompleteReason: String): Builder = apply {
        this.incompleteReason = incompleteReason
      }

      override fun build(): IncompleteAttempt = IncompleteAttempt(incompleteReason,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<IncompleteAttempt> = object : ProtoAdapter<IncompleteAttempt>(
        FieldEncoding.LENGTH_DELIMITED, 
        IncompleteAttempt::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.IncompleteAttempt", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: IncompleteAttempt): Int {
          var size = value.unknownFields.size
          if (value.incompleteReason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.incompleteReason)
          return size
        }

        // Writes nothing for an empty reason, matching encodedSize, which then counts only the
        // unknown fields.
        override fun encode(writer: ProtoWriter, value: IncompleteAttempt) {
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.incompleteReason)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer runs backwards: unknown fields are written first so they land after tag 1
        // in the output.
        override fun encode(writer: ReverseProtoWriter, value: IncompleteAttempt) {
          writer.writeBytes(value.unknownFields)
          if (value.incompleteReason != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.incompleteReason)
        }

        // Any tag other than 1 goes to unknown fields; if tag 1 appears twice, the last value is
        // kept.
        override fun decode(reader: ProtoReader): IncompleteAttempt {
          var incompleteReason: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> incompleteReason = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IncompleteAttempt(
            incompleteReason = incompleteReason,
            unknownFields = unknownFields
          )
        }

        // Redaction removes only unknown fields; incompleteReason stays in the result.
        override fun redact(value: IncompleteAttempt): IncompleteAttempt = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Creates a Builder, applies the body to it, then builds the message.
       */
      fun build(body: Builder.() -> Unit): IncompleteAttempt = Builder().apply(body).build()
    }
  }
}
