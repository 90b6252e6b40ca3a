/*
 * Holds one protobuf record of nine optional values, six strings and three 64-bit integers, and
 * converts it to and from the proto3 wire format through the Wire runtime. The immutable message
 * class carries the values plus any unrecognised bytes, the nested Builder gives a mutable way to
 * assemble one, and the companion ADAPTER does all sizing, encoding, decoding and redaction. Each
 * value uses a wrapper adapter, so null means absent on the wire and a present value is written as
 * a small nested message. Unknown fields read during decoding are kept and written back out, so
 * re-encoding does not drop data from newer schemas.
 */
package com.stripe.proto.event_channel.pub.message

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
 * Every property is nullable and defaults to null, so a bare LineItem() encodes to no field bytes
 * at all; unknownFields holds raw tagged bytes that decode found but no property matched.
 */
public class LineItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "productCode",
    schemaIndex = 0,
  )
  @JvmField
  public val product_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "productName",
    schemaIndex = 1,
  )
  @JvmField
  public val product_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "productType",
    schemaIndex = 2,
  )
  @JvmField
  public val product_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "unitCost",
    schemaIndex = 3,
  )
  @JvmField
  public val unit_cost: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 4,
  )
  @JvmField
  public val quantity: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "unitOfMeasure",
    schemaIndex = 5,
  )
  @JvmField
  public val unit_of_measure: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "commodityCode",
    schemaIndex = 6,
  )
  @JvmField
  public val commodity_code: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "quantityPrecision",
    schemaIndex = 7,
  )
  @JvmField
  public val quantity_precision: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "serviceType",
    schemaIndex = 8,
  )
  @JvmField
  public val service_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LineItem, LineItem.Builder>(ADAPTER, unknownFields) {
  // Copies every property and the unknown fields into a fresh Builder, so changing the builder
  // never touches this instance and build() gives back an equal message until a setter is called.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_code = product_code
    builder.product_name = product_name
    builder.product_type = product_type
    builder.unit_cost = unit_cost
    builder.quantity = quantity
    builder.unit_of_measure = unit_of_measure
    builder.commodity_code = commodity_code
    builder.quantity_precision = quantity_precision
    builder.service_type = service_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields take part in equality, so two items with the same nine values but different
  // preserved bytes are not equal; the cheap identity and type checks run first.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LineItem) return false
    if (unknownFields != other.unknownFields) return false
    if (product_code != other.product_code) return false
    if (product_name != other.product_name) return false
    if (product_type != other.product_type) return false
    if (unit_cost != other.unit_cost) return false
    if (quantity != other.quantity) return false
    if (unit_of_measure != other.unit_of_measure) return false
    if (commodity_code != other.commodity_code) return false
    if (quantity_precision != other.quantity_precision) return false
    if (service_type != other.service_type) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a message
  // whose hash happens to come out as 0 is simply recomputed on each call. Each step multiplies by
  // 37 and adds the next value's hash, null counting as 0, in the same order that equals compares
  // them.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_code?.hashCode() ?: 0)
      result = result * 37 + (product_name?.hashCode() ?: 0)
      result = result * 37 + (product_type?.hashCode() ?: 0)
      result = result * 37 + (unit_cost?.hashCode() ?: 0)
      result = result * 37 + (quantity?.hashCode() ?: 0)
      result = result * 37 + (unit_of_measure?.hashCode() ?: 0)
      result = result * 37 + (commodity_code?.hashCode() ?: 0)
      result = result * 37 + (quantity_precision?.hashCode() ?: 0)
      result = result * 37 + (service_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null values are listed, in tag order, e.g. quantity=3 and unit_cost=250 give
  // "LineItem{unit_cost=250, quantity=3}" and an empty item gives "LineItem{}". Values are printed
  // as they are, not through redact.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_code != null) result += """product_code=$product_code"""
    if (product_name != null) result += """product_name=$product_name"""
    if (product_type != null) result += """product_type=$product_type"""
    if (unit_cost != null) result += """unit_cost=$unit_cost"""
    if (quantity != null) result += """quantity=$quantity"""
    if (unit_of_measure != null) result += """unit_of_measure=$unit_of_measure"""
    if (commodity_code != null) result += """commodity_code=$commodity_code"""
    if (quantity_precision != null) result += """quantity_precision=$quantity_precision"""
    if (service_type != null) result += """service_type=$service_type"""
    return result.joinToString(prefix = "LineItem{", separator = ", ", postfix = "}")
  }

  // Named arguments default to the current values, so item.copy(quantity = 5) keeps the other
  // eight values and the unknown fields and changes only quantity.
  public fun copy(
    product_code: String? = this.product_code,
    product_name: String? = this.product_name,
    product_type: String? = this.product_type,
    unit_cost: Long? = this.unit_cost,
    quantity: Long? = this.quantity,
    unit_of_measure: String? = this.unit_of_measure,
    commodity_code: String? = this.commodity_code,
    quantity_precision: Long? = this.quantity_precision,
    service_type: String? = this.service_type,
    unknownFields: ByteString = this.unknownFields,
  ): LineItem = LineItem(product_code, product_name, product_type, unit_cost, quantity,
      unit_of_measure, commodity_code, quantity_precision, service_type, unknownFields)

  // Mutable counterpart of the message; fields can be set directly or through the chained setters
  // below, and build() may be called more than once, each time making a new immutable LineItem.
  public class Builder : Message.Builder<LineItem, Builder>() {
    @JvmField
    public var product_code: String? = null

    @JvmField
    public var product_name: String? = null

    @JvmField
    public var product_type: String? = null

    @JvmField
    public var unit_cost: Long? = null

    @JvmField
    public var quantity: Long? = null

    @JvmField
    public var unit_of_measure: String? = null

    @JvmField
    public var commodity_code: String? = null

    @JvmField
    public var quantity_precision: Long? = null

    @JvmField
    public var service_type: String? = null

    // Each setter stores its argument, null included, which clears the value, and returns this
    // builder so calls can be chained.
    public fun product_code(product_code: String?): Builder {
      this.product_code = product_code
      return this
    }

    public fun product_name(product_name: String?): Builder {
      this.product_name = product_name
      return this
    }

    public fun product_type(product_type: String?): Builder {
      this.product_type = product_type
      return this
    }

    public fun unit_cost(unit_cost: Long?): Builder {
      this.unit_cost = unit_cost
      return this
    }

    public fun quantity(quantity: Long?): Builder {
      this.quantity = quantity
      return this
    }

    public fun unit_of_measure(unit_of_measure: String?): Builder {
      this.unit_of_measure = unit_of_measure
      return this
    }

    public fun commodity_code(commodity_code: String?): Builder {
      this.commodity_code = commodity_code
      return this
    }

    public fun quantity_precision(quantity_precision: Long?): Builder {
      this.quantity_precision = quantity_precision
      return this
    }

    public fun service_type(service_type: String?): Builder {
      this.service_type = service_type
      return this
    }

    // Unknown fields come from buildUnknownFields(), which holds what addUnknownFields collected,
    // e.g. the bytes copied in by newBuilder.
    public override fun build(): LineItem = LineItem(
      product_code = product_code,
      product_name = product_name,
      product_type = product_type,
      unit_cost = unit_cost,
      quantity = quantity,
      unit_of_measure = unit_of_measure,
      commodity_code = commodity_code,
      quantity_precision = quantity_precision,
      service_type = service_type,
      unknownFields = buildUnknownFields()
    )
  }

  // The type URL is the name used when the message is packed into a google.protobuf.Any, and the
  // last constructor argument records the .proto source path; the encoding is length-delimited
  // because the message is nested in others as a byte block.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LineItem> = object : ProtoAdapter<LineItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      LineItem::class, 
      "type.googleapis.com/com.stripe.event_channel.pub.message.LineItem", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
    ) {
      // Returns the exact byte count encode will write: the preserved unknown bytes plus each
      // non-null value with its tag. For example quantity=3 costs 4 bytes, an outer tag byte and a
      // length byte around a 2-byte inner varint field, and product_code="AB" costs 6, two outer
      // bytes around tag, length and two characters.
      public override fun encodedSize(`value`: LineItem): Int {
        var size = value.unknownFields.size
        if (value.product_code != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.product_code)
        if (value.product_name != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.product_name)
        if (value.product_type != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.product_type)
        if (value.unit_cost != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(4,
            value.unit_cost)
        if (value.quantity != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(5,
            value.quantity)
        if (value.unit_of_measure != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6,
            value.unit_of_measure)
        if (value.commodity_code != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(7,
            value.commodity_code)
        if (value.quantity_precision != null) size +=
            ProtoAdapter.INT64_VALUE.encodedSizeWithTag(8, value.quantity_precision)
        if (value.service_type != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9,
            value.service_type)
        return size
      }

      // Writes present values in ascending tag order and then appends the unknown bytes, so known
      // fields always come before preserved ones in the output.
      public override fun encode(writer: ProtoWriter, `value`: LineItem): Unit {
        if (value.product_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.product_code)
        if (value.product_name != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.product_name)
        if (value.product_type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.product_type)
        if (value.unit_cost != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 4,
            value.unit_cost)
        if (value.quantity != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5,
            value.quantity)
        if (value.unit_of_measure != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.unit_of_measure)
        if (value.commodity_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.commodity_code)
        if (value.quantity_precision != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8,
            value.quantity_precision)
        if (value.service_type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.service_type)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so everything is written in the opposite
      // order: unknown bytes first, then tags 9 down to 1. The finished bytes match the forward
      // encoder's layout, and changing this order would change the output.
      public override fun encode(writer: ReverseProtoWriter, `value`: LineItem): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.service_type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.service_type)
        if (value.quantity_precision != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8,
            value.quantity_precision)
        if (value.commodity_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 7,
            value.commodity_code)
        if (value.unit_of_measure != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6,
            value.unit_of_measure)
        if (value.quantity != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5,
            value.quantity)
        if (value.unit_cost != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 4,
            value.unit_cost)
        if (value.product_type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.product_type)
        if (value.product_name != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.product_name)
        if (value.product_code != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.product_code)
      }

      // Every value starts as null and stays null unless its tag appears, which is how an absent
      // wrapper stays distinct from a present one.
      public override fun decode(reader: ProtoReader): LineItem {
        var product_code: String? = null
        var product_name: String? = null
        var product_type: String? = null
        var unit_cost: Long? = null
        var quantity: Long? = null
        var unit_of_measure: String? = null
        var commodity_code: String? = null
        var quantity_precision: Long? = null
        var service_type: String? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> product_code = ProtoAdapter.STRING_VALUE.decode(reader)
          2 -> product_name = ProtoAdapter.STRING_VALUE.decode(reader)
          3 -> product_type = ProtoAdapter.STRING_VALUE.decode(reader)
          4 -> unit_cost = ProtoAdapter.INT64_VALUE.decode(reader)
          5 -> quantity = ProtoAdapter.INT64_VALUE.decode(reader)
          6 -> unit_of_measure = ProtoAdapter.STRING_VALUE.decode(reader)
          7 -> commodity_code = ProtoAdapter.STRING_VALUE.decode(reader)
          8 -> quantity_precision = ProtoAdapter.INT64_VALUE.decode(reader)
          9 -> service_type = ProtoAdapter.STRING_VALUE.decode(reader)
          else -> reader.readUnknownField(tag)
          }
        }
        return LineItem(
          product_code = product_code,
          product_name = product_name,
          product_type = product_type,
          unit_cost = unit_cost,
          quantity = quantity,
          unit_of_measure = unit_of_measure,
          commodity_code = commodity_code,
          quantity_precision = quantity_precision,
          service_type = service_type,
          unknownFields = unknownFields
        )
      }

      // Passes each non-null value through its wrapper adapter's redact, leaves null values null
      // and drops every unknown field, since their meaning cannot be checked here.
      public override fun redact(`value`: LineItem): LineItem = value.copy(
        product_code = value.product_code?.let(ProtoAdapter.STRING_VALUE::redact),
        product_name = value.product_name?.let(ProtoAdapter.STRING_VALUE::redact),
        product_type = value.product_type?.let(ProtoAdapter.STRING_VALUE::redact),
        unit_cost = value.unit_cost?.let(ProtoAdapter.INT64_VALUE::redact),
        quantity = value.quantity?.let(ProtoAdapter.INT64_VALUE::redact),
        unit_of_measure = value.unit_of_measure?.let(ProtoAdapter.STRING_VALUE::redact),
        commodity_code = value.commodity_code?.let(ProtoAdapter.STRING_VALUE::redact),
        quantity_precision = value.quantity_precision?.let(ProtoAdapter.INT64_VALUE::redact),
        service_type = value.service_type?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder DSL: LineItem.build { quantity = 2 } makes a new builder, runs the block on it and
     * builds, so properties the block does not set stay null.
     */
    public inline fun build(body: Builder.() -> Unit): LineItem = Builder().apply(body).build()

    /**
     * Fixed Java serialization version for the message class, so serialized instances stay
     * compatible as long as it keeps this value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
