/*
 * Holds a client public key, a list of client certificate strings and a server public key hash as
 * an immutable proto3 message, and turns it into protobuf bytes and back through the ADAPTER in
 * the companion object. Values come in through the constructor, copy, or a Builder whose build
 * calls the constructor. On decode, tags 1 to 3 fill the fields and any other tag is kept in
 * unknownFields, which encode writes back out. The encoders skip empty strings, so an empty key or
 * hash and an absent field decode alike. equals and hashCode include unknownFields.
 */
package com.stripe.cots.aidlservice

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
 * TTP Client public key
 */
public class TtpClientPublicKey(
  /**
   * Client public key
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val clientPublicKey: String = "",
  clientPublicCertificates: List<String> = emptyList(),
  /**
   * Hash of the server public key
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val serverPublicKeyHash: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpClientPublicKey, TtpClientPublicKey.Builder>(ADAPTER, unknownFields) {
  /**
   * A list of client public certificates
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Declared in the body rather than the constructor so the argument passes through
   * immutableCopyOf, under the field name, before it is stored. decode passes in a mutableListOf,
   * so this step produces the list the message keeps.
   */
  public val clientPublicCertificates: List<String> = immutableCopyOf("clientPublicCertificates",
      clientPublicCertificates)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, who use copy or the companion build instead. It loads every field
   * and the unknown bytes into a fresh Builder, which receives this message's certificate list
   * itself.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clientPublicKey = clientPublicKey
    builder.clientPublicCertificates = clientPublicCertificates
    builder.serverPublicKeyHash = serverPublicKeyHash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages that differ only in a tag this class does not
   * know are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpClientPublicKey) return false
    if (unknownFields != other.unknownFields) return false
    if (clientPublicKey != other.clientPublicKey) return false
    if (clientPublicCertificates != other.clientPublicCertificates) return false
    if (serverPublicKeyHash != other.serverPublicKeyHash) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really comes out as 0 is therefore recomputed on every call. Each field is
   * folded in as result * 37 + field hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientPublicKey.hashCode()
      result = result * 37 + clientPublicCertificates.hashCode()
      result = result * 37 + serverPublicKeyHash.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The key and the hash are always listed, even when empty. The certificates appear only when the
   * list is non-empty, and every string value goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clientPublicKey=${sanitize(clientPublicKey)}"""
    if (clientPublicCertificates.isNotEmpty()) result +=
        """clientPublicCertificates=${sanitize(clientPublicCertificates)}"""
    result += """serverPublicKeyHash=${sanitize(serverPublicKeyHash)}"""
    return result.joinToString(prefix = "TtpClientPublicKey{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message through the constructor, so a replacement certificate list also passes
   * through immutableCopyOf.
   */
  public fun copy(
    clientPublicKey: String = this.clientPublicKey,
    clientPublicCertificates: List<String> = this.clientPublicCertificates,
    serverPublicKeyHash: String = this.serverPublicKeyHash,
    unknownFields: ByteString = this.unknownFields,
  ): TtpClientPublicKey = TtpClientPublicKey(clientPublicKey, clientPublicCertificates,
      serverPublicKeyHash, unknownFields)

  /**
   * TTP Client public key
   */
  public class Builder : Message.Builder<TtpClientPublicKey, Builder>() {
    // Public JvmFields so that newBuilder and Java callers can assign them directly, which skips
    // the null-element check in the setter below.
    @JvmField
    public var clientPublicKey: String = ""

    @JvmField
    public var clientPublicCertificates: List<String> = emptyList()

    @JvmField
    public var serverPublicKeyHash: String = ""

    /**
     * Client public key
     */
    public fun clientPublicKey(clientPublicKey: String): Builder {
      this.clientPublicKey = clientPublicKey
      return this
    }

    /**
     * A list of client public certificates
     */
    public fun clientPublicCertificates(clientPublicCertificates: List<String>): Builder {
      // Throws when any element is null before the list is stored. Kotlin's non-null type already
      // prevents this, so the check matters for Java callers.
      checkElementsNotNull(clientPublicCertificates)
      this.clientPublicCertificates = clientPublicCertificates
      return this
    }

    /**
     * Hash of the server public key
     */
    public fun serverPublicKeyHash(serverPublicKeyHash: String): Builder {
      this.serverPublicKeyHash = serverPublicKeyHash
      return this
    }

    // buildUnknownFields carries over the bytes added through addUnknownFields, for example in
    // newBuilder.
    public override fun build(): TtpClientPublicKey = TtpClientPublicKey(
      clientPublicKey = clientPublicKey,
      clientPublicCertificates = clientPublicCertificates,
      serverPublicKeyHash = serverPublicKeyHash,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Registered under a type URL and the source proto path. It reads and writes LENGTH_DELIMITED,
     * proto3-style messages.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpClientPublicKey> = object :
        ProtoAdapter<TtpClientPublicKey>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpClientPublicKey::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpClientPublicKey",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Must add up to exactly the bytes that encode writes, which is why it skips empty strings
      // the same way encode does. An empty certificate list adds no bytes.
      public override fun encodedSize(`value`: TtpClientPublicKey): Int {
        var size = value.unknownFields.size
        if (value.clientPublicKey != "") size +=
            STRING.encodedSizeWithTag(1, value.clientPublicKey)
        size += STRING.asRepeated().encodedSizeWithTag(2, value.clientPublicCertificates)
        if (value.serverPublicKeyHash != "") size +=
            STRING.encodedSizeWithTag(3, value.serverPublicKeyHash)
        return size
      }

      // Writes tags in the order 1, 2, 3 and then appends the unknown bytes untouched.
      public override fun encode(writer: ProtoWriter, `value`: TtpClientPublicKey) {
        if (value.clientPublicKey != "") STRING.encodeWithTag(writer, 1, value.clientPublicKey)
        STRING.asRepeated().encodeWithTag(writer, 2, value.clientPublicCertificates)
        if (value.serverPublicKeyHash != "") STRING.encodeWithTag(writer, 3,
            value.serverPublicKeyHash)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last). The finished bytes then match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: TtpClientPublicKey) {
        writer.writeBytes(value.unknownFields)
        if (value.serverPublicKeyHash != "") STRING.encodeWithTag(writer, 3,
            value.serverPublicKeyHash)
        STRING.asRepeated().encodeWithTag(writer, 2, value.clientPublicCertificates)
        if (value.clientPublicKey != "") STRING.encodeWithTag(writer, 1, value.clientPublicKey)
      }

      // Each tag 2 is appended in the order it arrives. If tag 1 or 3 appears more than once, the
      // last value wins. Absent fields keep their empty or default values.
      public override fun decode(reader: ProtoReader): TtpClientPublicKey {
        var clientPublicKey: String = ""
        val clientPublicCertificates = mutableListOf<String>()
        var serverPublicKeyHash: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clientPublicKey = STRING.decode(reader)
            2 -> clientPublicCertificates.add(STRING.decode(reader))
            3 -> serverPublicKeyHash = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpClientPublicKey(
          clientPublicKey = clientPublicKey,
          clientPublicCertificates = clientPublicCertificates,
          serverPublicKeyHash = serverPublicKeyHash,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. The key, the certificates and the hash are returned
      // unchanged.
      public override fun redact(`value`: TtpClientPublicKey): TtpClientPublicKey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds the message, for Kotlin callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpClientPublicKey = Builder().apply(body).build()
  }
}
