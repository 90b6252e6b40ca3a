/*
 * A proto3 Wire message holding an optional ImagePb and a download URL string, plus unknown fields
 * kept so they survive a decode and re-encode round trip. The companion ADAPTER does all wire
 * work: it sizes, encodes forward or in reverse, decodes and redacts, and it treats a null image
 * or empty URL as absent. Builder and copy both end in the constructor, and newBuilder seeds a
 * Builder from an instance. equals and hashCode cover both fields and the unknown bytes.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.message.common.ImagePb
import okio.ByteString

class ImageResource(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.common.ImagePb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val image: ImagePb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "downloadUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val download_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageResource, ImageResource.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields into the builder so build() reattaches them through
   * buildUnknownFields().
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.image = image
    builder.download_url = download_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageResource) return false
    // Two messages with the same fields but different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (download_url != other.download_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The base Message caches the hash in hashCode, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With no image the term is 0, so the result is (unknown hash * 37) * 37 + URL hash.
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + download_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (image != null) result += """image=$image"""
    // The URL always appears, even when empty, and goes through sanitize first; the image appears
    // only when non-null.
    result += """download_url=${sanitize(download_url)}"""
    return result.joinToString(prefix = "ImageResource{", separator = ", ", postfix = "}")
  }

  fun copy(
    image: ImagePb? = this.image,
    download_url: String = this.download_url,
    unknownFields: ByteString = this.unknownFields,
  ): ImageResource = ImageResource(image, download_url, unknownFields)

  class Builder : Message.Builder<ImageResource, Builder>() {
    @JvmField
    var image: ImagePb? = null

    @JvmField
    var download_url: String = ""

    fun image(image: ImagePb?): Builder = apply { this.image = image }

    fun download_url(download_url: String): Builder = apply { this.download_url = download_url }

    override fun build(): ImageResource = ImageResource(
      image = image,
      download_url = download_url,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageResource> = object : ProtoAdapter<ImageResource>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageResource::class,
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource",
      Syntax.PROTO_3,
      null,
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      override fun encodedSize(value: ImageResource): Int {
        var size = value.unknownFields.size
        if (value.image != null) size += ImagePb.ADAPTER.encodedSizeWithTag(1, value.image)
        // Proto3 identity omission: an empty URL adds nothing to the size, matching encode, which
        // skips it too.
        if (value.download_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.download_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ImageResource) {
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.download_url)
        // Unknown fields go after the known tags in forward order.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front, so the steps run in the opposite order
      // to the forward encode and produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: ImageResource) {
        writer.writeBytes(value.unknownFields)
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.download_url)
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): ImageResource {
        var image: ImagePb? = null
        var download_url: String = ""
        // forEachTag collects every unhandled tag through readUnknownField and returns those
        // bytes; a repeated tag 1 or 2 keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = ImagePb.ADAPTER.decode(reader)
            2 -> download_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageResource(
          image = image,
          download_url = download_url,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown bytes and redacts the image through its own adapter but leaves
      // download_url unchanged.
      override fun redact(value: ImageResource): ImageResource = value.copy(
        image = value.image?.let(ImagePb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds through a lambda receiver, for example build { download_url = "x" }, and leaves any
     * field not set at its default.
     */
    inline fun build(body: Builder.() -> Unit): ImageResource = Builder().apply(body).build()
  }
}
