/*
 * Defines a Wire protobuf message holding the query filters of a transaction-listing request, with
 * an immutable message, a mutable Builder and a companion ADAPTER that encodes, decodes, sizes and
 * redacts it. Values enter through the constructor, copy, the Builder, or ADAPTER.decode reading
 * wire bytes, and leave through ADAPTER's encode methods. Every field is nullable; absence is
 * carried as null rather than a proto3 default. Tags the decoder does not know are kept as
 * unknownFields and written back out, so the bytes survive a decode then encode.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Ten of the fields use wrapper adapters such as STRING_VALUE, INT32_VALUE and INT64_VALUE, while
 * terminal_reader alone uses the plain STRING adapter. Each tag number here must agree with the
 * tags used in ADAPTER's size, encode and decode methods.
 */
public class ListTransactionsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  public val query: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 1,
  )
  public val limit: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  public val page: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "terminalReader",
    schemaIndex = 3,
  )
  public val terminal_reader: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 4,
  )
  public val created: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5,
  )
  public val last4: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 6,
  )
  public val amount: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "xTerminalStandaloneNote",
    schemaIndex = 7,
  )
  public val x_terminal_standalone_note: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "terminalLocation",
    schemaIndex = 8,
  )
  public val terminal_location: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9,
  )
  public val scope: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "merchantId",
    schemaIndex = 10,
  )
  public val merchant_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsRequest, ListTransactionsRequest.Builder>(ADAPTER, unknownFields) {


  // Copies every field and the retained unknown bytes into a new Builder, so build() on an
  // unchanged builder gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.query = query
    builder.limit = limit
    builder.page = page
    builder.terminal_reader = terminal_reader
    builder.created = created
    builder.last4 = last4
    builder.amount = amount
    builder.x_terminal_standalone_note = x_terminal_standalone_note
    builder.terminal_location = terminal_location
    builder.scope = scope
    builder.merchant_id = merchant_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields count toward equality, so two messages with the same known fields but different
  // unrecognised bytes are not equal. The field comparisons use Kotlin's null-aware !=, so two
  // nulls match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    if (limit != other.limit) return false
    if (page != other.page) return false
    if (terminal_reader != other.terminal_reader) return false
    if (created != other.created) return false
    if (last4 != other.last4) return false
    if (amount != other.amount) return false
    if (x_terminal_standalone_note != other.x_terminal_standalone_note) return false
    if (terminal_location != other.terminal_location) return false
    if (scope != other.scope) return false
    if (merchant_id != other.merchant_id) return false
    return true
  }

  // Folds unknownFields and then each field, in declaration order, with multiplier 37, using 0 for
  // a null field. For example, if every field is null and unknownFields hashes to h, the result is
  // h multiplied by 37 eleven times.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored value of 0 stands for "not yet computed", so a message whose hash really comes out
    // as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (query?.hashCode() ?: 0)
      result = result * 37 + (limit?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (terminal_reader?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (last4?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (x_terminal_standalone_note?.hashCode() ?: 0)
      result = result * 37 + (terminal_location?.hashCode() ?: 0)
      result = result * 37 + (scope?.hashCode() ?: 0)
      result = result * 37 + (merchant_id?.hashCode() ?: 0)
      // Caching is sound only because every field is a val, so the hash cannot change after
      // construction.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields. For example, query "a" and limit 5 with all else null gives
  // ListTransactionsRequest{query=a, limit=5}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (query != null) result += """query=$query"""
    if (limit != null) result += """limit=$limit"""
    if (page != null) result += """page=$page"""
    // terminal_reader is the only field passed through sanitize before it is printed; the others
    // are interpolated as they are.
    if (terminal_reader != null) result += """terminal_reader=${sanitize(terminal_reader)}"""
    if (created != null) result += """created=$created"""
    if (last4 != null) result += """last4=$last4"""
    if (amount != null) result += """amount=$amount"""
    if (x_terminal_standalone_note != null) result += """x_terminal_standalone_note=$x_terminal_standalone_note"""
    if (terminal_location != null) result += """terminal_location=$terminal_location"""
    if (scope != null) result += """scope=$scope"""
    if (merchant_id != null) result += """merchant_id=$merchant_id"""
    return result.joinToString(prefix = "ListTransactionsRequest{", separator = ", ", postfix =
        "}")
  }

  // Each parameter defaults to the current value, so only the named arguments change. Passing null
  // explicitly clears a field, and unknownFields carries over unless replaced.
  public fun copy(
    query: String? = this.query,
    limit: Int? = this.limit,
    page: String? = this.page,
    terminal_reader: String? = this.terminal_reader,
    created: Long? = this.created,
    last4: String? = this.last4,
    amount: Long? = this.amount,
    x_terminal_standalone_note: String? = this.x_terminal_standalone_note,
    terminal_location: String? = this.terminal_location,
    scope: String? = this.scope,
    merchant_id: String? = this.merchant_id,
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsRequest = ListTransactionsRequest(query, limit, page, terminal_reader, created,
      last4, amount, x_terminal_standalone_note, terminal_location, scope, merchant_id,
      unknownFields)

  // A mutable, chainable accumulator whose public fields are also directly assignable from Java
  // through @JvmField. Unknown fields added through the base class are attached when build() runs.
  public class Builder : Message.Builder<ListTransactionsRequest, Builder>() {
    @JvmField
    public var query: String? = null

    @JvmField
    public var limit: Int? = null

    @JvmField
    public var page: String? = null

    @JvmField
    public var terminal_reader: String? = null

    @JvmField
    public var created: Long? = null

    @JvmField
    public var last4: String? = null

    @JvmField
    public var amount: Long? = null

    @JvmField
    public var x_terminal_standalone_note: String? = null

    @JvmField
    public var terminal_location: String? = null

    @JvmField
    public var scope: String? = null

    @JvmField
    public var merchant_id: String? = null

    // Each setter assigns its field and returns this so that calls can be chained; passing null
    // unsets the field.
    public fun query(query: String?): Builder {
      this.query = query
      return this
    }

    public fun limit(limit: Int?): Builder {
      this.limit = limit
      return this
    }

    public fun page(page: String?): Builder {
      this.page = page
      return this
    }

    public fun terminal_reader(terminal_reader: String?): Builder {
      this.terminal_reader = terminal_reader
      return this
    }

    public fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    public fun last4(last4: String?): Builder {
      this.last4 = last4
      return this
    }

    public fun amount(amount: Long?): Builder {
      this.amount = amount
      return this
    }

    public fun x_terminal_standalone_note(x_terminal_standalone_note: String?): Builder {
      this.x_terminal_standalone_note = x_terminal_standalone_note
      return this
    }

    public fun terminal_location(terminal_location: String?): Builder {
      this.terminal_location = terminal_location
      return this
    }

    public fun scope(scope: String?): Builder {
      this.scope = scope
      return this
    }

    public fun merchant_id(merchant_id: String?): Builder {
      this.merchant_id = merchant_id
      return this
    }

    // Produces a new immutable message from the current field values. The builder stays usable
    // afterward, so later changes do not affect messages already built.
    public override fun build(): ListTransactionsRequest = ListTransactionsRequest(
      query = query,
      limit = limit,
      page = page,
      terminal_reader = terminal_reader,
      created = created,
      last4 = last4,
      amount = amount,
      x_terminal_standalone_note = x_terminal_standalone_note,
      terminal_location = terminal_location,
      scope = scope,
      merchant_id = merchant_id,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter that serialises this type, plus a Kotlin builder DSL.
  public companion object {
    /**
     * Declared as length-delimited with proto3 syntax under this message's type URL. The Message
     * constructor receives this adapter, which is how instances are encoded.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ListTransactionsRequest> = object :
        ProtoAdapter<ListTransactionsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListTransactionsRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ListTransactionsRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must return exactly the byte count that encode writes, because callers use it to write
      // length prefixes. Each present field adds its tag, length and payload, and the unknown
      // bytes are counted as they are.
      public override fun encodedSize(value: ListTransactionsRequest): Int {
        var size = value.unknownFields.size
        if (value.query != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.query)
        if (value.limit != null) size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(2, value.limit)
        if (value.page != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.page)
        // Unlike the other fields, terminal_reader has no null check here, so how a null value is
        // sized is left to the STRING adapter; encode treats it the same way.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.terminal_reader)
        if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(5, value.created)
        if (value.last4 != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.last4)
        if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(7, value.amount)
        if (value.x_terminal_standalone_note != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(8, value.x_terminal_standalone_note)
        if (value.terminal_location != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.terminal_location)
        if (value.scope != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.scope)
        if (value.merchant_id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11,
            value.merchant_id)
        return size
      }

      // Writes fields in ascending tag order, skipping null ones, and appends the retained unknown
      // bytes last.
      public override fun encode(writer: ProtoWriter, value: ListTransactionsRequest): Unit {
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        // No null guard, matching the unconditional term in encodedSize so the computed size and
        // the written bytes stay in step.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.x_terminal_standalone_note != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.x_terminal_standalone_note)
        if (value.terminal_location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.terminal_location)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.merchant_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.merchant_id)
        // Writing the unknown bytes after the known fields keeps unrecognised data from a decoded
        // message on the wire.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so steps run in the opposite order to
      // the forward encode. The unknown bytes go first and tag 1 last, which leaves the finished
      // bytes in the same order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: ListTransactionsRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.merchant_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11,
            value.merchant_id)
        if (value.scope != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.scope)
        if (value.terminal_location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9,
            value.terminal_location)
        if (value.x_terminal_standalone_note != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 8, value.x_terminal_standalone_note)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 7, value.amount)
        if (value.last4 != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.last4)
        if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 5, value.created)
        // Unconditional, as in the forward encode, so both writers treat terminal_reader alike.
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.terminal_reader)
        if (value.page != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.page)
        if (value.limit != null) ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 2, value.limit)
        if (value.query != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.query)
      }

      // Starts every field at null, so any tag missing from the input decodes to null. If a tag
      // repeats, each read overwrites the last, so the final occurrence wins.
      public override fun decode(reader: ProtoReader): ListTransactionsRequest {
        var query: String? = null
        var limit: Int? = null
        var page: String? = null
        var terminal_reader: String? = null
        var created: Long? = null
        var last4: String? = null
        var amount: Long? = null
        var x_terminal_standalone_note: String? = null
        var terminal_location: String? = null
        var scope: String? = null
        var merchant_id: String? = null
        // forEachTag runs the block once per field in the input and returns the bytes of every tag
        // passed to readUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> query = ProtoAdapter.STRING_VALUE.decode(reader)
          2 -> limit = ProtoAdapter.INT32_VALUE.decode(reader)
          3 -> page = ProtoAdapter.STRING_VALUE.decode(reader)
          4 -> terminal_reader = ProtoAdapter.STRING.decode(reader)
          5 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
          6 -> last4 = ProtoAdapter.STRING_VALUE.decode(reader)
          7 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
          8 -> x_terminal_standalone_note = ProtoAdapter.STRING_VALUE.decode(reader)
          9 -> terminal_location = ProtoAdapter.STRING_VALUE.decode(reader)
          10 -> scope = ProtoAdapter.STRING_VALUE.decode(reader)
          11 -> merchant_id = ProtoAdapter.STRING_VALUE.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
        // Only tags 1 to 11 are mapped. For example, input holding tags 2 and 12 yields limit set,
        // every other field null, and the tag 12 bytes kept in unknownFields.
        return ListTransactionsRequest(
          query = query,
          limit = limit,
          page = page,
          terminal_reader = terminal_reader,
          created = created,
          last4 = last4,
          amount = amount,
          x_terminal_standalone_note = x_terminal_standalone_note,
          terminal_location = terminal_location,
          scope = scope,
          merchant_id = merchant_id,
          unknownFields = unknownFields
        )
      }

      // Passes each wrapper-typed field through its adapter's redact and drops all unknown bytes.
      // terminal_reader is not named in this copy, so it keeps its current value.
      public override fun redact(value: ListTransactionsRequest): ListTransactionsRequest =
          value.copy(
        query = value.query?.let(ProtoAdapter.STRING_VALUE::redact),
        limit = value.limit?.let(ProtoAdapter.INT32_VALUE::redact),
        page = value.page?.let(ProtoAdapter.STRING_VALUE::redact),
        created = value.created?.let(ProtoAdapter.INT64_VALUE::redact),
        last4 = value.last4?.let(ProtoAdapter.STRING_VALUE::redact),
        amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
        x_terminal_standalone_note =
            value.x_terminal_standalone_note?.let(ProtoAdapter.STRING_VALUE::redact),
        terminal_location = value.terminal_location?.let(ProtoAdapter.STRING_VALUE::redact),
        scope = value.scope?.let(ProtoAdapter.STRING_VALUE::redact),
        merchant_id = value.merchant_id?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Part of Java serialization support; changing it makes objects serialized earlier fail to
     * deserialize.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL: applies the lambda to a fresh Builder and builds, for example build { limit = 10
     * } gives a message with only limit set.
     */
    public fun build(body: Builder.() -> Unit): ListTransactionsRequest =
        Builder().apply(body).build()
  }
}
