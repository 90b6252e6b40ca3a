/*
 * Holds a proto3 message with one enum field under tag 1, which chooses how P2PE signature
 * verification is handled, plus any field bytes the reader did not recognize. Instances are
 * immutable: changes go through copy, or through newBuilder, whose Builder turns back into a
 * message with build. The companion ADAPTER does all wire work. Its size, encode and decode paths
 * skip the field when it holds the zero constant and carry the unknown bytes so they survive a
 * round trip.
 */
package com.stripe.proto.model.common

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

public class InstallValidationArgumentPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.InstallValidationArgumentPb${'$'}P2peSignatureVerification#ADAPTER",
    jsonName = "p2peSignatureVerification",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val p2pe_signature_verification: P2peSignatureVerification =
      P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstallValidationArgumentPb, InstallValidationArgumentPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown bytes, so building without changes gives a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.p2pe_signature_verification = p2pe_signature_verification
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstallValidationArgumentPb) return false
    // Unknown bytes count toward equality, so two messages with the same field but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    return p2pe_signature_verification == other.p2pe_signature_verification
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed; a message whose hash
    // really is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + p2pe_signature_verification.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """p2pe_signature_verification=$p2pe_signature_verification"""
    return result.joinToString(prefix = "InstallValidationArgumentPb{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out keep the current values, so copy() with no arguments yields an equal
   * message.
   */
  public fun copy(p2pe_signature_verification: P2peSignatureVerification =
      this.p2pe_signature_verification, unknownFields: ByteString = this.unknownFields):
      InstallValidationArgumentPb = InstallValidationArgumentPb(p2pe_signature_verification,
      unknownFields)

  public enum class P2peSignatureVerification(
    override val `value`: Int,
  ) : WireEnum {
    // Number 0 is the proto3 default: a field holding it is never written, and a message decoded
    // without tag 1 gets it.
    P2PE_SIGNATURE_VERIFICATION_INVALID(0),
    VERIFY_SIGNATURE(1),
    SKIP_VERIFICATION(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<P2peSignatureVerification> = object :
          EnumAdapter<P2peSignatureVerification>(
        P2peSignatureVerification::class,
        Syntax.PROTO_3,
        P2PE_SIGNATURE_VERIFICATION_INVALID
      ) {
        override fun fromValue(`value`: Int): P2peSignatureVerification? =
            P2peSignatureVerification.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): P2peSignatureVerification? = when (value) {
        0 -> P2PE_SIGNATURE_VERIFICATION_INVALID
        1 -> VERIFY_SIGNATURE
        2 -> SKIP_VERIFICATION
        else -> null
      }
    }
  }

  /**
   * Mutable counterpart used by newBuilder and the build helper; its field starts at the zero
   * constant, as the message's does.
   */
  public class Builder : Message.Builder<InstallValidationArgumentPb, Builder>() {
    public var p2pe_signature_verification: P2peSignatureVerification =
        P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID

    public fun p2pe_signature_verification(p2pe_signature_verification: P2peSignatureVerification):
        Builder {
      this.p2pe_signature_verification = p2pe_signature_verification
      return this
    }

    /**
     * Unknown bytes added through addUnknownFields, as newBuilder does, are carried into the new
     * message.
     */
    public override fun build(): InstallValidationArgumentPb = InstallValidationArgumentPb(
      p2pe_signature_verification = p2pe_signature_verification,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InstallValidationArgumentPb> = object :
        ProtoAdapter<InstallValidationArgumentPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstallValidationArgumentPb::class, 
      "type.googleapis.com/com.stripe.proto.model.common.InstallValidationArgumentPb", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      public override fun encodedSize(`value`: InstallValidationArgumentPb): Int {
        var size = value.unknownFields.size
        // For VERIFY_SIGNATURE this adds 2 bytes on top of the unknown bytes: one for the tag 1
        // varint key and one for the value 1.
        if (value.p2pe_signature_verification !=
            P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) {
          size += P2peSignatureVerification.ADAPTER.encodedSizeWithTag(1,
              value.p2pe_signature_verification)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InstallValidationArgumentPb) {
        if (value.p2pe_signature_verification !=
            P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) {
          P2peSignatureVerification.ADAPTER.encodeWithTag(writer, 1,
              value.p2pe_signature_verification)
        }
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: InstallValidationArgumentPb) {
        // The reverse writer builds its output from the end backwards, so writing the unknown
        // bytes first places them after field 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.p2pe_signature_verification !=
            P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID) {
          P2peSignatureVerification.ADAPTER.encodeWithTag(writer, 1,
              value.p2pe_signature_verification)
        }
      }

      public override fun decode(reader: ProtoReader): InstallValidationArgumentPb {
        var p2pe_signature_verification: P2peSignatureVerification =
            P2peSignatureVerification.P2PE_SIGNATURE_VERIFICATION_INVALID
        // forEachTag reads each field in turn and returns the unknown ones it collected; if tag 1
        // appears more than once, the last readable value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              p2pe_signature_verification = P2peSignatureVerification.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no constant, say 7, makes the enum adapter throw; it is kept as a
              // varint under tag 1 in the unknown bytes, and the field keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return InstallValidationArgumentPb(
          p2pe_signature_verification = p2pe_signature_verification,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; the enum value is kept as is.
      public override fun redact(`value`: InstallValidationArgumentPb): InstallValidationArgumentPb
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder, so any field it does not set keeps its default, then builds
     * the message.
     */
    public fun build(body: Builder.() -> Unit): InstallValidationArgumentPb {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
