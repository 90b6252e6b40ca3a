/*
 * Wraps one ResourceWithMetadata as either "original" or "tarball", a oneof where at most one may
 * be set. The constructor enforces this, and the Builder setters clear the other side when one is
 * set. ADAPTER encodes whichever is present, decodes both tags, and redacts by recursing into the
 * nested message.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class FormattedResource(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.ResourceWithMetadata#ADAPTER",
    oneofName = "resource",
    schemaIndex = 0
  )
  val original: ResourceWithMetadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.ResourceWithMetadata#ADAPTER",
    oneofName = "resource",
    schemaIndex = 1
  )
  val tarball: ResourceWithMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FormattedResource, FormattedResource.Builder>(ADAPTER, unknownFields) {
  /**
   * Every path that creates an instance (build, copy, decode) passes through here, so two non-null
   * sides throw IllegalArgumentException.
   */
  init {
    require(countNonNull(original, tarball) <= 1) {
      "At most one of original, tarball may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.original = original
    builder.tarball = tarball
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormattedResource) return false
    if (unknownFields != other.unknownFields) return false
    if (original != other.original) return false
    if (tarball != other.tarball) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (original?.hashCode() ?: 0)
      result = result * 37 + (tarball?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (original != null) result += """original=$original"""
    if (tarball != null) result += """tarball=$tarball"""
    return result.joinToString(prefix = "FormattedResource{", separator = ", ", postfix = "}")
  }

  /**
   * Unspecified arguments keep current values, so copy(original = x) on an instance whose tarball
   * is set fails the init check; pass tarball = null as well.
   */
  fun copy(
    original: ResourceWithMetadata? = this.original,
    tarball: ResourceWithMetadata? = this.tarball,
    unknownFields: ByteString = this.unknownFields
  ): FormattedResource = FormattedResource(original, tarball, unknownFields)

  class Builder : Message.Builder<FormattedResource, Builder>() {
    @JvmField
    var original: ResourceWithMetadata? = null

    @JvmField
    var tarball: ResourceWithMetadata? = null

    // Clearing tarball keeps the oneof rule; assigning the @JvmField properties directly skips
    // this clearing, and build() then throws if both are set.
    fun original(original: ResourceWithMetadata?): Builder {
      this.original = original
      this.tarball = null
      return this
    }

    fun tarball(tarball: ResourceWithMetadata?): Builder {
      this.tarball = tarball
      this.original = null
      return this
    }

    // Adds no check of its own; the constructor's require decides whether the pair is valid.
    override fun build(): FormattedResource = FormattedResource(
      original = original,
      tarball = tarball,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FormattedResource> = object : ProtoAdapter<FormattedResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      FormattedResource::class, 
      "type.googleapis.com/com.stripe.proto.model.common.FormattedResource", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      // Unlike scalar fields, no default check is needed; a null nested message contributes zero
      // bytes through the adapter's tagged size.
      override fun encodedSize(`value`: FormattedResource): Int {
        var size = value.unknownFields.size
        size += ResourceWithMetadata.ADAPTER.encodedSizeWithTag(1, value.original)
        size += ResourceWithMetadata.ADAPTER.encodedSizeWithTag(2, value.tarball)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FormattedResource) {
        ResourceWithMetadata.ADAPTER.encodeWithTag(writer, 1, value.original)
        ResourceWithMetadata.ADAPTER.encodeWithTag(writer, 2, value.tarball)
        writer.writeBytes(value.unknownFields)
      }

      // Written backwards so the finished bytes read tag 1, tag 2, then unknown fields, the same
      // as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: FormattedResource) {
        writer.writeBytes(value.unknownFields)
        ResourceWithMetadata.ADAPTER.encodeWithTag(writer, 2, value.tarball)
        ResourceWithMetadata.ADAPTER.encodeWithTag(writer, 1, value.original)
      }

      override fun decode(reader: ProtoReader): FormattedResource {
        var original: ResourceWithMetadata? = null
        var tarball: ResourceWithMetadata? = null
        // Each tag overwrites only its own variable, so input carrying both tags leaves both
        // non-null and construction below throws instead of picking one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> original = ResourceWithMetadata.ADAPTER.decode(reader)
            2 -> tarball = ResourceWithMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormattedResource(
          original = original,
          tarball = tarball,
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to the nested adapter for whichever side is present, so sensitive
      // fields inside it are cleared; unknown bytes are dropped.
      override fun redact(`value`: FormattedResource): FormattedResource = value.copy(
        original = value.original?.let(ResourceWithMetadata.ADAPTER::redact),
        tarball = value.tarball?.let(ResourceWithMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): FormattedResource = Builder().apply(body).build()
  }
}
