/*
 * Defines a protobuf (proto3) message for an NFC event, carrying a collection type and a
 * collection result, along with Wire's builder and binary adapter. Values are built either through
 * the constructor, `copy` or `Builder`, and `ADAPTER` converts them to and from bytes. Each enum
 * field defaults to its INVALID constant with number 0, and the adapter treats that constant as
 * "absent": it is never written and is restored when the tag is missing. Tags the decoder does not
 * recognise, and enum numbers outside the known constants, are kept in `unknownFields` so that
 * re-encoding preserves them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Represents the schema for an NFC event.
 */
class NfcEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent${'$'}CollectionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "collectionType",
    schemaIndex = 0,
  )
  val collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.NfcEvent${'$'}CollectionResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "collectionResult",
    schemaIndex = 1,
  )
  val collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NfcEvent, NfcEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so `build()` on the returned builder gives
   * back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.collection_type = collection_type
    builder.collection_result = collection_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality compares the unknown bytes as well, so two events with the same enums but different
   * unrecognised wire data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NfcEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (collection_type != other.collection_type) return false
    if (collection_result != other.collection_result) return false
    return true
  }

  /**
   * The hash is cached in the base class's `hashCode` slot, with 0 meaning "not yet computed"; a
   * hash that happens to come out as 0 is simply recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + collection_type.hashCode()
      result = result * 37 + collection_result.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints the enum constant names and leaves out unknown fields, for example
   * `NfcEvent{collection_type=COLLECTION_TYPE_NFC_UID,
   * collection_result=COLLECTION_RESULT_SUCCESS}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """collection_type=$collection_type"""
    result += """collection_result=$collection_result"""
    return result.joinToString(prefix = "NfcEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is not passed keeps this instance's value, including its unknown bytes.
   */
  fun copy(
    collection_type: CollectionType = this.collection_type,
    collection_result: CollectionResult = this.collection_result,
    unknownFields: ByteString = this.unknownFields,
  ): NfcEvent = NfcEvent(collection_type, collection_result, unknownFields)

  enum class CollectionResult(
    override val value: Int,
  ) : WireEnum {
    /**
     * Should not be used. This value is used as a default but is not a valid
     * CollectionResult, so a value must be explicitly set.
     */
    COLLECTION_RESULT_INVALID(0),
    /**
     * UID was successfully read.
     */
    COLLECTION_RESULT_SUCCESS(1),
    /**
     * User cancels collection of NFC UID before completion.
     */
    COLLECTION_RESULT_CANCELLED(2),
    /**
     * An error occured before or during collection of NFC UID.
     */
    COLLECTION_RESULT_FAILURE(3),
    ;

    companion object {
      /**
       * The third argument marks INVALID as the proto3 identity value, the value that stands for a
       * field left unset.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CollectionResult> = object : EnumAdapter<CollectionResult>(
        CollectionResult::class,
        Syntax.PROTO_3,
        CollectionResult.COLLECTION_RESULT_INVALID
      ) {
        override fun fromValue(value: Int): CollectionResult? = CollectionResult.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): CollectionResult? = when (value) {
        0 -> COLLECTION_RESULT_INVALID
        1 -> COLLECTION_RESULT_SUCCESS
        2 -> COLLECTION_RESULT_CANCELLED
        3 -> COLLECTION_RESULT_FAILURE
        else -> null
      }
    }
  }

  /**
   * Represents the type of NFC event (eg UID collection)
   */
  enum class CollectionType(
    override val value: Int,
  ) : WireEnum {
    /**
     * Should not be used. This value is used as a default but is not a valid
     * CollectionType, so a value must be explicitly set.
     */
    COLLECTION_TYPE_INVALID(0),
    /**
     * Collecting the customer NFC UID
     */
    COLLECTION_TYPE_NFC_UID(1),
    ;

    companion object {
      /**
       * Mirrors the result adapter: INVALID is the identity value, and `fromValue` below supplies
       * the number-to-constant lookup.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CollectionType> = object : EnumAdapter<CollectionType>(
        CollectionType::class,
        Syntax.PROTO_3,
        CollectionType.COLLECTION_TYPE_INVALID
      ) {
        override fun fromValue(value: Int): CollectionType? = CollectionType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): CollectionType? = when (value) {
        0 -> COLLECTION_TYPE_INVALID
        1 -> COLLECTION_TYPE_NFC_UID
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart of the message, with the same INVALID defaults, so an unset field encodes
   * to nothing.
   */
  class Builder : Message.Builder<NfcEvent, Builder>() {
    @JvmField
    var collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID

    @JvmField
    var collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID

    fun collection_type(collection_type: CollectionType): Builder {
      this.collection_type = collection_type
      return this
    }

    fun collection_result(collection_result: CollectionResult): Builder {
      this.collection_result = collection_result
      return this
    }

    /**
     * `buildUnknownFields()` collects any bytes added through `addUnknownFields`, as `newBuilder`
     * does.
     */
    override fun build(): NfcEvent = NfcEvent(
      collection_type = collection_type,
      collection_result = collection_result,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NfcEvent> = object : ProtoAdapter<NfcEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      NfcEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.NfcEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      // Counts only the fields that `encode` will write; for example, type NFC_UID adds 2 bytes (a
      // one-byte key for tag 1 plus a one-byte varint 1), and an event with both fields INVALID
      // and no unknown bytes has size 0.
      override fun encodedSize(value: NfcEvent): Int {
        var size = value.unknownFields.size
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) {
          size += CollectionType.ADAPTER.encodedSizeWithTag(1, value.collection_type)
        }
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) {
          size += CollectionResult.ADAPTER.encodedSizeWithTag(2, value.collection_result)
        }
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes, and skips identity values in the same
      // way `encodedSize` does.
      override fun encode(writer: ProtoWriter, value: NfcEvent) {
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) {
          CollectionType.ADAPTER.encodeWithTag(writer, 1, value.collection_type)
        }
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) {
          CollectionResult.ADAPTER.encodeWithTag(writer, 2, value.collection_result)
        }
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same byte layout as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: NfcEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.collection_result != CollectionResult.COLLECTION_RESULT_INVALID) {
          CollectionResult.ADAPTER.encodeWithTag(writer, 2, value.collection_result)
        }
        if (value.collection_type != CollectionType.COLLECTION_TYPE_INVALID) {
          CollectionType.ADAPTER.encodeWithTag(writer, 1, value.collection_type)
        }
      }

      // Missing tags leave the INVALID defaults in place, and if a tag repeats, the last value
      // read wins.
      override fun decode(reader: ProtoReader): NfcEvent {
        var collection_type: CollectionType = CollectionType.COLLECTION_TYPE_INVALID
        var collection_result: CollectionResult = CollectionResult.COLLECTION_RESULT_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown enum number, such as 7 on tag 2, is stored back as a varint unknown field
            // instead of failing the decode, and the field keeps its previous value.
            1 -> try {
              collection_type = CollectionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              collection_result = CollectionResult.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return NfcEvent(
          collection_type = collection_type,
          collection_result = collection_result,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; both enum fields are kept as they are.
      override fun redact(value: NfcEvent): NfcEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs `body` against a fresh builder and then builds, e.g. `NfcEvent.build {
     * collection_result = CollectionResult.COLLECTION_RESULT_FAILURE }`.
     */
    fun build(body: Builder.() -> Unit): NfcEvent = Builder().apply(body).build()
  }
}
