/*
 * Defines a protobuf message, serialised with Wire, whose print_content oneof has one case: a
 * one-bit-per-pixel image given by width, height, raw bytes and optional file metadata. Each
 * message class pairs an immutable value type with a mutable Builder and a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. newBuilder copies fields into a Builder, and build
 * copies them back into a new instance. The outer adapter hands its one field to the nested image
 * adapter, which in turn hands metadata to FileMetadata.ADAPTER. Tags a class does not recognise
 * are kept in unknownFields on decode and written back on encode.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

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
 * The oneof has a single member, so null here means no print content was set. unknownFields keeps
 * bytes for other tags, so they survive a decode-then-encode round trip.
 */
public class PrintContent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
    jsonName = "oneBitPerPixelImageContent",
    oneofName = "print_content",
    schemaIndex = 0,
  )
  public val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the unknown bytes into a fresh Builder, so later edits to the builder
   * never change this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContent) return false
    // Unknown bytes count toward equality, so two messages with the same image but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means not yet computed. A message
    // whose hash really is 0 therefore recomputes on every call. Each field is folded in with a
    // multiplier of 37, in declaration order.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as PrintContent{}.
    if (one_bit_per_pixel_image_content != null)
        result +=
            """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
    return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(unknownFields = ByteString.EMPTY) keeps
   * the image but drops the unknown bytes. The adapter's redact relies on this form.
   */
  public fun copy(
    one_bit_per_pixel_image_content: OneBitPerPixelImageContent? =
        this.one_bit_per_pixel_image_content,
    unknownFields: ByteString = this.unknownFields,
  ): PrintContent = PrintContent(one_bit_per_pixel_image_content, unknownFields)

  public class Builder : Message.Builder<PrintContent, Builder>() {
    @JvmField
    public var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

    public fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content: OneBitPerPixelImageContent?):
        Builder {
      this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): PrintContent = PrintContent(
      one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * With OMIT_IDENTITY, a zero width or height, empty data or null metadata counts as unset and is
   * not written. data is marked redacted, so toString masks it and redact clears it. Its Kotlin
   * name carries a trailing underscore, while declaredName keeps the schema name data.
   */
  public class OneBitPerPixelImageContent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val width: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val height: Int = 0,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.OMIT_IDENTITY,
      declaredName = "data",
      redacted = true,
      schemaIndex = 2,
    )
    public val data_: ByteString = ByteString.EMPTY,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.FileMetadata#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "originalFileMetadata",
      schemaIndex = 3,
    )
    public val original_file_metadata: FileMetadata? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OneBitPerPixelImageContent, OneBitPerPixelImageContent.Builder>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.width = width
      builder.height = height
      builder.data_ = data_
      builder.original_file_metadata = original_file_metadata
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OneBitPerPixelImageContent) return false
      if (unknownFields != other.unknownFields) return false
      if (width != other.width) return false
      if (height != other.height) return false
      if (data_ != other.data_) return false
      if (original_file_metadata != other.original_file_metadata) return false
      return true
    }

    /**
     * Uses the same 0-means-uncomputed cache as the outer message, folding fields in constructor
     * order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + width.hashCode()
        result = result * 37 + height.hashCode()
        result = result * 37 + data_.hashCode()
        result = result * 37 + (original_file_metadata?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """width=$width"""
      result += """height=$height"""
      // Only a mask is printed, never the bytes, because the field is redacted. Width and height
      // print even when they are 0.
      result += """data_=██"""
      if (original_file_metadata != null)
          result += """original_file_metadata=$original_file_metadata"""
      return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ", postfix =
          "}")
    }

    public fun copy(
      width: Int = this.width,
      height: Int = this.height,
      data_: ByteString = this.data_,
      original_file_metadata: FileMetadata? = this.original_file_metadata,
      unknownFields: ByteString = this.unknownFields,
    ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_,
        original_file_metadata, unknownFields)

    /**
     * Fields start at the constructor's defaults, so build() on an untouched builder gives an
     * all-default message that encodes to nothing but its unknown bytes.
     */
    public class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
      @JvmField
      public var width: Int = 0

      @JvmField
      public var height: Int = 0

      @JvmField
      public var data_: ByteString = ByteString.EMPTY

      @JvmField
      public var original_file_metadata: FileMetadata? = null

      public fun width(width: Int): Builder {
        this.width = width
        return this
      }

      public fun height(height: Int): Builder {
        this.height = height
        return this
      }

      public fun data_(data_: ByteString): Builder {
        this.data_ = data_
        return this
      }

      public fun original_file_metadata(original_file_metadata: FileMetadata?): Builder {
        this.original_file_metadata = original_file_metadata
        return this
      }

      override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
        width = width,
        height = height,
        data_ = data_,
        original_file_metadata = original_file_metadata,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> =
          object : ProtoAdapter<OneBitPerPixelImageContent>(
        FieldEncoding.LENGTH_DELIMITED,
        OneBitPerPixelImageContent::class,
        "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent.OneBitPerPixelImageContent",
        Syntax.PROTO_3,
        null,
        "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
      ) {
        // Must apply exactly the same skip rules as encode, because the result sets the length
        // prefix when this message is nested. Example: width 384 takes a 1-byte tag plus a 2-byte
        // varint, 3 bytes in all; 48 bytes of data take a tag, a 1-byte length and 48 bytes, 50 in
        // all. A negative width takes a 10-byte varint.
        override fun encodedSize(`value`: OneBitPerPixelImageContent): Int {
          var size = value.unknownFields.size
          if (value.width != 0)
              size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
          if (value.height != 0)
              size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
          if (value.data_ != ByteString.EMPTY)
              size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data_)
          if (value.original_file_metadata != null)
              size += FileMetadata.ADAPTER.encodedSizeWithTag(4, value.original_file_metadata)
          return size
        }

        // Writes fields in ascending tag order, skipping default values, then appends the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, `value`: OneBitPerPixelImageContent) {
          if (value.width != 0)
              ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          if (value.height != 0)
              ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.data_ != ByteString.EMPTY)
              ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
          if (value.original_file_metadata != null)
              FileMetadata.ADAPTER.encodeWithTag(writer, 4, value.original_file_metadata)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these steps run in
        // reverse. The bytes then come out as tags 1 to 4 followed by the unknown bytes, matching
        // the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: OneBitPerPixelImageContent) {
          writer.writeBytes(value.unknownFields)
          if (value.original_file_metadata != null)
              FileMetadata.ADAPTER.encodeWithTag(writer, 4, value.original_file_metadata)
          if (value.data_ != ByteString.EMPTY)
              ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
          if (value.height != 0)
              ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.width != 0)
              ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        }

        // Starts from the defaults, so absent fields read as 0, empty or null. When a tag repeats,
        // each later value overwrites the earlier one. Any other tag is read into the bytes that
        // forEachTag returns as unknownFields.
        override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
          var width: Int = 0
          var height: Int = 0
          var data_: ByteString = ByteString.EMPTY
          var original_file_metadata: FileMetadata? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> width = ProtoAdapter.INT32.decode(reader)
              2 -> height = ProtoAdapter.INT32.decode(reader)
              3 -> data_ = ProtoAdapter.BYTES.decode(reader)
              4 -> original_file_metadata = FileMetadata.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OneBitPerPixelImageContent(
            width = width,
            height = height,
            data_ = data_,
            original_file_metadata = original_file_metadata,
            unknownFields = unknownFields
          )
        }

        // Width and height are kept. The image bytes are cleared, the nested metadata is redacted
        // through its own adapter, and the unknown bytes are dropped.
        override fun redact(`value`: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
            value.copy(
          data_ = ByteString.EMPTY,
          original_file_metadata = value.original_file_metadata?.let(FileMetadata.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Kotlin callers write OneBitPerPixelImageContent.build { width = 8 }. JvmSynthetic
       * hides it from Java, which uses Builder directly.
       */
      @JvmSynthetic
      public inline fun build(block: Builder.() -> Unit): OneBitPerPixelImageContent = Builder().apply(block).build()
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
      FieldEncoding.LENGTH_DELIMITED,
      PrintContent::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      // Unlike the nested adapter, this makes no null check. The nullable field goes straight to
      // the tagged call, so encodedSize and both encode methods must stay matched in how they
      // treat null.
      override fun encodedSize(`value`: PrintContent): Int {
        var size = value.unknownFields.size
        size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(1,
            value.one_bit_per_pixel_image_content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PrintContent) {
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first, so in the reversed output they land after field 1, as in
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PrintContent) {
        writer.writeBytes(value.unknownFields)
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
      }

      // A repeated tag 1 replaces the earlier image rather than merging with it. Other tags go
      // into unknownFields.
      override fun decode(reader: ProtoReader): PrintContent {
        var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> one_bit_per_pixel_image_content = OneBitPerPixelImageContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContent(
          one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
          unknownFields = unknownFields
        )
      }

      // Delegates to the image adapter, which clears the pixel bytes. A null field stays null, and
      // the unknown bytes are dropped.
      override fun redact(`value`: PrintContent): PrintContent = value.copy(
        one_bit_per_pixel_image_content = value.one_bit_per_pixel_image_content?.let(OneBitPerPixelImageContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Kotlin-only builder shortcut, for example PrintContent.build {
     * one_bit_per_pixel_image_content = img }.
     */
    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): PrintContent = Builder().apply(block).build()
  }
}
