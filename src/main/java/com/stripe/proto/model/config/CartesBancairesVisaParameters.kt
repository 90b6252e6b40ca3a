/*
 * Holds seven string settings for a card-scheme configuration as an immutable proto3 message that
 * Wire can serialize, compare and rebuild. Values come in through the constructor, copy, or the
 * mutable Builder, which the companion build block also drives. They leave through ADAPTER, which
 * writes each non-empty string under its tag 1 to 7, reads them back, and keeps any unrecognized
 * tags in unknownFields. Because empty strings are never written, a decoded message cannot tell an
 * empty value from one that was never sent. equals and hashCode cover the seven fields plus
 * unknownFields, while toString prints only the seven fields.
 */
package com.stripe.proto.model.config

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

/**
 * French CB scheme config
 *
 * @property contactless_cvm_required_limit Contactless CVM required limit
 * @property contactless_floor_limit Contactless floor limit
 * @property contactless_transaction_limit_no_on_device_cvm Contactless transaction limit, No ODCVM
 * @property tac_default Terminal Action Code - Default
 * @property tac_denial Terminal Action Code - Denial
 * @property tac_online Terminal Action Code - Online
 * @property terminal_application_version_number Terminal application version number
 */
class CartesBancairesVisaParameters(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessCvmRequiredLimit",
        schemaIndex = 0,
    )
    @JvmField
    val contactless_cvm_required_limit: String = "",
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessFloorLimit",
        schemaIndex = 1,
    )
    @JvmField
    val contactless_floor_limit: String = "",
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contactlessTransactionLimitNoOnDeviceCvm",
        schemaIndex = 2,
    )
    @JvmField
    val contactless_transaction_limit_no_on_device_cvm: String = "",
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacDefault",
        schemaIndex = 3,
    )
    @JvmField
    val tac_default: String = "",
    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacDenial",
        schemaIndex = 4,
    )
    @JvmField
    val tac_denial: String = "",
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tacOnline",
        schemaIndex = 5,
    )
    @JvmField
    val tac_online: String = "",
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "terminalApplicationVersionNumber",
        schemaIndex = 6,
    )
    @JvmField
    val terminal_application_version_number: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CartesBancairesVisaParameters, CartesBancairesVisaParameters.Builder>(ADAPTER,
    unknownFields) {
  // Copies all seven strings and the unknown-field bytes into a fresh Builder, so calling build()
  // on the result without changes yields a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.contactless_cvm_required_limit = contactless_cvm_required_limit
    builder.contactless_floor_limit = contactless_floor_limit
    builder.contactless_transaction_limit_no_on_device_cvm =
        contactless_transaction_limit_no_on_device_cvm
    builder.tac_default = tac_default
    builder.tac_denial = tac_denial
    builder.tac_online = tac_online
    builder.terminal_application_version_number = terminal_application_version_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when their unknown-field bytes match as well as all seven strings,
  // so the same settings decoded from payloads with different extra tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartesBancairesVisaParameters) return false
    // unknownFields is checked first and costs one ByteString comparison before any field is
    // looked at.
    if (unknownFields != other.unknownFields) return false
    if (contactless_cvm_required_limit != other.contactless_cvm_required_limit) return false
    if (contactless_floor_limit != other.contactless_floor_limit) return false
    if (contactless_transaction_limit_no_on_device_cvm !=
        other.contactless_transaction_limit_no_on_device_cvm) return false
    if (tac_default != other.tac_default) return false
    if (tac_denial != other.tac_denial) return false
    if (tac_online != other.tac_online) return false
    if (terminal_application_version_number != other.terminal_application_version_number) return false
    return true
  }

  // Builds the hash from unknownFields and then folds in each field in declaration order by
  // multiplying by 37 and adding. The result is cached in the inherited hashCode property so later
  // calls skip the work.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks "not yet computed", so a combination whose hash really is zero is simply computed
    // again on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + contactless_cvm_required_limit.hashCode()
      result = result * 37 + contactless_floor_limit.hashCode()
      result = result * 37 + contactless_transaction_limit_no_on_device_cvm.hashCode()
      result = result * 37 + tac_default.hashCode()
      result = result * 37 + tac_denial.hashCode()
      result = result * 37 + tac_online.hashCode()
      result = result * 37 + terminal_application_version_number.hashCode()
      hashCode = result
    }
    return result
  }

  // Lists every field, including empty ones, as name=value in tag order, passing each value
  // through Wire's sanitize. Unknown fields are left out of the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "contactless_cvm_required_limit=${sanitize(contactless_cvm_required_limit)}"
    result += "contactless_floor_limit=${sanitize(contactless_floor_limit)}"
    result +=
        "contactless_transaction_limit_no_on_device_cvm=${sanitize(contactless_transaction_limit_no_on_device_cvm)}"
    result += "tac_default=${sanitize(tac_default)}"
    result += "tac_denial=${sanitize(tac_denial)}"
    result += "tac_online=${sanitize(tac_online)}"
    result +=
        "terminal_application_version_number=${sanitize(terminal_application_version_number)}"
    // With all fields empty, the sanitized values are joined into a single line in the form
    // CartesBancairesVisaParameters{contactless_cvm_required_limit=..., ...,
    // terminal_application_version_number=...}.
    return result.joinToString(prefix = "CartesBancairesVisaParameters{", separator = ", ",
        postfix = "}")
  }

  // Each parameter defaults to the current value, so naming one argument, for example
  // copy(tac_online = "X"), changes only that field and keeps the other six plus the unknown-field
  // bytes.
  fun copy(
    contactless_cvm_required_limit: String = this.contactless_cvm_required_limit,
    contactless_floor_limit: String = this.contactless_floor_limit,
    contactless_transaction_limit_no_on_device_cvm: String =
            this.contactless_transaction_limit_no_on_device_cvm,
    tac_default: String = this.tac_default,
    tac_denial: String = this.tac_denial,
    tac_online: String = this.tac_online,
    terminal_application_version_number: String = this.terminal_application_version_number,
    unknownFields: ByteString = this.unknownFields,
  ): CartesBancairesVisaParameters = CartesBancairesVisaParameters(
      contactless_cvm_required_limit = contactless_cvm_required_limit,
      contactless_floor_limit = contactless_floor_limit,
      contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
      tac_default = tac_default,
      tac_denial = tac_denial,
      tac_online = tac_online,
      terminal_application_version_number = terminal_application_version_number,
      unknownFields = unknownFields
  )

  // A mutable counterpart to the message. Each setter assigns its field and returns the same
  // Builder so calls can be chained, and every field starts as the empty string, which is also the
  // proto3 default.
  class Builder : Message.Builder<CartesBancairesVisaParameters, Builder>() {
    // The public fields can be assigned directly as well as through the chained setters of the
    // same name. Both routes feed the same value into build().
    @JvmField
    var contactless_cvm_required_limit: String = ""

    @JvmField
    var contactless_floor_limit: String = ""

    @JvmField
    var contactless_transaction_limit_no_on_device_cvm: String = ""

    @JvmField
    var tac_default: String = ""

    @JvmField
    var tac_denial: String = ""

    @JvmField
    var tac_online: String = ""

    @JvmField
    var terminal_application_version_number: String = ""

    /**
     * Contactless CVM required limit
     */
    fun contactless_cvm_required_limit(contactless_cvm_required_limit: String): Builder {
      this.contactless_cvm_required_limit = contactless_cvm_required_limit
      return this
    }

    /**
     * Contactless floor limit
     */
    fun contactless_floor_limit(contactless_floor_limit: String): Builder {
      this.contactless_floor_limit = contactless_floor_limit
      return this
    }

    /**
     * Contactless transaction limit, No ODCVM
     */
    fun contactless_transaction_limit_no_on_device_cvm(contactless_transaction_limit_no_on_device_cvm: String): Builder {
      this.contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm
      return this
    }

    /**
     * Terminal Action Code - Default
     */
    fun tac_default(tac_default: String): Builder {
      this.tac_default = tac_default
      return this
    }

    /**
     * Terminal Action Code - Denial
     */
    fun tac_denial(tac_denial: String): Builder {
      this.tac_denial = tac_denial
      return this
    }

    /**
     * Terminal Action Code - Online
     */
    fun tac_online(tac_online: String): Builder {
      this.tac_online = tac_online
      return this
    }

    /**
     * Terminal application version number
     */
    fun terminal_application_version_number(terminal_application_version_number: String):
        Builder {
      this.terminal_application_version_number = terminal_application_version_number
      return this
    }

    // Snapshots the current field values into a new immutable message. Unknown fields come from
    // buildUnknownFields, so bytes added through addUnknownFields, as newBuilder does, survive the
    // round trip.
    override fun build(): CartesBancairesVisaParameters = CartesBancairesVisaParameters(
      contactless_cvm_required_limit = contactless_cvm_required_limit,
      contactless_floor_limit = contactless_floor_limit,
      contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
      tac_default = tac_default,
      tac_denial = tac_denial,
      tac_online = tac_online,
      terminal_application_version_number = terminal_application_version_number,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter that does all wire-format work for this type, plus a DSL-style factory.
  companion object {
    /**
     * Registered as LENGTH_DELIMITED, so the message nests inside a parent as a length-prefixed
     * field. The type URL lets it be packed into a google.protobuf.Any, and PROTO_3 selects proto3
     * field semantics.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CartesBancairesVisaParameters> = object :
        ProtoAdapter<CartesBancairesVisaParameters>(
      FieldEncoding.LENGTH_DELIMITED,
      CartesBancairesVisaParameters::class,
      "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesVisaParameters",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
    ) {
      // Must predict exactly the bytes that encode writes. It therefore starts from the raw
      // unknown-field length and adds a field only under the same non-empty test that encode uses.
      public override fun encodedSize(`value`: CartesBancairesVisaParameters): Int {
        var size = value.unknownFields.size
        // Per the protobuf format, a string field costs a key varint, a length varint, and its
        // UTF-8 bytes. For example, tac_default = "ABC" under tag 4 adds 1 + 1 + 3 = 5 bytes.
        if (value.contactless_cvm_required_limit != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.contactless_cvm_required_limit)
        }
        if (value.contactless_floor_limit != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactless_floor_limit)
        }
        if (value.contactless_transaction_limit_no_on_device_cvm != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.contactless_transaction_limit_no_on_device_cvm)
        }
        if (value.tac_default != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tac_default)
        }
        if (value.tac_denial != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.tac_denial)
        }
        if (value.tac_online != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tac_online)
        }
        if (value.terminal_application_version_number != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(7,
              value.terminal_application_version_number)
        }
        return size
      }

      // The forward writer emits the set fields in ascending tag order and then appends the
      // preserved unknown bytes. Empty strings are skipped, following OMIT_IDENTITY.
      public override fun encode(writer: ProtoWriter, `value`: CartesBancairesVisaParameters) {
        if (value.contactless_cvm_required_limit != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
        }
        if (value.contactless_floor_limit != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
        }
        if (value.contactless_transaction_limit_no_on_device_cvm != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
        }
        if (value.tac_default != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        }
        if (value.tac_denial != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        }
        if (value.tac_online != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        }
        if (value.terminal_application_version_number != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
        }
        // Unknown fields go last, so tags this class does not know, read from a newer payload, are
        // written back unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards. It therefore handles
      // unknownFields first and the tags from 7 down to 1, which produces the same byte order as
      // the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CartesBancairesVisaParameters) {
        // Writing these bytes first places them after all known fields in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.terminal_application_version_number != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.terminal_application_version_number)
        }
        if (value.tac_online != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tac_online)
        }
        if (value.tac_denial != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tac_denial)
        }
        if (value.tac_default != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tac_default)
        }
        if (value.contactless_transaction_limit_no_on_device_cvm != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactless_transaction_limit_no_on_device_cvm)
        }
        if (value.contactless_floor_limit != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactless_floor_limit)
        }
        if (value.contactless_cvm_required_limit != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactless_cvm_required_limit)
        }
      }

      // Starts every field at the empty string and overwrites only the tags actually present, so
      // an empty or truncated-to-nothing payload decodes to a message with all seven fields empty.
      public override fun decode(reader: ProtoReader): CartesBancairesVisaParameters {
        var contactless_cvm_required_limit: String = ""
        var contactless_floor_limit: String = ""
        var contactless_transaction_limit_no_on_device_cvm: String = ""
        var tac_default: String = ""
        var tac_denial: String = ""
        var tac_online: String = ""
        var terminal_application_version_number: String = ""
        // forEachTag runs the lambda once per field in the payload and returns the bytes of any
        // fields handed to readUnknownField as a ByteString. Tags other than 1 to 7 are kept this
        // way instead of being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, each decode overwrites the previous value, so the
            // last occurrence in the payload wins.
            1 -> contactless_cvm_required_limit =
                ProtoAdapter.STRING.decode(reader)
            2 -> contactless_floor_limit = ProtoAdapter.STRING.decode(reader)
            3 -> contactless_transaction_limit_no_on_device_cvm =
                ProtoAdapter.STRING.decode(reader)
            4 -> tac_default = ProtoAdapter.STRING.decode(reader)
            5 -> tac_denial = ProtoAdapter.STRING.decode(reader)
            6 -> tac_online = ProtoAdapter.STRING.decode(reader)
            7 -> terminal_application_version_number =
                ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Passes the collected unknown bytes into the message so that re-encoding reproduces them.
        return CartesBancairesVisaParameters(
          contactless_cvm_required_limit = contactless_cvm_required_limit,
          contactless_floor_limit = contactless_floor_limit,
          contactless_transaction_limit_no_on_device_cvm = contactless_transaction_limit_no_on_device_cvm,
          tac_default = tac_default,
          tac_denial = tac_denial,
          tac_online = tac_online,
          terminal_application_version_number = terminal_application_version_number,
          unknownFields = unknownFields
        )
      }

      // Keeps all seven strings as they are and clears only the unknown-field bytes, since no
      // field here carries a redaction marker.
      public override fun redact(`value`: CartesBancairesVisaParameters): CartesBancairesVisaParameters = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the serialization version at zero for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creates a Builder, runs the block on it as the receiver, and builds the result. For example,
     * build { tac_denial = "X" } returns a message whose tac_denial is "X" and whose other six
     * fields are empty.
     */
    fun build(body: Builder.() -> Unit): CartesBancairesVisaParameters {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
