package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Wire message for a tap-to-pay charge attempt; the nested result types below carry no declared
 * fields and exist only as distinct markers that keep any unknown bytes.
 */
class TtpChargeAttempt : Message<TtpChargeAttempt, TtpChargeAttempt.Builder> {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttempt>
  }

  /**
   * Marker message with no declared fields; it holds only the unknown bytes it was decoded with.
   */
  class SuccessfulSetupIntent(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SuccessfulSetupIntent, SuccessfulSetupIntent.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeding the builder with the unknown fields lets build() reproduce an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests only on the unknown bytes, since the type carries no declared fields;
     * instances with different retained fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulSetupIntent) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Must agree with equals, so it hashes the same unknown bytes.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    /**
     * The unknown bytes are left out of the text form, so every instance prints the same way.
     */
    override fun toString(): String = "SuccessfulSetupIntent{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulSetupIntent =
        SuccessfulSetupIntent(unknownFields)

    class Builder :
        Message.Builder<SuccessfulSetupIntent, Builder>() {
      override fun build(): SuccessfulSetupIntent = SuccessfulSetupIntent(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulSetupIntent> =
          object : ProtoAdapter<SuccessfulSetupIntent>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulSetupIntent::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulSetupIntent", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: SuccessfulSetupIntent): Int {
          // With no declared fields the encoded size is exactly the retained unknown bytes; for an
          // empty message this is 0, and the writer adds the tag and length prefix outside this
          // count.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SuccessfulSetupIntent) {
          // Unknown fields are written verbatim, so anything read in decode survives a decode and
          // encode round trip unchanged.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: SuccessfulSetupIntent) {
          // The reverse writer emits the same bytes as the forward writer; the two encode methods
          // must stay in step or the output would depend on which writer is used.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SuccessfulSetupIntent {
          // beginMessage returns a token that must be handed back to
          // endMessageAndGetUnknownFields, so the end call must come after the tag loop has
          // consumed every field of this message.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the length-delimited body of this message is exhausted,
            // which is the only way out of the loop.
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          // An empty body yields an empty ByteString here, so two instances decoded from empty
          // input compare equal.
          return SuccessfulSetupIntent(reader.endMessageAndGetUnknownFields(token))
        }

        // Redaction strips every retained byte, because with no declared fields the unknown bytes
        // are the only content the message holds.
        override fun redact(`value`: SuccessfulSetupIntent): SuccessfulSetupIntent =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs the block against a fresh Builder and builds the result; with no declared fields,
       * only unknown fields can be set.
       */
      inline fun build(block: Builder.() -> Unit): SuccessfulSetupIntent {
        return SuccessfulSetupIntent.Builder().apply(block).build()
      }
    }
  }
  class UnknownChargeResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownChargeResult, UnknownChargeResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownChargeResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownChargeResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownChargeResult =
        UnknownChargeResult(unknownFields)

    class Builder :
        Message.Builder<UnknownChargeResult, Builder>() {
      override fun build(): UnknownChargeResult = UnknownChargeResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownChargeResult> =
          object : ProtoAdapter<UnknownChargeResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownChargeResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownChargeResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownChargeResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownChargeResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UnknownChargeResult {
          // Same token pairing as the other results: the end call must follow the tag loop.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownChargeResult(reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(`value`: UnknownChargeResult): UnknownChargeResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownChargeResult {
        return UnknownChargeResult.Builder().apply(block).build()
      }
    }
  }
  class UnknownRefundResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownRefundResult, UnknownRefundResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownRefundResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownRefundResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownRefundResult =
        UnknownRefundResult(unknownFields)

    class Builder :
        Message.Builder<UnknownRefundResult, Builder>() {
      override fun build(): UnknownRefundResult = UnknownRefundResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownRefundResult> =
          object : ProtoAdapter<UnknownRefundResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownRefundResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownRefundResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownRefundResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownRefundResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UnknownRefundResult {
          // Same token pairing as the other results: the end call must follow the tag loop.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownRefundResult(reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(`value`: UnknownRefundResult): UnknownRefundResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownRefundResult {
        return UnknownRefundResult.Builder().apply(block).build()
      }
    }
  }
  class UnknownReusableCardResult(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UnknownReusableCardResult,
      UnknownReusableCardResult.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UnknownReusableCardResult) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = "UnknownReusableCardResult{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UnknownReusableCardResult =
        UnknownReusableCardResult(unknownFields)

    class Builder :
        Message.Builder<UnknownReusableCardResult, Builder>() {
      override fun build(): UnknownReusableCardResult = UnknownReusableCardResult(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnknownReusableCardResult> =
          object : ProtoAdapter<UnknownReusableCardResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        UnknownReusableCardResult::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.UnknownReusableCardResult", 
        Syntax.PROTO_3,
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(`value`: UnknownReusableCardResult): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UnknownReusableCardResult) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UnknownReusableCardResult {
          // Same token pairing as the other results: the end call must follow the tag loop.
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return UnknownReusableCardResult(reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(`value`: UnknownReusableCardResult): UnknownReusableCardResult =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      inline fun build(block: Builder.() -> Unit): UnknownReusableCardResult {
        return UnknownReusableCardResult.Builder().apply(block).build()
      }
    }
  }
}
