/*
 * Models the reply to a request to print on an embedded printer as a proto3 message whose `result`
 * oneof holds either an empty `PrintSuccess` or a `PrintFailure` carrying a `Reason` code and an
 * error message. Each message type pairs an immutable class with a mutable `Builder` and a
 * companion `ADAPTER` that sizes, encodes, decodes and redacts it. The outer adapter hands each
 * member to the nested message's adapter, and every adapter keeps unrecognised tags as
 * `unknownFields` so they are written back out unchanged. Instances come from the constructor,
 * `copy`, `Builder.build()` or `ADAPTER.decode`, and each of these runs the outer class's `init`
 * check.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both `success` and `failure` belong to the `result` oneof, so at most one is set. Both being
 * null is allowed and means the response carries no result at all.
 */
public class PrintToEmbeddedPrinterResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintSuccess#ADAPTER",
    oneofName = "result",
    schemaIndex = 0,
  )
  public val success: PrintSuccess? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure#ADAPTER",
    oneofName = "result",
    schemaIndex = 1,
  )
  public val failure: PrintFailure? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterResponse, PrintToEmbeddedPrinterResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // Throws `IllegalArgumentException` when both members are non-null. This covers the
    // constructor, `copy` and `build()`, and also decoding input that contains both tag 1 and tag
    // 2, because `decode` passes both values straight into this constructor.
    require(countNonNull(success, failure) <= 1) {
      "At most one of success, failure may be non-null"
    }
  }

  /**
   * Copies both oneof members and the unknown bytes, so calling `build()` on the returned builder
   * without changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterResponse) return false
    // Unknown bytes count toward equality: two responses with the same `success` but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  public override fun hashCode(): Int {
    // `hashCode` is a cache field inherited from `Message`, and 0 means not yet computed. If the
    // computed hash happens to be 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null member contributes 0. For example, with unknown-field hash h, `success` null and a
      // `failure` whose hash is f, the result is (h*37+0)*37+f.
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null members are left out, so a response with neither member prints as
    // `PrintToEmbeddedPrinterResponse{}`.
    if (success != null) result += """success=$success"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Goes through the constructor, so passing both a non-null `success` and a non-null `failure`
   * throws just as direct construction does.
   */
  public fun copy(
    success: PrintSuccess? = this.success,
    failure: PrintFailure? = this.failure,
    unknownFields: ByteString = this.unknownFields,
  ): PrintToEmbeddedPrinterResponse = PrintToEmbeddedPrinterResponse(success, failure, unknownFields)

  public class Builder : Message.Builder<PrintToEmbeddedPrinterResponse,
      Builder>() {
    @JvmField
    public var success: PrintSuccess? = null

    @JvmField
    public var failure: PrintFailure? = null

    // Clearing `failure` keeps the builder consistent with the oneof, so whichever of these two
    // setters is called last wins. Assigning the `@JvmField` properties directly skips this
    // clearing.
    public fun success(success: PrintSuccess?): Builder {
      this.success = success
      this.failure = null
      return this
    }

    public fun failure(failure: PrintFailure?): Builder {
      this.failure = failure
      this.success = null
      return this
    }

    // If both properties were assigned directly, the constructor's `require` throws here.
    public override fun build(): PrintToEmbeddedPrinterResponse = PrintToEmbeddedPrinterResponse(
        success = success,
        failure = failure,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Both fields use `OMIT_IDENTITY`, so the proto3 defaults (`REASON_INVALID` and the empty
   * string) are never written to the wire and come back as defaults when absent.
   */
  public class PrintFailure(
    @field:WireField(
      tag = 1,
      adapter =
          "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure${'$'}Reason#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val reason: Reason = Reason.REASON_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintFailure, PrintFailure.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintFailure) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // `reason.hashCode()` is the enum constant's identity hash, so this value can differ
        // between processes even for equal messages.
        result = result * 37 + reason.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer `toString`, both fields are always listed, defaults included, and the
      // message text goes through Wire's `sanitize`.
      result += """reason=$reason"""
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(prefix = "PrintFailure{", separator = ", ", postfix = "}")
    }

    public fun copy(
      reason: Reason = this.reason,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields,
    ): PrintFailure = PrintFailure(reason, errorMessage, unknownFields)

    public class Builder : Message.Builder<PrintFailure, Builder>() {
      @JvmField
      public var reason: Reason = Reason.REASON_INVALID

      @JvmField
      public var errorMessage: String = ""

      public fun reason(reason: Reason): Builder {
        this.reason = reason
        return this
      }

      public fun errorMessage(errorMessage: String): Builder {
        this.errorMessage = errorMessage
        return this
      }

      public override fun build(): PrintFailure = PrintFailure(
          reason = reason,
          errorMessage = errorMessage,
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintFailure> = object : ProtoAdapter<PrintFailure>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintFailure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Mirrors the skip rules in `encode`, so an all-default failure with no unknown fields has
        // size 0.
        public override fun encodedSize(`value`: PrintFailure): Int {
          var size = value.unknownFields.size
          if (value.reason != Reason.REASON_INVALID) size += Reason.ADAPTER.encodedSizeWithTag(1,
              value.reason)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.errorMessage)
          return size
        }

        // The forward writer emits the fields in ascending tag order, followed by the preserved
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: PrintFailure) {
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1,
              value.reason)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // `ReverseProtoWriter` fills its buffer from the end, so the steps run in the opposite
        // order to produce the same byte layout as the forward `encode`.
        public override fun encode(writer: ReverseProtoWriter, `value`: PrintFailure) {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          if (value.reason != Reason.REASON_INVALID) Reason.ADAPTER.encodeWithTag(writer, 1,
              value.reason)
        }

        public override fun decode(reader: ProtoReader): PrintFailure {
          var reason: Reason = Reason.REASON_INVALID
          var errorMessage: String = ""
          // Any field that is absent keeps the default set just above. If a tag repeats, the last
          // value read wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                reason = Reason.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // An enum number missing from `fromValue`, such as 9, is not dropped. It is stored
                // as an unknown varint under tag 1 so it survives re-encoding, while `reason`
                // keeps its prior value, `REASON_INVALID` if none was read.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintFailure(
            reason = reason,
            errorMessage = errorMessage,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed; `reason` and `errorMessage` are kept as they are.
        public override fun redact(`value`: PrintFailure): PrintFailure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Lets callers write `PrintFailure.build { reason = ... }`, setting the builder properties
       * inside the lambda before `build()` runs.
       */
      public inline fun build(body: Builder.() -> Unit): PrintFailure = Builder().apply(body).build()
    }

    /**
     * Each constant's `value` is its wire number. `REASON_INVALID` (0) is the proto3 default and
     * is never written out.
     */
    public enum class Reason(
      override val `value`: Int,
    ) : WireEnum {
      REASON_INVALID(0),
      REASON_BUSY(1),
      REASON_PAPERJAM(2),
      REASON_OUT_OF_PAPER(3),
      REASON_ABSENT(4),
      REASON_UNAVAILABLE(5),
      REASON_GENERIC_FAILURE(6),
      REASON_COVER_OPEN(7),
      REASON_LOW_BATTERY(8),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(Reason::class, PROTO_3, REASON_INVALID) {
          public override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Reason? = when (value) {
          0 -> REASON_INVALID
          1 -> REASON_BUSY
          2 -> REASON_PAPERJAM
          3 -> REASON_OUT_OF_PAPER
          4 -> REASON_ABSENT
          5 -> REASON_UNAVAILABLE
          6 -> REASON_GENERIC_FAILURE
          7 -> REASON_COVER_OPEN
          8 -> REASON_LOW_BATTERY
          else -> null
        }
      }
    }
  }

  /**
   * Has no declared fields: its presence in the oneof is the whole signal, and only unknown bytes
   * travel with it.
   */
  public class PrintSuccess(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintSuccess, PrintSuccess.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other `hashCode` overrides; it is recomputed from the unknown bytes
     * on every call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "PrintSuccess{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): PrintSuccess =
        PrintSuccess(unknownFields)

    public class Builder : Message.Builder<PrintSuccess, Builder>() {
      public override fun build(): PrintSuccess = PrintSuccess(
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintSuccess> = object : ProtoAdapter<PrintSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintSuccess::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintSuccess", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        public override fun encodedSize(`value`: PrintSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: PrintSuccess) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): PrintSuccess {
          // Since no tags are declared, every field read is kept as an unknown field.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return PrintSuccess(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: PrintSuccess): PrintSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public inline fun build(body: Builder.() -> Unit): PrintSuccess = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterResponse> = object :
        ProtoAdapter<PrintToEmbeddedPrinterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: PrintToEmbeddedPrinterResponse): Int {
        var size = value.unknownFields.size
        // A null member adds nothing, but a present empty `PrintSuccess` still costs 2 bytes: the
        // key for tag 1 as length-delimited plus a length of 0.
        size += PrintSuccess.ADAPTER.encodedSizeWithTag(1, value.success)
        size += PrintFailure.ADAPTER.encodedSizeWithTag(2, value.failure)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrintToEmbeddedPrinterResponse) {
        // Encoding follows the same pattern as `PrintFailure`: fields in tag order, then unknown
        // bytes.
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: PrintToEmbeddedPrinterResponse) {
        writer.writeBytes(value.unknownFields)
        // Reverse order again, so the output bytes match the forward writer.
        PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterResponse {
        var success: PrintSuccess? = null
        var failure: PrintFailure? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier `PrintSuccess` rather than merging with it,
            // and likewise for tag 2.
            1 -> success = PrintSuccess.ADAPTER.decode(reader)
            2 -> failure = PrintFailure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterResponse(
          success = success,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into whichever member is present, stripping unknown bytes at both
      // levels.
      public override fun redact(`value`: PrintToEmbeddedPrinterResponse):
          PrintToEmbeddedPrinterResponse = value.copy(
        success = value.success?.let(PrintSuccess.ADAPTER::redact),
        failure = value.failure?.let(PrintFailure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Offers the same builder-lambda shortcut as the nested types; the oneof check runs when
     * `build()` constructs the message.
     */
    public inline fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterResponse =
        Builder().apply(body).build()
  }
}
