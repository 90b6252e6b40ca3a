/*
 * Defines the Wire proto3 messages for a store of local session tokens: an outer message holding a
 * repeated list of token entries, and a nested entry message holding a token string, a uint64
 * expiration and an account id. Each message's companion ADAPTER turns messages into protobuf
 * bytes and back. Unknown fields read during decoding are kept and written out again, so bytes
 * from a newer schema survive a round trip. Builders collect values and produce immutable messages
 * through build(). Redaction blanks the token string and drops unknown fields, and toString masks
 * the token.
 */
package com.stripe.proto.model.auth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Protobuf message holding a list of local session tokens.
 */
public class LocalSessionTokenDatabase(
  local_session_tokens: List<LocalSessionToken> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionTokenDatabase, LocalSessionTokenDatabase.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so the list goes on the wire as one tag-1 length-delimited record per
   * entry, each encoded by the nested entry adapter.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.auth.LocalSessionTokenDatabase${'$'}LocalSessionToken#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "localSessionTokens",
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores an immutable list, so a list that the caller or decode goes on changing
   * cannot alter this message. Wire also rejects null elements here.
   */
  @JvmField
  public val local_session_tokens: List<LocalSessionToken> =
      immutableCopyOf("local_session_tokens", local_session_tokens)

  /**
   * The builder gets the same immutable list reference, so changing the tokens on the builder
   * means assigning a new list, not mutating this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.local_session_tokens = local_session_tokens
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two databases with identical tokens but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionTokenDatabase) return false
    if (unknownFields != other.unknownFields) return false
    if (local_session_tokens != other.local_session_tokens) return false
    return true
  }

  /**
   * The result is cached in the base Message's hashCode field, where 0 means "not yet computed"; a
   * hash that really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + local_session_tokens.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out entirely, so an empty database prints as
   * "LocalSessionTokenDatabase{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (local_session_tokens.isNotEmpty()) result += """local_session_tokens=$local_session_tokens"""
    return result.joinToString(prefix = "LocalSessionTokenDatabase{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, and the constructor makes a fresh immutable
   * copy of the list passed in.
   */
  public fun copy(local_session_tokens: List<LocalSessionToken> = this.local_session_tokens,
      unknownFields: ByteString = this.unknownFields):
      LocalSessionTokenDatabase = LocalSessionTokenDatabase(local_session_tokens, unknownFields)

  /**
   * A single local session token with its expiration and account.
   */
  public class LocalSessionToken(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "localSessionToken",
      redacted = true,
      schemaIndex = 0,
    )
    @JvmField
    public val local_session_token: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val expiration: Long = 0L,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "accountId",
      schemaIndex = 2,
    )
    @JvmField
    public val account_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<LocalSessionToken, LocalSessionToken.Builder>(ADAPTER, unknownFields) {
    // Copies every field, including the token and unknown fields, into a mutable builder; build()
    // on it gives an equal message.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.local_session_token = local_session_token
      builder.expiration = expiration
      builder.account_id = account_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Compares unknown fields first and then each declared field; all of them must match.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LocalSessionToken) return false
      if (unknownFields != other.unknownFields) return false
      if (local_session_token != other.local_session_token) return false
      if (expiration != other.expiration) return false
      if (account_id != other.account_id) return false
      return true
    }

    // Combines unknown fields, token, expiration and account id in that order, each step
    // multiplying by 37, and caches the result the same way as the outer hashCode.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + local_session_token.hashCode()
        result = result * 37 + expiration.hashCode()
        result = result * 37 + account_id.hashCode()
        hashCode = result
      }
      return result
    }

    // The token is always printed as a fixed mask, whatever its value, while account_id goes
    // through sanitize; expiration is printed raw.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """local_session_token=██"""
      result += """expiration=$expiration"""
      result += """account_id=${sanitize(account_id)}"""
      return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
    }

    public fun copy(
      local_session_token: String = this.local_session_token,
      expiration: Long = this.expiration,
      account_id: String = this.account_id,
      unknownFields: ByteString = this.unknownFields,
    ): LocalSessionToken = LocalSessionToken(local_session_token, expiration, account_id,
        unknownFields)

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<LocalSessionToken> = object :
          ProtoAdapter<LocalSessionToken>(
        FieldEncoding.LENGTH_DELIMITED,
        LocalSessionToken::class,
        "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase.LocalSessionToken",
        PROTO_3,
        null,
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
      ) {
        // OMIT_IDENTITY fields at their proto3 default (empty string or 0) are not counted,
        // because encode skips them. The size is the sum of each written field's tag, length and
        // payload, plus the raw unknown bytes.
        override fun encodedSize(value: LocalSessionToken): Int {
          var size = value.unknownFields.size
          if (value.local_session_token != "") size += STRING.encodedSizeWithTag(1,
              value.local_session_token)
          if (value.expiration != 0L) size += UINT64.encodedSizeWithTag(2, value.expiration)
          if (value.account_id != "") size += STRING.encodedSizeWithTag(3, value.account_id)
          return size
        }

        // Writes fields in tag order 1, 2, 3, skipping defaults, and appends preserved unknown
        // bytes last.
        override fun encode(writer: ProtoWriter, value: LocalSessionToken) {
          if (value.local_session_token != "") STRING.encodeWithTag(writer, 1, value.local_session_token)
          if (value.expiration != 0L) UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.account_id != "") STRING.encodeWithTag(writer, 3, value.account_id)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output back to front, so this writes unknown bytes first and
        // tags in descending order; the resulting bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: LocalSessionToken) {
          writer.writeBytes(value.unknownFields)
          if (value.account_id != "") STRING.encodeWithTag(writer, 3, value.account_id)
          if (value.expiration != 0L) UINT64.encodeWithTag(writer, 2, value.expiration)
          if (value.local_session_token != "") STRING.encodeWithTag(writer, 1,
              value.local_session_token)
        }

        // Absent fields keep their defaults. If a tag repeats, the last occurrence wins because
        // each one overwrites the local variable.
        override fun decode(reader: ProtoReader): LocalSessionToken {
          var local_session_token: String = ""
          var expiration: Long = 0L
          var account_id: String = ""
          // forEachTag loops over every field in the record and returns the bytes of unknown tags
          // gathered by readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> local_session_token = STRING.decode(reader)
              // UINT64 is read into a signed Long, so wire values above Long.MAX_VALUE show up as
              // negative numbers.
              2 -> expiration = UINT64.decode(reader)
              3 -> account_id = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LocalSessionToken(
            local_session_token = local_session_token,
            expiration = expiration,
            account_id = account_id,
            unknownFields = unknownFields
          )
        }

        // Only the redacted token is cleared, and unknown fields are dropped because their
        // contents can't be inspected; expiration and account_id are kept.
        override fun redact(value: LocalSessionToken): LocalSessionToken = value.copy(
          local_session_token = "",
          unknownFields = ByteString.EMPTY
        )
      }

      // Runs the body against a fresh Builder and builds it, e.g. build { account_id = "x" } gives
      // an entry with an empty token and expiration 0.
      public inline fun build(body: Builder.() -> Unit): LocalSessionToken = Builder().apply(body).build()
    }

    // Starts from the same defaults as the message, so fields that are never set encode to
    // nothing.
    public class Builder : Message.Builder<LocalSessionToken, Builder>() {
      @JvmField
      public var local_session_token: String = ""

      @JvmField
      public var expiration: Long = 0L

      @JvmField
      public var account_id: String = ""

      public fun local_session_token(local_session_token: String): Builder {
        this.local_session_token = local_session_token
        return this
      }

      public fun expiration(expiration: Long): Builder {
        this.expiration = expiration
        return this
      }

      public fun account_id(account_id: String): Builder {
        this.account_id = account_id
        return this
      }

      /**
       * buildUnknownFields returns any unknown bytes added to this builder, such as those carried
       * over by newBuilder.
       */
      override fun build(): LocalSessionToken = LocalSessionToken(
          local_session_token = local_session_token,
          expiration = expiration,
          account_id = account_id,
          unknownFields = buildUnknownFields())
    }
  }

  /**
   * Holds the token list for the outer message; unknown fields are kept by the base builder.
   */
  public class Builder : Message.Builder<LocalSessionTokenDatabase, Builder>() {
    @JvmField
    public var local_session_tokens: List<LocalSessionToken> = emptyList()

    /**
     * checkElementsNotNull throws if any element is null, which matters for Java callers that can
     * put nulls into a List.
     */
    public fun local_session_tokens(local_session_tokens: List<LocalSessionToken>): Builder {
      checkElementsNotNull(local_session_tokens)
      this.local_session_tokens = local_session_tokens
      return this
    }

    /**
     * Passes the builder's list to the constructor, which stores its own immutable copy.
     */
    override fun build(): LocalSessionTokenDatabase = LocalSessionTokenDatabase(
        local_session_tokens = local_session_tokens,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LocalSessionTokenDatabase> = object :
        ProtoAdapter<LocalSessionTokenDatabase>(
      FieldEncoding.LENGTH_DELIMITED,
      LocalSessionTokenDatabase::class,
      "type.googleapis.com/com.stripe.proto.model.auth.LocalSessionTokenDatabase",
      PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/auth/local_session_token_database.proto"
    ) {
      // The repeated adapter adds tag and length prefix for each entry, so an empty list adds 0
      // and the size is then only the unknown bytes.
      override fun encodedSize(value: LocalSessionTokenDatabase): Int {
        var size = value.unknownFields.size
        size += LocalSessionToken.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.local_session_tokens)
        return size
      }

      // Each entry is written as its own tag-1 record in list order, followed by unknown bytes.
      override fun encode(writer: ProtoWriter, value: LocalSessionTokenDatabase) {
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer: unknown bytes go first so they
      // end up last in the output.
      override fun encode(writer: ReverseProtoWriter, value: LocalSessionTokenDatabase) {
        writer.writeBytes(value.unknownFields)
        LocalSessionToken.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.local_session_tokens)
      }

      // Every tag-1 record appends one decoded entry, so wire order is kept and duplicate entries
      // are not merged.
      override fun decode(reader: ProtoReader): LocalSessionTokenDatabase {
        val local_session_tokens = mutableListOf<LocalSessionToken>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested adapter reads exactly one length-delimited entry, including that entry's
            // own unknown fields.
            1 -> local_session_tokens.add(LocalSessionToken.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionTokenDatabase(
          local_session_tokens = local_session_tokens,
          unknownFields = unknownFields
        )
      }

      // Each entry is redacted by the nested adapter, which clears its token and unknown fields,
      // and the outer unknown fields are dropped as well.
      override fun redact(value: LocalSessionTokenDatabase): LocalSessionTokenDatabase = value.copy(
        local_session_tokens = value.local_session_tokens.redactElements(LocalSessionToken.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * DSL entry point: configure a Builder inside the lambda and get an immutable database back.
     */
    public inline fun build(body: Builder.() -> Unit): LocalSessionTokenDatabase =
        Builder().apply(body).build()
  }
}
