/*
 * Wraps one optional StageScope, stage under tag 1, as a protobuf message for forms health.
 * ADAPTER turns it into bytes and back by delegating the stage field to StageScope.ADAPTER and
 * keeping any other tag as unknownFields. Instances change only through copy() or through a
 * Builder from newBuilder().
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Health metrics of forms.
 */
public class FormsDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val stage: StageScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FormsDomain, FormsDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are added to the builder so they survive a rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.stage = stage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first, then type, unknown bytes and stage. A message whose stage matches but
   * whose unknown bytes differ is not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormsDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (stage != other.stage) return false
    return true
  }

  /**
   * Cached after the first call. With unknown-field hash 4 and stage hash 9 it computes 4*37+9 =
   * 157.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (stage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only a non-null stage is printed, otherwise the text is FormsDomain{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (stage != null) result += """stage=$stage"""
    return result.joinToString(prefix = "FormsDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    stage: StageScope? = this.stage,
    unknownFields: ByteString = this.unknownFields,
  ): FormsDomain = FormsDomain(stage, unknownFields)

  /**
   * Setters return the builder for chaining, and build() attaches whatever unknown bytes were
   * added.
   */
  public class Builder : Message.Builder<FormsDomain, Builder>() {
    @JvmField
    public var stage: StageScope? = null

    public fun stage(stage: StageScope?): Builder {
      this.stage = stage
      return this
    }

    override fun build(): FormsDomain = FormsDomain(
      stage = stage,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FormsDomain> = object : ProtoAdapter<FormsDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      FormsDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/forms/forms.proto"
    ) {
      // The size is the unknown bytes plus the tagged size of stage, and 0 is added when stage is
      // null.
      override fun encodedSize(`value`: FormsDomain): Int {
        var size = value.unknownFields.size
        size += StageScope.ADAPTER.encodedSizeWithTag(1, value.stage)
        return size
      }

      // Writes stage under tag 1, skipped when null, then appends the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: FormsDomain) {
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FormsDomain) {
        writer.writeBytes(value.unknownFields)
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
      }

      // stage stays null when tag 1 is absent. Other tags go through readUnknownField and come
      // back from forEachTag.
      override fun decode(reader: ProtoReader): FormsDomain {
        var stage: StageScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> stage = StageScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormsDomain(
          stage = stage,
          unknownFields = unknownFields
        )
      }

      // Redacts a present stage through its adapter, keeps a null stage as null and empties
      // unknownFields.
      override fun redact(`value`: FormsDomain): FormsDomain = value.copy(
        stage = value.stage?.let(StageScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): FormsDomain = Builder().apply(body).build()
  }
}
