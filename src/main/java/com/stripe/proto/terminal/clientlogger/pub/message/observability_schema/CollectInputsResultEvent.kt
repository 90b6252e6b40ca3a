/*
 * Holds a client type, a client version string, a result string, an unsigned count and a list of
 * strings as an immutable proto3 message. Instances come from the constructor, copy or the
 * Builder, and newBuilder moves every field back into a Builder so a message can be edited and
 * rebuilt. The companion ADAPTER sizes and encodes tags 1 to 5 followed by unknown fields, and
 * decodes them back. Scalars at their defaults are left off the wire and restored as defaults on
 * decode. Enum numbers that ClientType rejects are kept as unknown fields rather than failing the
 * decode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.VersionInfoPb.ClientType
import okio.ByteString

/**
 * OMIT_IDENTITY scalars are not written when at their defaults: CLIENT_TYPE_INVALID, an empty
 * string or 0.
 */
public class CollectInputsResultEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientType",
    schemaIndex = 0,
  )
  public val client_type: ClientType = ClientType.CLIENT_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "clientVersion",
    schemaIndex = 1,
  )
  public val client_version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val result: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numberOfInputs",
    schemaIndex = 3,
  )
  public val number_of_inputs: Int = 0,
  input_types: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CollectInputsResultEvent, CollectInputsResultEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body so the constructor argument passes through immutableCopyOf before it
   * becomes the field; the mutable list built in decode takes this path too.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "inputTypes",
    schemaIndex = 4,
  )
  public val input_types: List<String> = immutableCopyOf("input_types", input_types)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_type = client_type
    builder.client_version = client_version
    builder.result = result
    builder.number_of_inputs = number_of_inputs
    builder.input_types = input_types
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectInputsResultEvent) return false
    // Unknown fields count toward equality, so a message carrying an unrecognised enum number
    // differs from one without it.
    if (unknownFields != other.unknownFields) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (result != other.result) return false
    if (number_of_inputs != other.number_of_inputs) return false
    if (input_types != other.input_types) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      // this.result is needed because the local variable result shadows the property.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + number_of_inputs.hashCode()
      // List hashes depend on element order, so ["a","b"] and ["b","a"] hash differently.
      result = result * 37 + input_types.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_type=$client_type"""
    // Strings pass through sanitize; input_types is shown only when non-empty, while the other
    // fields always appear, even at their defaults.
    result += """client_version=${sanitize(client_version)}"""
    result += """result=${sanitize(this.result)}"""
    result += """number_of_inputs=$number_of_inputs"""
    if (input_types.isNotEmpty()) result += """input_types=${sanitize(input_types)}"""
    return result.joinToString(prefix = "CollectInputsResultEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    client_type: ClientType = this.client_type,
    client_version: String = this.client_version,
    result: String = this.result,
    number_of_inputs: Int = this.number_of_inputs,
    input_types: List<String> = this.input_types,
    unknownFields: ByteString = this.unknownFields,
  ): CollectInputsResultEvent = CollectInputsResultEvent(client_type, client_version, result,
      number_of_inputs, input_types, unknownFields)

  public class Builder :
      Message.Builder<CollectInputsResultEvent, Builder>() {
    public var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID

    public var client_version: String = ""

    public var result: String = ""

    public var number_of_inputs: Int = 0

    // input_types() replaces this list outright rather than appending to it.
    public var input_types: List<String> = emptyList()

    public fun client_type(client_type: ClientType): Builder {
      this.client_type = client_type
      return this
    }

    public fun client_version(client_version: String): Builder {
      this.client_version = client_version
      return this
    }

    public fun result(result: String): Builder {
      this.result = result
      return this
    }

    public fun number_of_inputs(number_of_inputs: Int): Builder {
      this.number_of_inputs = number_of_inputs
      return this
    }

    public fun input_types(input_types: List<String>): Builder {
      // Elements are checked only here; assigning the public property directly skips the check.
      checkElementsNotNull(input_types)
      this.input_types = input_types
      return this
    }

    // buildUnknownFields gathers the bytes added through addUnknownFields, such as those copied in
    // newBuilder.
    public override fun build(): CollectInputsResultEvent = CollectInputsResultEvent(client_type,
        client_version, result, number_of_inputs, input_types, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CollectInputsResultEvent> = object :
        ProtoAdapter<CollectInputsResultEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectInputsResultEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.CollectInputsResultEvent",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      public override fun encodedSize(value: CollectInputsResultEvent): Int {
        var size = value.unknownFields.size
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) size +=
            ClientType.ADAPTER.encodedSizeWithTag(1, value.client_type)
        if (value.client_version != "") size += STRING.encodedSizeWithTag(2, value.client_version)
        if (value.result != "") size += STRING.encodedSizeWithTag(3, value.result)
        // UINT32 treats the Int as unsigned, so -1 is sized as 4294967295: five varint bytes plus
        // the tag.
        if (value.number_of_inputs != 0) size += UINT32.encodedSizeWithTag(4,
            value.number_of_inputs)
        // Repeated strings have no default check: an empty list adds 0, and each element adds its
        // own tag, length and bytes, e.g. "ab" adds 1+1+2 = 4.
        size += STRING.asRepeated().encodedSizeWithTag(5, value.input_types)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CollectInputsResultEvent): Unit {
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID) ClientType.ADAPTER.encodeWithTag(
            writer, 1, value.client_type)
        if (value.client_version != "") STRING.encodeWithTag(writer, 2, value.client_version)
        if (value.result != "") STRING.encodeWithTag(writer, 3, value.result)
        if (value.number_of_inputs != 0) UINT32.encodeWithTag(writer, 4, value.number_of_inputs)
        // Each element becomes a separate tag-5 record, in list order.
        STRING.asRepeated().encodeWithTag(writer, 5, value.input_types)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: CollectInputsResultEvent): Unit {
        // Writing back to front, unknown fields go first and tag 1 last, so the final bytes match
        // the forward encoder.
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 5, value.input_types)
        if (value.number_of_inputs != 0) UINT32.encodeWithTag(writer, 4, value.number_of_inputs)
        if (value.result != "") STRING.encodeWithTag(writer, 3, value.result)
        if (value.client_version != "") STRING.encodeWithTag(writer, 2, value.client_version)
        if (value.client_type != ClientType.CLIENT_TYPE_INVALID)
            ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
      }

      public override fun decode(reader: ProtoReader): CollectInputsResultEvent {
        var client_type: ClientType = ClientType.CLIENT_TYPE_INVALID
        var client_version: String = ""
        var result: String = ""
        var number_of_inputs: Int = 0
        // Each tag-5 record appends one element, so the list is rebuilt in wire order.
        val input_types = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number ClientType does not know, e.g. 99, leaves client_type at its prior
            // value and is stored as a varint unknown field, so encode writes it back after the
            // known fields.
            1 -> try {
              client_type = ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // For singular tags a later occurrence overwrites an earlier one.
            2 -> client_version = STRING.decode(reader)
            3 -> result = STRING.decode(reader)
            4 -> number_of_inputs = UINT32.decode(reader)
            5 -> input_types.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectInputsResultEvent(client_type, client_version, result, number_of_inputs,
            input_types, unknownFields)
      }

      // Only unknown fields are dropped; all five declared fields, strings included, come back as
      // they were.
      public override fun redact(value: CollectInputsResultEvent): CollectInputsResultEvent =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder, e.g. build { result = "ok"; number_of_inputs = 2 }.
     */
    public inline fun build(body: Builder.() -> Unit): CollectInputsResultEvent = Builder().apply(body).build()
  }
}
