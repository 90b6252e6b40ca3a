/*
 * Holds an immutable proto3 message with a gift card brand and an on_behalf_of string, and
 * converts it to and from the protobuf wire format through the companion ADAPTER. A field that
 * equals its proto3 default (the zero enum constant or the empty string) is left out of both the
 * size and the encoding, so decoding an absent field gives that default back. Tags the decoder
 * does not recognise, and brand numbers the enum cannot map, are kept as unknownFields and written
 * back out on encode. Builder and copy each produce a new instance, and newBuilder starts from the
 * current values and unknown fields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class DeactivateGiftCardPayload(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.event_channel.pub.message.GiftCardBrand#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "giftCardBrand",
        schemaIndex = 0,
    )
    @kotlin.jvm.JvmField
    public val gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "onBehalfOf",
        schemaIndex = 1,
    )
    @kotlin.jvm.JvmField
    public val on_behalf_of: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeactivateGiftCardPayload, DeactivateGiftCardPayload.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are carried into the builder too, so a message rebuilt from it still
     * re-encodes tags this class does not model.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.gift_card_brand = gift_card_brand
        builder.on_behalf_of = on_behalf_of
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two payloads with the same brand and string but
     * different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeactivateGiftCardPayload) return false
        if (unknownFields != other.unknownFields) return false
        if (gift_card_brand != other.gift_card_brand) return false
        if (on_behalf_of != other.on_behalf_of) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
     * that really comes out as 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + gift_card_brand.hashCode()
            result = result * 37 + on_behalf_of.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * The brand prints as its enum constant name, while on_behalf_of goes through sanitize first.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """gift_card_brand=$gift_card_brand"""
        result += """on_behalf_of=${sanitize(on_behalf_of)}"""
        return result.joinToString(prefix = "DeactivateGiftCardPayload{", separator = ", ", postfix = "}")
    }

    public fun copy(
        gift_card_brand: GiftCardBrand = this.gift_card_brand,
        on_behalf_of: String = this.on_behalf_of,
        unknownFields: ByteString = this.unknownFields,
    ): DeactivateGiftCardPayload = DeactivateGiftCardPayload(gift_card_brand, on_behalf_of, unknownFields)

    public class Builder : Message.Builder<DeactivateGiftCardPayload, Builder>() {
        public var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

        public var on_behalf_of: String = ""

        public fun gift_card_brand(gift_card_brand: GiftCardBrand): Builder {
            this.gift_card_brand = gift_card_brand
            return this
        }

        public fun on_behalf_of(on_behalf_of: String): Builder {
            this.on_behalf_of = on_behalf_of
            return this
        }

        // buildUnknownFields returns whatever bytes were added to this builder through
        // addUnknownFields, such as those newBuilder copied in.
        override fun build(): DeactivateGiftCardPayload = DeactivateGiftCardPayload(
            gift_card_brand = gift_card_brand,
            on_behalf_of = on_behalf_of,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeactivateGiftCardPayload> = object : ProtoAdapter<DeactivateGiftCardPayload>(
            FieldEncoding.LENGTH_DELIMITED,
            DeactivateGiftCardPayload::class,
            "type.googleapis.com/com.stripe.event_channel.pub.message.DeactivateGiftCardPayload",
            Syntax.PROTO_3,
            null,
            "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto"
        ) {
            // Must skip exactly the fields that encode skips, or the declared length will not
            // match the bytes written. Example: brand SVS with an empty string gives
            // unknownFields.size + 2, one byte for the key of tag 1 and one byte for the varint 1.
            override fun encodedSize(value: DeactivateGiftCardPayload): Int {
                var size = value.unknownFields.size
                if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) size += GiftCardBrand.ADAPTER.encodedSizeWithTag(1, value.gift_card_brand)
                if (value.on_behalf_of != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.on_behalf_of)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeactivateGiftCardPayload) {
                if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.gift_card_brand)
                if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from back to front, so the steps run in the
            // opposite order to the forward encode above to produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: DeactivateGiftCardPayload) {
                writer.writeBytes(value.unknownFields)
                if (value.on_behalf_of != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
                if (value.gift_card_brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.gift_card_brand)
            }

            // Locals start at the defaults, so a tag missing from the input keeps its default, and
            // a tag that appears more than once keeps the last value read.
            override fun decode(reader: ProtoReader): DeactivateGiftCardPayload {
                var gift_card_brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
                var on_behalf_of: String = ""
                // Any tag other than 1 or 2 is read as an unknown field and collected into the
                // bytes this call returns.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number with no matching constant, for example 7, does not fail the
                        // decode: it is stored as a varint unknown field under tag 1, and the
                        // brand keeps its earlier value.
                        1 -> try {
                            gift_card_brand = GiftCardBrand.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        2 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeactivateGiftCardPayload(
                    gift_card_brand = gift_card_brand,
                    on_behalf_of = on_behalf_of,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped, and both declared fields are kept as they are.
            override fun redact(value: DeactivateGiftCardPayload): DeactivateGiftCardPayload = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs the given block on a fresh Builder and builds the result, so any field the block
         * leaves unset gets its default.
         */
        public fun build(body: Builder.() -> Unit): DeactivateGiftCardPayload = Builder().apply(body).build()
    }
}
