/*
 * Models one print operation as an immutable proto3 message built on Wire. The message holds
 * optional print content, a result code, the client type and version, and an optional duration. A
 * nested PrintContent wraps an optional ImageContent that holds a width and a height. Callers
 * create values through a constructor, `copy`, a `Builder`, or a companion `build` block. Each
 * message's companion `ADAPTER` sizes, encodes, decodes and redacts it, and each outer adapter
 * hands nested values to the inner adapters. Decoding fills absent fields with defaults and keeps
 * unrecognized tags in `unknownFields`, so encoding the result again writes those bytes back out.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.common.VersionInfoPb.ClientType
import java.time.Duration
import okio.ByteString

/**
 * Scalar and enum fields carry `OMIT_IDENTITY`, so a field holding its default value is never
 * written and decodes the same as an absent field. `print_content` and `duration` use null to mean
 * absent instead.
 */
class PrintOperationEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent#ADAPTER",
        jsonName = "printContent",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val print_content: PrintContent? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintResult#ADAPTER",
        jsonName = "printResult",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val print_result: PrintResult = PrintOperationEvent.PrintResult.PRINT_RESULT_INVALID,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
        jsonName = "clientType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val client_type: ClientType = ClientType.CLIENT_TYPE_INVALID,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "clientVersion",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val client_version: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DURATION",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val duration: Duration? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PrintOperationEvent, PrintOperationEvent.Builder>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, who use `copy` or `build` instead. It copies every field and the
  // unknown bytes into a fresh Builder, so calling `build()` on that Builder gives a message equal
  // to this one.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.print_result = print_result
    builder.client_type = client_type
    builder.client_version = client_version
    builder.duration = duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality. Two events with the same visible fields but different
  // `unknownFields` compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintOperationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    if (print_result != other.print_result) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (duration != other.duration) return false
    return true
  }

  // The hash is cached in the inherited `hashCode` field, and 0 means "not yet computed". It folds
  // each field in with a multiplier of 37. For example, if the unknown-bytes hash were 1,
  // `print_content` were null and the remaining hashes were 2, 3, 4 and 0, the steps give 37, then
  // 1371, then 50730, then 1877014, then 69449518. A true hash of 0 is simply recomputed on every
  // call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      result = result * 37 + print_result.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null `print_content` and `duration` are left out of the text. The enum and string fields are
  // always listed, even when they hold defaults, and `client_version` goes through `sanitize`
  // before it is shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (print_content != null) result += """print_content=$print_content"""
    result += """print_result=$print_result"""
    result += """client_type=$client_type"""
    result += """client_version=${sanitize(client_version)}"""
    if (duration != null) result += """duration=$duration"""
    return result.joinToString(prefix = "PrintOperationEvent{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so only the named fields change. Unknown bytes
  // carry over unless they are replaced explicitly.
  fun copy(
    print_content: PrintContent? = this.print_content,
    print_result: PrintResult = this.print_result,
    client_type: ClientType = this.client_type,
    client_version: String = this.client_version,
    duration: Duration? = this.duration,
    unknownFields: ByteString = this.unknownFields
  ): PrintOperationEvent = PrintOperationEvent(print_content, print_result, client_type,
      client_version, duration, unknownFields)

  // `image_content` is the only member of the `print_content` oneof, so whether it is present is
  // shown by null versus non-null rather than by a default value.
  class PrintContent(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent${'$'}ImageContent#ADAPTER",
        jsonName = "imageContent",
        oneofName = "print_content",
        schemaIndex = 0
    )
    val image_content: ImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    // Copies the oneof member and unknown bytes so that a rebuilt value equals this one.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.image_content = image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Unknown bytes are compared first and count toward equality.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (image_content != other.image_content) return false
      return true
    }

    // Uses the same 0-means-uncomputed caching as the outer message. A null `image_content`
    // contributes 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image_content != null) result += """image_content=$image_content"""
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    fun copy(image_content: ImageContent? = this.image_content, unknownFields: ByteString =
        this.unknownFields): PrintContent = PrintContent(image_content, unknownFields)

    // A mutable counterpart used from Java. `build()` attaches any unknown fields added to the
    // Builder.
    class Builder : Message.Builder<PrintContent, Builder>() {
      @JvmField
      var image_content: ImageContent? = null

      fun image_content(image_content: ImageContent?): Builder {
        this.image_content = image_content
        return this
      }

      override fun build(): PrintContent = PrintContent(image_content, buildUnknownFields())
    }

    // `width` and `height` are int32 values with `OMIT_IDENTITY`, so a zero dimension is left off
    // the wire and decodes back as 0.
    class ImageContent(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0
      )
      val width: Int = 0,
      @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 1
      )
      val height: Int = 0,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ImageContent, ImageContent.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares unknown bytes, then width, then height.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageContent) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
      }

      /**
       * Example with an assumed unknown-bytes hash of 1, width 2 and height 3: (1*37+2)*37+3 =
       * 1446.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + width.hashCode()
          result = result * 37 + height.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Both dimensions are always printed, including zeros.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """width=$width"""
        result += """height=$height"""
        return result.joinToString(prefix = "ImageContent{", separator = ", ", postfix = "}")
      }

      fun copy(
        width: Int = this.width,
        height: Int = this.height,
        unknownFields: ByteString = this.unknownFields
      ): ImageContent = ImageContent(width, height, unknownFields)

      /**
       * The fields start at 0, matching the constructor defaults, so `build()` with no setters
       * gives an all-default value.
       */
      class Builder : Message.Builder<ImageContent, Builder>() {
        @JvmField
        var width: Int = 0

        @JvmField
        var height: Int = 0

        fun width(width: Int): Builder {
          this.width = width
          return this
        }

        fun height(height: Int): Builder {
          this.height = height
          return this
        }

        override fun build(): ImageContent = ImageContent(width, height, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageContent> = object : ProtoAdapter<ImageContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          ImageContent::class, 
          "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent.ImageContent", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
        ) {
          // Must return exactly the number of bytes that `encode` writes, so it skips zeros under
          // the same test. For example, width 100 costs one tag byte plus one varint byte, which
          // is 2, while width 300 needs a two-byte varint, which is 3.
          override fun encodedSize(`value`: ImageContent): Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            return size
          }

          // Writes tag 1, then tag 2, then the preserved unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: ImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer builds output from back to front, so the steps run in the opposite
          // order to produce the same byte layout as the forward `encode`.
          override fun encode(writer: ReverseProtoWriter, `value`: ImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // If a tag appears more than once, the last value read wins. Tags other than 1 and 2 are
          // gathered by `forEachTag` into the returned unknown bytes.
          override fun decode(reader: ProtoReader): ImageContent {
            var width: Int = 0
            var height: Int = 0
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ImageContent(
              width = width,
              height = height,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped; width and height are kept.
          override fun redact(`value`: ImageContent): ImageContent = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * A Kotlin-only helper that configures a new Builder in the block and builds it.
         */
        @JvmSynthetic
        inline fun build(block: Builder.() -> Unit): ImageContent = Builder().apply(block).build()

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintContent::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
      ) {
        override fun encodedSize(`value`: PrintContent): Int {
          var size = value.unknownFields.size
          // The nested size is added under tag 1 with no null check in this method, unlike the
          // field checks in the outer adapter.
          size += ImageContent.ADAPTER.encodedSizeWithTag(1, value.image_content)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PrintContent) {
          // A non-null ImageContent whose dimensions are both zero is still written under tag 1
          // with an empty body, so a set-but-empty oneof member survives a round trip.
          ImageContent.ADAPTER.encodeWithTag(writer, 1, value.image_content)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go first here because the reverse writer emits them last in the final
        // output.
        override fun encode(writer: ReverseProtoWriter, `value`: PrintContent) {
          writer.writeBytes(value.unknownFields)
          ImageContent.ADAPTER.encodeWithTag(writer, 1, value.image_content)
        }

        // A repeated tag 1 replaces the earlier ImageContent instead of merging with it.
        override fun decode(reader: ProtoReader): PrintContent {
          var image_content: ImageContent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image_content = ImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(
            image_content = image_content,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into the nested ImageContent adapter and clears unknown bytes at this
        // level too.
        override fun redact(`value`: PrintContent): PrintContent = value.copy(
          image_content = value.image_content?.let(ImageContent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmSynthetic
      inline fun build(block: Builder.() -> Unit): PrintContent = Builder().apply(block).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  // Numbers 0 through 9 map to the result codes below. Number 0 is the default, so it is never
  // written by the outer encoder.
  enum class PrintResult(
    override val value: Int
  ) : WireEnum {
    PRINT_RESULT_INVALID(0),

    SUCCESS(1),

    BUSY(2),

    PAPER_JAM(3),

    OUT_OF_PAPER(4),

    COVER_OPEN(5),

    ABSENT(6),

    UNAVAILABLE(7),

    GENERIC_FAILURE(8),

    LOW_BATTERY(9);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PrintResult> = object : EnumAdapter<PrintResult>(
        PrintResult::class, 
        PROTO_3, 
        PrintResult.PRINT_RESULT_INVALID
      ) {
        // Delegates to the static lookup. A null result means the number has no matching constant,
        // and the outer `decode` catches the exception this produces.
        override fun fromValue(value: Int): PrintResult? = PrintResult.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 9 rather than throwing.
       */
      @JvmStatic
      fun fromValue(value: Int): PrintResult? = when (value) {
        0 -> PRINT_RESULT_INVALID
        1 -> SUCCESS
        2 -> BUSY
        3 -> PAPER_JAM
        4 -> OUT_OF_PAPER
        5 -> COVER_OPEN
        6 -> ABSENT
        7 -> UNAVAILABLE
        8 -> GENERIC_FAILURE
        9 -> LOW_BATTERY
        else -> null
      }
    }
  }

  // The mutable form for Java callers. The fields are exposed directly through `@JvmField`, and
  // their defaults match the message constructor.
  class Builder : Message.Builder<PrintOperationEvent, Builder>() {
    @JvmField
    var print_content: PrintContent? = null

    @JvmField
    var print_result: PrintResult = PrintResult.PRINT_RESULT_INVALID

    @JvmField
    var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID

    @JvmField
    var client_version: String = ""

    @JvmField
    var duration: Duration? = null

    fun print_content(print_content: PrintContent?): Builder {
      this.print_content = print_content
      return this
    }

    fun print_result(print_result: PrintResult): Builder {
      this.print_result = print_result
      return this
    }

    fun client_type(client_type: ClientType): Builder {
      this.client_type = client_type
      return this
    }

    fun client_version(client_version: String): Builder {
      this.client_version = client_version
      return this
    }

    fun duration(duration: Duration?): Builder {
      this.duration = duration
      return this
    }

    /**
     * Unknown fields added earlier with `addUnknownFields` are collected here into the new
     * message.
     */
    override fun build(): PrintOperationEvent = PrintOperationEvent(
      print_content, print_result,
      client_type, client_version, duration,
      buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintOperationEvent> = object :
        ProtoAdapter<PrintOperationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintOperationEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
    ) {
      // The conditions mirror both `encode` overrides; if they drifted apart, the computed length
      // would no longer match the bytes actually written. Enum and string defaults are skipped by
      // comparing against `PRINT_RESULT_INVALID`, `CLIENT_TYPE_INVALID` and the empty string.
      override fun encodedSize(`value`: PrintOperationEvent): Int {
        var size = value.unknownFields.size
        if (value.print_content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(1,
            value.print_content)
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID) size +=
            PrintResult.ADAPTER.encodedSizeWithTag(2, value.print_result)
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) size +=
            ClientType.ADAPTER.encodedSizeWithTag(3, value.client_type)
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.client_version)
        if (value.duration != null) size += ProtoAdapter.DURATION.encodedSizeWithTag(5,
            value.duration)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PrintOperationEvent) {
        // Fields are written in tag order 1 through 5, followed by any preserved unknown bytes.
        if (value.print_content != null)
            PrintContent.ADAPTER.encodeWithTag(writer, 1, value.print_content)
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID)
            PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID)
            ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PrintOperationEvent) {
        // The reverse writer needs the steps in the opposite order, so the unknown bytes come
        // first and tag 1 comes last.
        writer.writeBytes(value.unknownFields)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID)
            ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID)
            PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.print_content != null)
            PrintContent.ADAPTER.encodeWithTag(writer, 1, value.print_content)
      }

      // Each local starts at the constructor's default, so a tag that never appears leaves that
      // default in place. Tags may arrive in any order.
      override fun decode(reader: ProtoReader): PrintOperationEvent {
        var print_content: PrintContent? = null
        var print_result: PrintResult = PrintResult.PRINT_RESULT_INVALID
        var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID
        var client_version: String = ""
        var duration: Duration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_content = PrintContent.ADAPTER.decode(reader)
            // An enum number with no constant, such as 12 on tag 2, leaves `print_result` as
            // `PRINT_RESULT_INVALID` and stores tag 2 with varint 12 in the unknown bytes, so
            // re-encoding writes 12 back out.
            2 -> try {
              print_result = PrintResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // `ClientType` gets the same handling for numbers it does not recognize: the field
            // keeps its default and the raw number is kept as an unknown varint.
            3 -> try {
              client_type = ClientType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> client_version = ProtoAdapter.STRING.decode(reader)
            // Only tags 1 to 5 are decoded; every other tag falls through to `readUnknownField`.
            5 -> duration = ProtoAdapter.DURATION.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintOperationEvent(
          print_content = print_content,
          print_result = print_result,
          client_type = client_type,
          client_version = client_version,
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes and passes the nested content and the duration through
      // their own adapters' `redact`. The result code, client type and client version are kept as
      // they are.
      override fun redact(`value`: PrintOperationEvent): PrintOperationEvent = value.copy(
        print_content = value.print_content?.let(PrintContent.ADAPTER::redact),
        duration = value.duration?.let(ProtoAdapter.DURATION::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A Kotlin-only helper that configures a new Builder in the block and builds it.
     */
    @JvmSynthetic
    inline fun build(block: Builder.() -> Unit): PrintOperationEvent = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
