/*
 * Carries seven true/false network capability flags as a proto3 message built on the Wire runtime,
 * and turns them to and from the protobuf wire format. A value can be made through the
 * constructor, through `Builder`, through the `build { }` DSL, or by decoding with `ADAPTER`.
 * Encoding writes only the flags that are true, because a false flag is the proto3 default and is
 * omitted. Unrecognised tags met while decoding are kept as raw bytes, and `newBuilder`, `copy`
 * and both `encode` paths carry them forward. `redact` clears all of this state.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
 * @property has_internet Whether the network has the internet capability or not.
 * @property is_validated Whether the network has the validated capability or not.
 * @property is_captive_portal Whether the network has the captive portal capability or not.
 * @property is_not_suspended Whether the network has the not suspended capability or not.
 * @property is_not_congested Whether the network has the not congested capability or not.
 * @property is_not_roaming Whether the network has the not roaming capability or not.
 * @property is_not_metered Whether the network has the not metered capability or not.
 */
class NetworkCapabilitiesChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasInternet",
    schemaIndex = 0,
  )
  val has_internet: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isValidated",
    schemaIndex = 1,
  )
  val is_validated: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isCaptivePortal",
    schemaIndex = 2,
  )
  val is_captive_portal: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNotSuspended",
    schemaIndex = 3,
  )
  val is_not_suspended: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNotCongested",
    schemaIndex = 4,
  )
  val is_not_congested: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNotRoaming",
    schemaIndex = 5,
  )
  val is_not_roaming: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isNotMetered",
    schemaIndex = 6,
  )
  val is_not_metered: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NetworkCapabilitiesChanged, NetworkCapabilitiesChanged.Builder>(ADAPTER, unknownFields) {
  // Copies every flag and the raw unknown-field bytes into a fresh builder, so calling `build()`
  // on the builder without changes gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.has_internet = has_internet
    builder.is_validated = is_validated
    builder.is_captive_portal = is_captive_portal
    builder.is_not_suspended = is_not_suspended
    builder.is_not_congested = is_not_congested
    builder.is_not_roaming = is_not_roaming
    builder.is_not_metered = is_not_metered
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages with identical flags still compare unequal if their retained unknown-field bytes
  // differ, because `unknownFields` is part of the comparison.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NetworkCapabilitiesChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (has_internet != other.has_internet) return false
    if (is_validated != other.is_validated) return false
    if (is_captive_portal != other.is_captive_portal) return false
    if (is_not_suspended != other.is_not_suspended) return false
    if (is_not_congested != other.is_not_congested) return false
    if (is_not_roaming != other.is_not_roaming) return false
    if (is_not_metered != other.is_not_metered) return false
    return true
  }

  // The result is cached in the inherited `hashCode` field, with 0 meaning "not yet computed". A
  // message whose combined hash really is 0 is therefore recomputed on every call. Each flag is
  // folded in as `result * 37 + flag.hashCode()`, and for a Kotlin `Boolean` that is 1231 for true
  // and 1237 for false.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + has_internet.hashCode()
      result = result * 37 + is_validated.hashCode()
      result = result * 37 + is_captive_portal.hashCode()
      result = result * 37 + is_not_suspended.hashCode()
      result = result * 37 + is_not_congested.hashCode()
      result = result * 37 + is_not_roaming.hashCode()
      result = result * 37 + is_not_metered.hashCode()
      hashCode = result
    }
    return result
  }

  // All seven flags are printed even when they are false, and unknown fields are left out, e.g.
  // `NetworkCapabilitiesChanged{has_internet=true, is_validated=false, ...}`.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """has_internet=$has_internet"""
    result += """is_validated=$is_validated"""
    result += """is_captive_portal=$is_captive_portal"""
    result += """is_not_suspended=$is_not_suspended"""
    result += """is_not_congested=$is_not_congested"""
    result += """is_not_roaming=$is_not_roaming"""
    result += """is_not_metered=$is_not_metered"""
    return result.joinToString(prefix = "NetworkCapabilitiesChanged{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so `copy(is_not_metered = true)` changes only
  // that flag and keeps the other six and the unknown-field bytes.
  fun copy(
    has_internet: Boolean = this.has_internet,
    is_validated: Boolean = this.is_validated,
    is_captive_portal: Boolean = this.is_captive_portal,
    is_not_suspended: Boolean = this.is_not_suspended,
    is_not_congested: Boolean = this.is_not_congested,
    is_not_roaming: Boolean = this.is_not_roaming,
    is_not_metered: Boolean = this.is_not_metered,
    unknownFields: ByteString = this.unknownFields
  ): NetworkCapabilitiesChanged = NetworkCapabilitiesChanged(has_internet, is_validated, is_captive_portal,
      is_not_suspended, is_not_congested, is_not_roaming, is_not_metered, unknownFields)

  // Mutable counterpart of the message; every field starts at false, matching the values a decoded
  // message has when a tag is absent.
  class Builder :
      Message.Builder<NetworkCapabilitiesChanged, Builder>() {
    // `@JvmField` exposes these as plain public fields to Java callers, alongside the chaining
    // setter methods below.
    @JvmField
    var has_internet: Boolean = false

    @JvmField
    var is_validated: Boolean = false

    @JvmField
    var is_captive_portal: Boolean = false

    @JvmField
    var is_not_suspended: Boolean = false

    @JvmField
    var is_not_congested: Boolean = false

    @JvmField
    var is_not_roaming: Boolean = false

    @JvmField
    var is_not_metered: Boolean = false

    // Each setter assigns its field and returns the same builder instance, so calls can be chained
    // before `build()`.
    fun has_internet(has_internet: Boolean): Builder = apply {
      this.has_internet = has_internet
    }

    fun is_validated(is_validated: Boolean): Builder = apply {
      this.is_validated = is_validated
    }

    fun is_captive_portal(is_captive_portal: Boolean): Builder = apply {
      this.is_captive_portal = is_captive_portal
    }

    fun is_not_suspended(is_not_suspended: Boolean): Builder = apply {
      this.is_not_suspended = is_not_suspended
    }

    fun is_not_congested(is_not_congested: Boolean): Builder = apply {
      this.is_not_congested = is_not_congested
    }

    fun is_not_roaming(is_not_roaming: Boolean): Builder = apply {
      this.is_not_roaming = is_not_roaming
    }

    fun is_not_metered(is_not_metered: Boolean): Builder = apply {
      this.is_not_metered = is_not_metered
    }

    // Snapshots the current field values, together with unknown fields gathered through
    // `addUnknownFields`, into a new immutable message; later changes to the builder do not affect
    // it.
    override fun build(): NetworkCapabilitiesChanged {
      return NetworkCapabilitiesChanged(has_internet, is_validated, is_captive_portal,
          is_not_suspended, is_not_congested, is_not_roaming, is_not_metered,
          buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Serialises this type as a length-delimited proto3 message; this same instance is handed to
     * the `Message` superclass constructor.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkCapabilitiesChanged> = object : ProtoAdapter<NetworkCapabilitiesChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      NetworkCapabilitiesChanged::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.NetworkCapabilitiesChanged", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // Must agree byte-for-byte with `encode`, so it counts only true flags. A true bool with
      // tags 1–7 costs one tag byte plus one varint byte. For example, `has_internet` and
      // `is_validated` true with no unknown fields gives 2 + 2 = 4 bytes.
      override fun encodedSize(value: NetworkCapabilitiesChanged): Int {
        var size = value.unknownFields.size
        if (value.has_internet != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_internet)
        if (value.is_validated != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_validated)
        if (value.is_captive_portal != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_captive_portal)
        if (value.is_not_suspended != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_not_suspended)
        if (value.is_not_congested != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_not_congested)
        if (value.is_not_roaming != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_not_roaming)
        if (value.is_not_metered != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_not_metered)
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown-field bytes last; a
      // false flag produces no bytes at all.
      override fun encode(writer: ProtoWriter, value: NetworkCapabilitiesChanged) {
        if (value.has_internet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_internet)
        if (value.is_validated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_validated)
        if (value.is_captive_portal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_captive_portal)
        if (value.is_not_suspended != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_not_suspended)
        if (value.is_not_congested != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_not_congested)
        if (value.is_not_roaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_not_roaming)
        if (value.is_not_metered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_not_metered)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end toward the start, so every step runs in
      // reverse order: unknown fields first, then tags 7 down to 1. This yields the same byte
      // sequence as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: NetworkCapabilitiesChanged) {
        writer.writeBytes(value.unknownFields)
        if (value.is_not_metered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_not_metered)
        if (value.is_not_roaming != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_not_roaming)
        if (value.is_not_congested != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_not_congested)
        if (value.is_not_suspended != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_not_suspended)
        if (value.is_captive_portal != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_captive_portal)
        if (value.is_validated != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_validated)
        if (value.has_internet != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_internet)
      }

      // Every local starts at false, so a tag missing from the input decodes as false, just as the
      // encoder omits false flags.
      override fun decode(reader: ProtoReader): NetworkCapabilitiesChanged {
        var has_internet: Boolean = false
        var is_validated: Boolean = false
        var is_captive_portal: Boolean = false
        var is_not_suspended: Boolean = false
        var is_not_congested: Boolean = false
        var is_not_roaming: Boolean = false
        var is_not_metered: Boolean = false
        // `forEachTag` reads field after field until the message ends. It returns the bytes of
        // every field passed to `readUnknownField`, so tags other than 1–7 survive a decode and
        // are written back out on encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag occurs more than once, the assignment simply overwrites the earlier
            // value, so the last occurrence wins.
            1 -> has_internet = ProtoAdapter.BOOL.decode(reader)
            2 -> is_validated = ProtoAdapter.BOOL.decode(reader)
            3 -> is_captive_portal = ProtoAdapter.BOOL.decode(reader)
            4 -> is_not_suspended = ProtoAdapter.BOOL.decode(reader)
            5 -> is_not_congested = ProtoAdapter.BOOL.decode(reader)
            6 -> is_not_roaming = ProtoAdapter.BOOL.decode(reader)
            7 -> is_not_metered = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NetworkCapabilitiesChanged(
          has_internet = has_internet,
          is_validated = is_validated,
          is_captive_portal = is_captive_portal,
          is_not_suspended = is_not_suspended,
          is_not_congested = is_not_congested,
          is_not_roaming = is_not_roaming,
          is_not_metered = is_not_metered,
          unknownFields = unknownFields
        )
      }

      // Sets all flags to false and discards unknown fields. Since false flags are omitted, a
      // redacted message has an encoded size of 0 and an empty encoding.
      override fun redact(value: NetworkCapabilitiesChanged): NetworkCapabilitiesChanged = value.copy(
        has_internet = false,
        is_validated = false,
        is_captive_portal = false,
        is_not_suspended = false,
        is_not_congested = false,
        is_not_roaming = false,
        is_not_metered = false,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder for an immutable type.<br/>
     * Returns a new instance as DSL on the provided builder's body function.<br/>
     */
    inline fun build(body: Builder.() -> Unit): NetworkCapabilitiesChanged = Builder().apply(body).build()

    /**
     * A fixed version id that Java serialization uses for this class; changing it makes previously
     * serialized instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
