/*
 * Represents one stored session token record with two 64-bit numbers and four strings, and
 * converts it to and from proto3 bytes through the companion ADAPTER. Values are immutable; edits
 * go through copy, or through newBuilder and then build. The builder starts from the same zero and
 * empty-string defaults as the constructor. The token string is masked in toString and cleared by
 * the adapter's redact, while the other fields stay visible. Unknown tags read during decode are
 * kept in unknownFields and written back after the known fields.
 */
package com.stripe.proto.model.offline_mode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A session token kept on the device for offline use: its row id, the account and reader it
 * belongs to and when it was stored. The token is redacted from toString and by redact.
 */
public class LocalSessionToken(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val account_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val serial_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val device_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 4
  )
  @JvmField
  public val token: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  public val created_at: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionToken, LocalSessionToken.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder. A builder taken from a record
   * therefore still holds the unmasked token.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.account_id = account_id
    builder.serial_number = serial_number
    builder.device_type = device_type
    builder.token = token
    builder.created_at = created_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when all six fields and the unknown bytes match. The token takes part in the
   * comparison, so two records that differ only in token are unequal even though their toString
   * outputs are identical, because the token is always printed masked.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionToken) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (account_id != other.account_id) return false
    if (serial_number != other.serial_number) return false
    if (device_type != other.device_type) return false
    if (token != other.token) return false
    if (created_at != other.created_at) return false
    return true
  }

  /**
   * 0 in the inherited hashCode field means the hash has not been computed yet. Long.hashCode
   * folds the two 32-bit halves together, so created_at = 5 contributes 5, and a running value of
   * 2 becomes 2 * 37 + 5 = 79.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + created_at.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through Wire's sanitize before printing. The token is replaced by a fixed mask
   * whatever its value, so neither its length nor its content appears in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """account_id=${sanitize(account_id)}"""
    result += """serial_number=${sanitize(serial_number)}"""
    result += """device_type=${sanitize(device_type)}"""
    result += """token=██"""
    result += """created_at=$created_at"""
    return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
  }

  /**
   * Keeps the token and the unknown bytes unless they are replaced; redact uses this to clear just
   * those two.
   */
  public fun copy(
    id: Long = this.id,
    account_id: String = this.account_id,
    serial_number: String = this.serial_number,
    device_type: String = this.device_type,
    token: String = this.token,
    created_at: Long = this.created_at,
    unknownFields: ByteString = this.unknownFields,
  ): LocalSessionToken = LocalSessionToken(id, account_id, serial_number, device_type, token, created_at, unknownFields)

  /**
   * Defaults mirror the constructor, so an unset id or created_at builds as 0 and unset strings
   * build as empty. Nothing checks that account_id or token was filled in before build.
   */
  public class Builder : Message.Builder<LocalSessionToken, Builder>() {
    @JvmField
    public var id: Long = 0L

    @JvmField
    public var account_id: String = ""

    @JvmField
    public var serial_number: String = ""

    @JvmField
    public var device_type: String = ""

    @JvmField
    public var token: String = ""

    @JvmField
    public var created_at: Long = 0L

    // Setters return this builder for chaining, e.g. Builder().id(5).created_at(t).build().
    public fun id(id: Long): Builder {
      this.id = id
      return this
    }

    public fun account_id(account_id: String): Builder {
      this.account_id = account_id
      return this
    }

    public fun serial_number(serial_number: String): Builder {
      this.serial_number = serial_number
      return this
    }

    public fun device_type(device_type: String): Builder {
      this.device_type = device_type
      return this
    }

    public fun token(token: String): Builder {
      this.token = token
      return this
    }

    public fun created_at(created_at: Long): Builder {
      this.created_at = created_at
      return this
    }

    // buildUnknownFields() supplies any raw bytes added to the builder, such as those newBuilder
    // copied from the source record.
    override fun build(): LocalSessionToken = LocalSessionToken(
      id = id,
      account_id = account_id,
      serial_number = serial_number,
      device_type = device_type,
      token = token,
      created_at = created_at,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Proto3 rules apply: a 0 number or empty string is left out of the bytes and reads back as
     * the same default, so a stored default cannot be told apart from an absent field.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalSessionToken> = object : ProtoAdapter<LocalSessionToken>(
      FieldEncoding.LENGTH_DELIMITED,
      LocalSessionToken::class,
      "type.googleapis.com/com.stripe.proto.model.offline_mode.LocalSessionToken",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/offline_mode/offline_mode.proto"
    ) {
      // Has to agree byte for byte with encode. For example, id = 5 costs 2 bytes (key (1 << 3) |
      // 0 = 8, then varint 5). A 10-character ASCII account_id costs 12 bytes (key 18, length 10,
      // then ten bytes). A negative INT64 always takes a 10-byte varint.
      override fun encodedSize(`value`: LocalSessionToken): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id)
        if (value.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number)
        if (value.device_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_type)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
        if (value.created_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.created_at)
        return size
      }

      // Writes tags 1 to 6 in order, skipping fields at their default, then appends the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: LocalSessionToken) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.created_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.created_at)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a writer that fills from the end. It writes the unknown
      // bytes first and then tags 6 down to 1, so the finished output matches the forward order.
      override fun encode(writer: ReverseProtoWriter, `value`: LocalSessionToken) {
        writer.writeBytes(value.unknownFields)
        if (value.created_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.created_at)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_type)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      // Fields absent from the input keep their defaults, and a repeated tag overwrites the
      // earlier value. Tags other than 1 to 6 are collected into unknownFields by forEachTag.
      override fun decode(reader: ProtoReader): LocalSessionToken {
        var id: Long = 0L
        var account_id: String = ""
        var serial_number: String = ""
        var device_type: String = ""
        var token: String = ""
        var created_at: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> serial_number = ProtoAdapter.STRING.decode(reader)
            4 -> device_type = ProtoAdapter.STRING.decode(reader)
            // The token is decoded in full here; masking happens only in toString and redact.
            5 -> token = ProtoAdapter.STRING.decode(reader)
            6 -> created_at = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionToken(
          id = id,
          account_id = account_id,
          serial_number = serial_number,
          device_type = device_type,
          token = token,
          created_at = created_at,
          unknownFields = unknownFields
        )
      }

      // Clears the token and drops the unknown bytes, keeping id, account_id, serial_number,
      // device_type and created_at. With the token cleared, encode then leaves out tag 5
      // altogether.
      override fun redact(`value`: LocalSessionToken): LocalSessionToken = value.copy(
        token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL, e.g. LocalSessionToken.build { id = 5; account_id = a }. The lambda runs on
     * a fresh Builder, so unset fields keep their defaults.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LocalSessionToken = Builder().apply(body).build()
  }
}
