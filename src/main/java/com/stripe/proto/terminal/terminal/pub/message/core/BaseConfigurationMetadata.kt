/*
 * Carries a configuration's name, version, test flag and operation mode as an immutable proto3
 * message handled by the Wire library. It follows proto3's rule that a field equal to its default
 * is not written to the wire. Instances come from the constructor, from copy, or from the Builder;
 * newBuilder copies every field plus the unknown bytes into a Builder, so edits produce a new
 * instance. The companion ADAPTER sizes, encodes and decodes the four fields. It keeps
 * unrecognised tags, and operation-mode numbers that ConfigOperationMode cannot map, in
 * unknownFields so that they survive a decode followed by an encode.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * BaseConfigurationMetadata represents the common data inside a Configuration.
 */
public class BaseConfigurationMetadata(
  /**
   * Name of the configuration.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  /**
   * Version string for the configuration itself.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val version: String = "",
  /**
   * If true, this configuration is intended for test purposes only.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isTest",
    schemaIndex = 2,
  )
  public val is_test: Boolean = false,
  /**
   * Operational mode of the configuration.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.core.ConfigOperationMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationMode",
    schemaIndex = 3,
  )
  public val operation_mode: ConfigOperationMode = ConfigOperationMode.OPERATION_MODE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BaseConfigurationMetadata, BaseConfigurationMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into the builder, so build() with no changes gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.version = version
    builder.is_test = is_test
    builder.operation_mode = operation_mode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseConfigurationMetadata) return false
    // Unknown fields take part in equality, so messages that differ only in unrecognised bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    if (is_test != other.is_test) return false
    if (operation_mode != other.operation_mode) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the inherited cache field, where 0 means "not yet computed"; a real hash of 0 is
    // recomputed on each call. The fields are folded in with a multiplier of 37, starting from the
    // unknown fields' hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + is_test.hashCode()
      result = result * 37 + operation_mode.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, even at its default value, unlike the list-skipping output of
    // messages with repeated fields. String values pass through sanitize first.
    result += """name=${sanitize(name)}"""
    result += """version=${sanitize(version)}"""
    result += """is_test=$is_test"""
    result += """operation_mode=$operation_mode"""
    return result.joinToString(prefix = "BaseConfigurationMetadata{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments that are not given keep their current values. For example, copy(is_test = true)
   * keeps name, version, operation_mode and unknownFields as they are.
   */
  public fun copy(
    name: String = this.name,
    version: String = this.version,
    is_test: Boolean = this.is_test,
    operation_mode: ConfigOperationMode = this.operation_mode,
    unknownFields: ByteString = this.unknownFields,
  ): BaseConfigurationMetadata = BaseConfigurationMetadata(name, version, is_test, operation_mode,
      unknownFields)

  public class Builder : Message.Builder<BaseConfigurationMetadata, Builder>() {
    public var name: String = ""

    public var version: String = ""

    public var is_test: Boolean = false

    public var operation_mode: ConfigOperationMode = ConfigOperationMode.OPERATION_MODE_UNSPECIFIED

    /**
     * Name of the configuration.
     */
    public fun name(name: String): Builder = apply {
      // Each setter returns the same Builder through apply, so calls can be chained before
      // build().
      this.name = name
    }

    /**
     * Version string for the configuration itself.
     */
    public fun version(version: String): Builder = apply {
      this.version = version
    }

    /**
     * If true, this configuration is intended for test purposes only.
     */
    public fun is_test(is_test: Boolean): Builder = apply {
      this.is_test = is_test
    }

    /**
     * Operational mode of the configuration.
     */
    public fun operation_mode(operation_mode: ConfigOperationMode): Builder = apply {
      this.operation_mode = operation_mode
    }

    // buildUnknownFields gathers any unknown bytes added to this builder, for example by
    // newBuilder.
    public override fun build(): BaseConfigurationMetadata = BaseConfigurationMetadata(name,
        version, is_test, operation_mode, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BaseConfigurationMetadata> = object :
        ProtoAdapter<BaseConfigurationMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      BaseConfigurationMetadata::class,
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.BaseConfigurationMetadata",
      PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      public override fun encodedSize(`value`: BaseConfigurationMetadata): Int {
        var size = value.unknownFields.size
        // Fields at their defaults add nothing, so a default message with no unknown fields
        // encodes to 0 bytes. For example, name = "abc" adds 5 bytes: 1 tag byte (field 1,
        // length-delimited), 1 length byte and 3 characters.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        // A true flag costs 2 bytes, the tag byte for field 3 plus the varint 1; false costs
        // nothing.
        if (value.is_test != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_test)
        if (value.operation_mode != ConfigOperationMode.OPERATION_MODE_UNSPECIFIED) size +=
            ConfigOperationMode.ADAPTER.encodedSizeWithTag(4, value.operation_mode)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BaseConfigurationMetadata): Unit {
        // The skip conditions must match encodedSize exactly, or the size computed for the
        // enclosing length prefix would disagree with the bytes written.
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.is_test != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_test)
        if (value.operation_mode != ConfigOperationMode.OPERATION_MODE_UNSPECIFIED)
            ConfigOperationMode.ADAPTER.encodeWithTag(writer, 4, value.operation_mode)
        // Unknown fields go after the known fields, in the order they were kept.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BaseConfigurationMetadata):
          Unit {
        // Runs the forward steps backwards because ReverseProtoWriter fills from the end. The
        // final bytes still come out in tag order 1 to 4, followed by the unknown fields.
        writer.writeBytes(value.unknownFields)
        if (value.operation_mode != ConfigOperationMode.OPERATION_MODE_UNSPECIFIED)
            ConfigOperationMode.ADAPTER.encodeWithTag(writer, 4, value.operation_mode)
        if (value.is_test != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_test)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      public override fun decode(reader: ProtoReader): BaseConfigurationMetadata {
        // Locals start at the proto3 defaults, so a tag missing from the input leaves its field at
        // the default. If a tag appears more than once, the last value wins.
        var name: String = ""
        var version: String = ""
        var is_test: Boolean = false
        var operation_mode: ConfigOperationMode = ConfigOperationMode.OPERATION_MODE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> is_test = ProtoAdapter.BOOL.decode(reader)
            // If the wire holds a number with no matching ConfigOperationMode constant, the
            // decoder throws. The catch stores the raw number as a varint unknown field under tag
            // 4 and leaves operation_mode unspecified, so re-encoding writes the original number
            // back through unknownFields.
            4 -> try {
              operation_mode = ConfigOperationMode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseConfigurationMetadata(
          name = name,
          version = version,
          is_test = is_test,
          operation_mode = operation_mode,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, including any unmapped operation-mode numbers kept
      // there; the four known fields stay unchanged.
      public override fun redact(`value`: BaseConfigurationMetadata): BaseConfigurationMetadata =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write build { name = "x"; is_test = true }, which sets properties on a
     * fresh Builder and then builds it.
     */
    public inline fun build(body: Builder.() -> Unit): BaseConfigurationMetadata =
        Builder().apply(body).build()
  }
}
