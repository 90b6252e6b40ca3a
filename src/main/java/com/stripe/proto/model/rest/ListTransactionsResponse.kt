/*
 * Holds one page of terminal transactions as an immutable protobuf message, with a flag for
 * whether more exist and a string for fetching the next page. Values enter through the
 * constructor, the Builder, copy or the companion ADAPTER's decode, and leave through the
 * ADAPTER's two encoders. newBuilder and copy carry unknownFields along, so data under tags this
 * class does not recognise survives a decode and re-encode. The two optional fields use
 * wrapper-value adapters, so null means absent on the wire, distinct from false or an empty
 * string.
 */
package com.stripe.proto.model.rest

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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ListTransactionsResponse(
  data_: List<TerminalTransaction> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    jsonName = "hasMore",
    schemaIndex = 1,
  )
  val has_more: Boolean? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "nextPage",
    schemaIndex = 2,
  )
  val next_page: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsResponse, ListTransactionsResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.rest.TerminalTransaction#ADAPTER",
    declaredName = "data",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is stored as an immutable copy, so later changes to the caller's list, such as the
   * mutable list filled in decode, cannot alter this message.
   */
  val data_: List<TerminalTransaction> = immutableCopyOf("data_", data_)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_ = data_
    builder.has_more = has_more
    builder.next_page = next_page
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsResponse) return false
    // unknownFields is compared as well, so two responses with the same known fields but different
    // unrecognised tag data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (has_more != other.has_more) return false
    if (next_page != other.next_page) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // really is 0 is recomputed on each call, which still gives the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data_.hashCode()
      result = result * 37 + (has_more?.hashCode() ?: 0)
      result = result * 37 + (next_page?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a response with only has_more = true prints as
    // ListTransactionsResponse{has_more=true}.
    if (data_.isNotEmpty()) result += """data_=$data_"""
    if (has_more != null) result += """has_more=$has_more"""
    if (next_page != null) result += """next_page=$next_page"""
    return result.joinToString(prefix = "ListTransactionsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    data_: List<TerminalTransaction> = this.data_,
    has_more: Boolean? = this.has_more,
    next_page: String? = this.next_page,
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsResponse = ListTransactionsResponse(data_, has_more, next_page, unknownFields)

  class Builder : Message.Builder<ListTransactionsResponse, Builder>() {
    @JvmField
    var data_: List<TerminalTransaction> = emptyList()

    @JvmField
    var has_more: Boolean? = null

    @JvmField
    var next_page: String? = null

    // Fails on a null element before storing; the list is copied only when build passes it to the
    // constructor, so edits to it before build still show up.
    fun data_(data_: List<TerminalTransaction>): Builder {
      checkElementsNotNull(data_)
      this.data_ = data_
      return this
    }

    fun has_more(has_more: Boolean?): Builder {
      this.has_more = has_more
      return this
    }

    fun next_page(next_page: String?): Builder {
      this.next_page = next_page
      return this
    }

    override fun build(): ListTransactionsResponse =
        ListTransactionsResponse(
            data_ = data_,
            has_more = has_more,
            next_page = next_page,
            unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListTransactionsResponse> = object :
        ProtoAdapter<ListTransactionsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListTransactionsResponse::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.ListTransactionsResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: ListTransactionsResponse): Int {
        var size = value.unknownFields.size
        size += TerminalTransaction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_)
        // A null wrapper adds nothing, so an unset has_more or next_page costs zero bytes, while
        // false or an empty string is still written as a tag and a nested message.
        size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(2, value.has_more)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.next_page)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListTransactionsResponse) {
        TerminalTransaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 2, value.has_more)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.next_page)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode to give the same bytes: tag 1, then 2, then 3, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ListTransactionsResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.next_page)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 2, value.has_more)
        TerminalTransaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
      }

      override fun decode(reader: ProtoReader): ListTransactionsResponse {
        val data_ = mutableListOf<TerminalTransaction>()
        var has_more: Boolean? = null
        var next_page: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record appends one transaction, so the list keeps wire order; a repeated
            // tag 2 or 3 instead overwrites, so the last value read wins.
            1 -> data_.add(TerminalTransaction.ADAPTER.decode(reader))
            2 -> has_more = ProtoAdapter.BOOL_VALUE.decode(reader)
            3 -> next_page = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListTransactionsResponse(
          data_ = data_,
          has_more = has_more,
          next_page = next_page,
          unknownFields = unknownFields
        )
      }

      // Each transaction is redacted through its own adapter, the wrapper fields through theirs
      // with nulls left null, and unknown fields are dropped since their meaning is not known
      // here.
      override fun redact(value: ListTransactionsResponse): ListTransactionsResponse = value.copy(
        data_ = value.data_.redactElements(TerminalTransaction.ADAPTER),
        has_more = value.has_more?.let(ProtoAdapter.BOOL_VALUE::redact),
        next_page = value.next_page?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
