/*
 * Defines a protobuf message that picks one app transition animation, either the system default or
 * a custom one given by a package name and enter and exit animation resource names, and converts
 * it to and from the wire format. Each message class is immutable: its Builder gathers values and
 * build() creates the instance, while newBuilder() and copy() go the other way. Each companion
 * ADAPTER measures, writes, reads and redacts one class, and the outer adapter calls the nested
 * adapters for its two members. Bytes under tags a class does not know are kept in unknownFields
 * and written back out after the known fields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Holds the "animation" oneof: at most one of system_default and custom is set, and both may be
 * null.
 */
class AppTransitionAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}SystemDefault#ADAPTER",
    schemaIndex = 0,
    jsonName = "systemDefault",
    oneofName = "animation",
  )
  @JvmField
  val system_default: SystemDefault? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.AppTransitionAnimation${'$'}Custom#ADAPTER",
    schemaIndex = 1,
    oneofName = "animation",
  )
  @JvmField
  val custom: Custom? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AppTransitionAnimation, AppTransitionAnimation.Builder>(ADAPTER, unknownFields) {
  init {
    // Runs on every construction, including build(), copy() and decode(), so any path that ends
    // with both members set throws IllegalArgumentException. For example, copy(system_default = x)
    // on an instance whose custom is set fails unless custom = null is passed too.
    require(countNonNull(system_default, custom) <= 1) {
      "At most one of system_default, custom may be non-null"
    }
  }

  /**
   * Copies the two members and the unknown fields into a fresh Builder. The members are shared
   * references, which works because the nested messages hold only vals.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.system_default = system_default
    builder.custom = custom
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppTransitionAnimation) return false
    // Unknown fields count toward equality, so two messages with the same members but different
    // preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (system_default != other.system_default) return false
    if (custom != other.custom) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that works out
    // to 0 is recomputed on every call. The value is ((u * 37 + s) * 37 + c), where u, s and c are
    // the hashes of unknownFields, system_default and custom, and an absent member counts as 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (system_default?.hashCode() ?: 0)
      result = result * 37 + (custom?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present members are listed, so an instance with neither prints
    // AppTransitionAnimation{}. Unknown fields are never printed.
    if (system_default != null) result += """system_default=$system_default"""
    if (custom != null) result += """custom=$custom"""
    return result.joinToString(prefix = "AppTransitionAnimation{", separator = ", ", postfix = "}")
  }

  fun copy(
    system_default: SystemDefault? = this.system_default,
    custom: Custom? = this.custom,
    unknownFields: ByteString = this.unknownFields,
  ): AppTransitionAnimation =
      AppTransitionAnimation(system_default, custom, unknownFields)

  /**
   * Mutable collector for build(). The public fields can be assigned directly, which skips the
   * clearing done by the setter methods below; if both end up non-null, build() throws from the
   * init check.
   */
  class Builder : Message.Builder<AppTransitionAnimation, Builder>() {
    @JvmField
    var system_default: SystemDefault? = null

    @JvmField
    var custom: Custom? = null

    // Setting one member of the "animation" oneof clears the other.
    fun system_default(system_default: SystemDefault?): Builder = apply {
      this.system_default = system_default
      this.custom = null
    }

    fun custom(custom: Custom?): Builder = apply {
      this.custom = custom
      this.system_default = null
    }

    // Unknown fields added through newBuilder() or addUnknownFields() are carried into the new
    // instance by buildUnknownFields().
    override fun build(): AppTransitionAnimation =
        AppTransitionAnimation(
          system_default = system_default,
          custom = custom,
          unknownFields = buildUnknownFields()
        )
  }

  companion object {
    /**
     * Serializer for the outer message. Each member is written as a length-delimited nested
     * message under its tag: 1 for system_default and 2 for custom.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AppTransitionAnimation> = object :
        ProtoAdapter<AppTransitionAnimation>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppTransitionAnimation::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must add up to exactly what encode() writes, since an enclosing message uses this size as
      // the length prefix for these bytes.
      override fun encodedSize(value: AppTransitionAnimation): Int {
        var size = value.unknownFields.size
        size += SystemDefault.ADAPTER.encodedSizeWithTag(1, value.system_default)
        size += Custom.ADAPTER.encodedSizeWithTag(2, value.custom)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppTransitionAnimation) {
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so the calls run in the
      // opposite order to the forward encode(). The bytes come out the same: tag 1, then tag 2,
      // then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: AppTransitionAnimation) {
        writer.writeBytes(value.unknownFields)
        Custom.ADAPTER.encodeWithTag(writer, 2, value.custom)
        SystemDefault.ADAPTER.encodeWithTag(writer, 1, value.system_default)
      }

      override fun decode(reader: ProtoReader): AppTransitionAnimation {
        var system_default: SystemDefault? = null
        var custom: Custom? = null
        // forEachTag loops until the message ends and returns the bytes of every unknown tag
        // gathered by readUnknownField. A repeated tag overwrites the earlier value. Input
        // carrying both tag 1 and tag 2 reaches the constructor with both set, where the init
        // check rejects it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> system_default = SystemDefault.ADAPTER.decode(reader)
            2 -> custom = Custom.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppTransitionAnimation(
          system_default = system_default,
          custom = custom,
          unknownFields = unknownFields
        )
      }

      // Redacts a present member through its own adapter and drops the unknown fields, whose
      // content this adapter cannot inspect.
      override fun redact(value: AppTransitionAnimation): AppTransitionAnimation = value.copy(
        system_default = value.system_default?.let(SystemDefault.ADAPTER::redact),
        custom = value.custom?.let(Custom.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-style construction: build { custom = ... } runs body on a new Builder and then builds
     * it, so the same oneof check applies.
     */
    fun build(body: Builder.() -> Unit): AppTransitionAnimation = Builder().apply(body).build()
  }

  /**
   * Marker message with no fields of its own, carrying only whatever unknown fields arrive. Its
   * presence in the outer message is what selects the system default animation.
   */
  class SystemDefault(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SystemDefault, SystemDefault.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SystemDefault) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer class, since it only hashes the unknown fields.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so this always returns SystemDefault{}.
      return result.joinToString(prefix = "SystemDefault{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): SystemDefault =
        SystemDefault(unknownFields)

    class Builder : Message.Builder<SystemDefault, Builder>() {
      override fun build(): SystemDefault =
          SystemDefault(unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SystemDefault> = object :
          ProtoAdapter<SystemDefault>(
        FieldEncoding.LENGTH_DELIMITED, 
        SystemDefault::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.SystemDefault", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: SystemDefault): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: SystemDefault) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SystemDefault) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SystemDefault {
          // Every tag is unknown to this message, so each one is read into unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SystemDefault(
            unknownFields = unknownFields
          )
        }

        // With no declared fields, redaction leaves a message with nothing in it.
        override fun redact(value: SystemDefault): SystemDefault = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      fun build(body: Builder.() -> Unit): SystemDefault = Builder().apply(body).build()
    }
  }

  /**
   * Names the package and the enter and exit animation resources for a custom transition. Each
   * string follows proto3 identity rules: the empty string is the default and is never written.
   */
  class Custom(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      jsonName = "packageName",
    )
    @JvmField
    val package_name: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      jsonName = "enterAnimResName",
    )
    @JvmField
    val enter_anim_res_name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      jsonName = "exitAnimResName",
    )
    @JvmField
    val exit_anim_res_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Custom, Custom.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.package_name = package_name
      builder.enter_anim_res_name = enter_anim_res_name
      builder.exit_anim_res_name = exit_anim_res_name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Custom) return false
      if (unknownFields != other.unknownFields) return false
      if (package_name != other.package_name) return false
      if (enter_anim_res_name != other.enter_anim_res_name) return false
      if (exit_anim_res_name != other.exit_anim_res_name) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same caching as the outer hashCode, folding in the three strings in declaration
      // order after the unknown fields.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + package_name.hashCode()
        result = result * 37 + enter_anim_res_name.hashCode()
        result = result * 37 + exit_anim_res_name.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer class, every field is printed even when empty, each passed through
      // sanitize().
      result += """package_name=${sanitize(package_name)}"""
      result += """enter_anim_res_name=${sanitize(enter_anim_res_name)}"""
      result += """exit_anim_res_name=${sanitize(exit_anim_res_name)}"""
      return result.joinToString(prefix = "Custom{", separator = ", ", postfix = "}")
    }

    /**
     * Any field not passed keeps its current value. There is no oneof here, so any combination is
     * accepted.
     */
    fun copy(
      package_name: String = this.package_name,
      enter_anim_res_name: String = this.enter_anim_res_name,
      exit_anim_res_name: String = this.exit_anim_res_name,
      unknownFields: ByteString = this.unknownFields,
    ): Custom =
        Custom(package_name, enter_anim_res_name, exit_anim_res_name, unknownFields)

    /**
     * Each string starts empty, so a Builder built without setters gives a Custom equal to one
     * decoded from a message with no fields.
     */
    class Builder : Message.Builder<Custom, Builder>() {
      @JvmField
      var package_name: String = ""

      @JvmField
      var enter_anim_res_name: String = ""

      @JvmField
      var exit_anim_res_name: String = ""

      fun package_name(package_name: String): Builder = apply {
        this.package_name = package_name
      }

      fun enter_anim_res_name(enter_anim_res_name: String): Builder = apply {
        this.enter_anim_res_name = enter_anim_res_name
      }

      fun exit_anim_res_name(exit_anim_res_name: String): Builder = apply {
        this.exit_anim_res_name = exit_anim_res_name
      }

      override fun build(): Custom =
          Custom(
            package_name = package_name,
            enter_anim_res_name = enter_anim_res_name,
            exit_anim_res_name = exit_anim_res_name,
            unknownFields = buildUnknownFields()
          )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Custom> = object : ProtoAdapter<Custom>(
        FieldEncoding.LENGTH_DELIMITED, 
        Custom::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.AppTransitionAnimation.Custom", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(value: Custom): Int {
          var size = value.unknownFields.size
          // Empty strings are skipped here exactly as in both encode() methods. For example, a
          // Custom with only package_name set sizes to that one field plus its unknown fields.
          if (value.package_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.package_name)
          if (value.enter_anim_res_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.exit_anim_res_name)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Custom) {
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.package_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.enter_anim_res_name)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.exit_anim_res_name)
          writer.writeBytes(value.unknownFields)
        }

        // Writes tag 3, then 2, then 1 into the back-to-front buffer. The output therefore reads
        // 1, 2, 3, then the unknown fields, the same as the forward writer.
        override fun encode(writer: ReverseProtoWriter, value: Custom) {
          writer.writeBytes(value.unknownFields)
          if (value.exit_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.exit_anim_res_name)
          if (value.enter_anim_res_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.enter_anim_res_name)
          if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.package_name)
        }

        override fun decode(reader: ProtoReader): Custom {
          // Locals start at the proto3 default, so a field absent on the wire decodes as the empty
          // string, matching what encode() skips. A repeated tag keeps the last value.
          var package_name: String = ""
          var enter_anim_res_name: String = ""
          var exit_anim_res_name: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> package_name = ProtoAdapter.STRING.decode(reader)
              2 -> enter_anim_res_name = ProtoAdapter.STRING.decode(reader)
              3 -> exit_anim_res_name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Custom(
            package_name = package_name,
            enter_anim_res_name = enter_anim_res_name,
            exit_anim_res_name = exit_anim_res_name,
            unknownFields = unknownFields
          )
        }

        // No field is marked for redaction, so the strings are kept and only the unknown fields
        // are dropped.
        override fun redact(value: Custom): Custom = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Same builder-lambda form as the outer build(), here for Custom.
       */
      fun build(body: Builder.() -> Unit): Custom = Builder().apply(body).build()
    }
  }
}
