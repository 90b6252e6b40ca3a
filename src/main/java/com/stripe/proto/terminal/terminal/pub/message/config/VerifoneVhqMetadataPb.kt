/*
 * Holds two lists of customer id strings as an immutable proto3 message that the Wire library can
 * turn into bytes and back. Instances come from the constructor, from copy, or from the Builder,
 * whose build hands its lists and collected unknown fields back to the constructor; newBuilder
 * goes the other way so that edits produce a new instance. The companion ADAPTER encodes each list
 * under its own tag and decodes by appending every occurrence of a tag to its list. Bytes under
 * any other tag are kept as unknownFields, so a decode followed by an encode writes them out
 * again.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class VerifoneVhqMetadataPb(
  debug_customer_ids: List<String> = emptyList(),
  devkit_customer_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VerifoneVhqMetadataPb, VerifoneVhqMetadataPb.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "debugCustomerIds",
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an immutable copy of the passed list, so later changes to the caller's
   * list do not show through the message; the field name is given for its error messages.
   */
  public val debug_customer_ids: List<String> = immutableCopyOf("debug_customer_ids",
      debug_customer_ids)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "devkitCustomerIds",
    schemaIndex = 1,
  )
  public val devkit_customer_ids: List<String> = immutableCopyOf("devkit_customer_ids",
      devkit_customer_ids)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder starts with the message's own lists; build runs them through the constructor
    // again, so the new message gets its own immutable copies.
    builder.debug_customer_ids = debug_customer_ids
    builder.devkit_customer_ids = devkit_customer_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifoneVhqMetadataPb) return false
    // Unknown fields count toward equality, so two messages with the same lists but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (debug_customer_ids != other.debug_customer_ids) return false
    if (devkit_customer_ids != other.devkit_customer_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, where 0 means "not computed yet". A
    // message whose real hash is 0 is therefore recomputed on every call, which is harmless
    // because the fields are immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + debug_customer_ids.hashCode()
      result = result * 37 + devkit_customer_ids.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with both lists empty prints as
    // "VerifoneVhqMetadataPb{}".
    if (debug_customer_ids.isNotEmpty()) result +=
        """debug_customer_ids=${sanitize(debug_customer_ids)}"""
    if (devkit_customer_ids.isNotEmpty()) result +=
        """devkit_customer_ids=${sanitize(devkit_customer_ids)}"""
    return result.joinToString(prefix = "VerifoneVhqMetadataPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    debug_customer_ids: List<String> = this.debug_customer_ids,
    devkit_customer_ids: List<String> = this.devkit_customer_ids,
    unknownFields: ByteString = this.unknownFields,
  ): VerifoneVhqMetadataPb = VerifoneVhqMetadataPb(debug_customer_ids, devkit_customer_ids,
      unknownFields)

  public class Builder : Message.Builder<VerifoneVhqMetadataPb, Builder>() {
    public var debug_customer_ids: List<String> = emptyList()

    public var devkit_customer_ids: List<String> = emptyList()

    /**
     * Configure the debug environment in VHQ for customers in this list.
     */
    public fun debug_customer_ids(debug_customer_ids: List<String>): Builder {
      // Rejects a list that holds a null element, which a Java caller could pass in. Assigning the
      // property directly skips this check.
      checkElementsNotNull(debug_customer_ids)
      this.debug_customer_ids = debug_customer_ids
      return this
    }

    /**
     * Configure the devkit environment in VHQ for customers in this list.
     */
    public fun devkit_customer_ids(devkit_customer_ids: List<String>): Builder {
      checkElementsNotNull(devkit_customer_ids)
      this.devkit_customer_ids = devkit_customer_ids
      return this
    }

    public override fun build(): VerifoneVhqMetadataPb = VerifoneVhqMetadataPb(debug_customer_ids,
        devkit_customer_ids, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneVhqMetadataPb> = object :
        ProtoAdapter<VerifoneVhqMetadataPb>(
      FieldEncoding.LENGTH_DELIMITED,
      VerifoneVhqMetadataPb::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.VerifoneVhqMetadataPb",
      PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/verifone_vhq_metadata.proto"
    ) {
      public override fun encodedSize(`value`: VerifoneVhqMetadataPb): Int {
        var size = value.unknownFields.size
        // Repeated strings are written as one tagged entry per element rather than packed, so the
        // size is the sum over elements; an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.debug_customer_ids)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.devkit_customer_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VerifoneVhqMetadataPb): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.debug_customer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.devkit_customer_ids)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: VerifoneVhqMetadataPb):
          Unit {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the reverse order
        // of the forward encode. This yields the same byte layout, with tag 1 first and unknown
        // fields last.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.devkit_customer_ids)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.debug_customer_ids)
      }

      public override fun decode(reader: ProtoReader): VerifoneVhqMetadataPb {
        val debug_customer_ids = mutableListOf<String>()
        val devkit_customer_ids = mutableListOf<String>()
        // forEachTag visits every field in the input. Each repeated tag 1 or 2 appends to its list
        // in wire order, and the tags it does not handle are collected into the returned
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> debug_customer_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> devkit_customer_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifoneVhqMetadataPb(
          debug_customer_ids = debug_customer_ids,
          devkit_customer_ids = devkit_customer_ids,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; both id lists are kept unchanged.
      public override fun redact(`value`: VerifoneVhqMetadataPb): VerifoneVhqMetadataPb =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write build { debug_customer_ids = listOf("a") }, which sets properties
     * on a fresh Builder and then calls build.
     */
    public inline fun build(body: Builder.() -> Unit): VerifoneVhqMetadataPb = Builder().apply(body).build()
  }
}
