/*
 * Wire-style proto3 message holding an optional id and a repeated list of expand strings, plus any
 * unknown fields read from the wire. The Builder and newBuilder convert between the immutable
 * message and a mutable form, and ADAPTER does all sizing, encoding, decoding and redaction.
 * equals, hashCode and toString all take both fields into account. equals and hashCode also
 * include the unknown fields.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Unknown fields ride along on every instance, so a decode followed by an encode keeps tags this
 * class does not know.
 */
@Suppress("NewApi")
class RetrieveReaderRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
    tag = 1
  )
  @JvmField
  val id: String? = null,
  expand: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RetrieveReaderRequest, RetrieveReaderRequest.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
    tag = 2
  )
  @JvmField
  val expand: List<String> = immutableCopyOf("expand", expand)

  /**
   * Carries over the unknown fields as well, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    return Builder().also { builder: Builder ->
      builder.id = this.id
      builder.expand = this.expand
      builder.addUnknownFields(this.unknownFields)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RetrieveReaderRequest) return false
    // Two messages with the same id and expand but different unrecognized bytes are not equal.
    if (this.unknownFields != other.unknownFields) return false
	
    if (this.id != other.id) return false
    if (this.expand != other.expand) return false
    
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. With id null and
    // expand empty the result is (u * 37 + 0) * 37 + 1, where u is the unknown fields' hash and 1
    // is an empty list's hash. A message whose real hash is 0 is recomputed on every call.
    var result: Int = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = (result * 37) + (id?.hashCode() ?: 0)
      result = (result * 37) + expand.hashCode()
      super.hashCode = result
    }
    
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null id and empty expand are left out, so an empty message prints as
    // RetrieveReaderRequest{}.
    if (id != null) result += """id=$id"""
    if (expand.isNotEmpty()) result += """expand=${sanitize(expand)}"""
    
    return result.joinToString(
        prefix = """RetrieveReaderRequest{""",
        separator = ", ",
        postfix = "}"
    )
  }

  fun copy(
      id: String? = this.id,
      expand: List<String> = this.expand,
      unknownFields: ByteString = this.unknownFields
  ) = RetrieveReaderRequest(
	  id,expand,
	  unknownFields
  )

  class Builder : Message.Builder<RetrieveReaderRequest, Builder>() {
    
    @JvmField
    var id: String? = null

    fun id(id: String?) = apply {
      this.id = id
    }

    @JvmField
    var expand: List<String> = emptyList()

    // Only this setter runs checkElementsNotNull; assigning the expand field directly skips that
    // check.
    fun expand(expand: List<String>) = apply {
      checkElementsNotNull(expand)
      this.expand = expand
    }

    override fun build() = RetrieveReaderRequest(
      id = id,
expand = expand,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {

    /**
     * Lets callers write RetrieveReaderRequest.build { id = "x" } instead of chaining Builder
     * calls.
     */
    inline fun build(buildBody: Builder.() -> Unit): RetrieveReaderRequest = Builder()
      .apply(buildBody)
      .build()

    @JvmField val ADAPTER: ProtoAdapter<RetrieveReaderRequest> = object : ProtoAdapter<RetrieveReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RetrieveReaderRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.RetrieveReaderRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      override fun encodedSize(value: RetrieveReaderRequest): Int {
        var size = value.unknownFields.size
        
        // id uses the StringValue wrapper adapter under tag 1, so a null id writes nothing while
        // an empty string is still written.
        size += if (value.id != null) ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id) else 0
        // Each element is written under tag 2, so an empty list adds zero bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.expand)
        
        return size
      }

      // Writes fields in tag order 1 then 2, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, value: RetrieveReaderRequest) {
	      if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
	      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, so the steps run in the opposite order to
      // produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RetrieveReaderRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.expand)
	      if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): RetrieveReaderRequest {
        var id: String? = null
        var expand: MutableList<String> = mutableListOf()
        
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message. Every tag 2 appends one element, so
          // repeated values keep their wire order. If tag 1 appears twice, the later value wins.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
2 -> expand.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RetrieveReaderRequest(
          id = id,
expand = expand,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redacts id through the wrapper adapter, keeps expand as is, and drops all unknown fields.
      override fun redact(value: RetrieveReaderRequest) = value.copy(
        id = value.id?.let { ProtoAdapter.STRING_VALUE.redact(it) },
expand = value.expand,        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
