/*
 * Models the outcome of a barcode scan as a protobuf message whose one-of holds at most one of
 * five outcome messages, together with the nested outcome types and their error enum. Each type
 * has a companion Wire adapter that sizes, encodes, decodes and redacts it. Values reach the
 * constructor by two routes: ADAPTER.decode collects tags into locals first, and a Builder
 * collects them in its public fields; both then call the constructor, so the at-most-one check in
 * init guards both. Encoding is proto3-style, leaving out scalar fields that hold their default
 * value. Bytes for tags or enum numbers the decoders don't know are kept in unknownFields and
 * written back out on encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmStatic

/**
 * The result of a barcode scan. At most one of its result fields is set.
 */
class ScanResult(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Success#ADAPTER",
    oneofName = "result",
    schemaIndex = 0
  )
  val success: Success? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}UserCanceled#ADAPTER",
    jsonName = "userCanceled",
    oneofName = "result",
    schemaIndex = 1
  )
  val user_canceled: UserCanceled? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Canceled#ADAPTER",
    oneofName = "result",
    schemaIndex = 2
  )
  val canceled: Canceled? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Timeout#ADAPTER",
    oneofName = "result",
    schemaIndex = 3
  )
  val timeout: Timeout? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}Failure#ADAPTER",
    oneofName = "result",
    schemaIndex = 4
  )
  val failure: Failure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScanResult, ScanResult.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs for every instance, whether it is built, copied or decoded. Two set outcomes, such as
   * success and failure together, make require throw IllegalArgumentException with the text below.
   * A result with no outcome set is allowed and counts as empty.
   */
  init {
    require(countNonNull(
            success,
            user_canceled,
            canceled,
            timeout,
            failure
    ) <= 1) {
      "At most one of success, user_canceled, canceled, timeout, failure may be non-null"
    }
  }

  /**
   * Copies the values straight into the builder's public fields instead of calling its setters, so
   * nothing is cleared; the new builder holds the same single outcome and the same unknown field
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.user_canceled = user_canceled
    builder.canceled = canceled
    builder.timeout = timeout
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two results with the same outcome but different
   * retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanResult) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (user_canceled != other.user_canceled) return false
    if (canceled != other.canceled) return false
    if (timeout != other.timeout) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Caches the result in the hashCode slot inherited from Message, where 0 means not yet computed;
   * a value that happens to compute to 0 is recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, using 0 for an unset outcome.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (user_canceled?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      result = result * 37 + (timeout?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints only the set outcome, giving for example ScanResult{timeout=Timeout{}}, or ScanResult{}
   * when no outcome is set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (success != null) result += """success=$success"""
    if (user_canceled != null) result += """user_canceled=$user_canceled"""
    if (canceled != null) result += """canceled=$canceled"""
    if (timeout != null) result += """timeout=$timeout"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(prefix = "ScanResult{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the one-outcome check runs again: copy(failure = f) on a
   * result holding success throws unless success = null is passed as well.
   */
  fun copy(
    success: Success? = this.success,
    user_canceled: UserCanceled? = this.user_canceled,
    canceled: Canceled? = this.canceled,
    timeout: Timeout? = this.timeout,
    failure: Failure? = this.failure,
    unknownFields: ByteString = this.unknownFields
  ): ScanResult = ScanResult(success, user_canceled, canceled, timeout, failure, unknownFields)

  /**
   * Mutable builder for ScanResult. Its outcome setter methods keep at most one outcome set;
   * assigning the public fields directly bypasses that clearing, and build then throws if more
   * than one of them is non-null.
   */
  class Builder : Message.Builder<ScanResult, Builder>() {
    @JvmField
    var success: Success? = null

    @JvmField
    var user_canceled: UserCanceled? = null

    @JvmField
    var canceled: Canceled? = null

    @JvmField
    var timeout: Timeout? = null

    @JvmField
    var failure: Failure? = null

    // Sets success and clears the other four outcomes, so whichever setter runs last decides the
    // outcome; passing null leaves every outcome unset.
    fun success(success: Success?): Builder {
      this.success = success
      user_canceled = null
      canceled = null
      timeout = null
      failure = null
      return this
    }

    // Same clearing rule as success(): only user_canceled may stay set afterwards, and the same
    // pattern holds for the three setters below.
    fun user_canceled(user_canceled: UserCanceled?): Builder {
      this.user_canceled = user_canceled
      this.success = null
      canceled = null
      timeout = null
      failure = null
      return this
    }

    fun canceled(canceled: Canceled?): Builder {
      this.canceled = canceled
      this.success = null
      user_canceled = null
      timeout = null
      failure = null
      return this
    }

    fun timeout(timeout: Timeout?): Builder {
      this.timeout = timeout
      this.success = null
      user_canceled = null
      canceled = null
      failure = null
      return this
    }

    fun failure(failure: Failure?): Builder {
      this.failure = failure
      this.success = null
      user_canceled = null
      canceled = null
      timeout = null
      return this
    }

    // Passes along the collected unknown field bytes; the constructor's check is the point where a
    // builder with several outcomes fails.
    override fun build(): ScanResult = ScanResult(
      success,
      user_canceled,
      canceled,
      timeout,
      failure,
      buildUnknownFields()
    )
  }

  /**
   * Error codes carried by Failure. Value 0 is the proto3 default, which Failure leaves out of its
   * encoding and restores when tag 1 is absent.
   */
  enum class ErrorCode(
    override val value: Int
  ) : WireEnum {
    ERROR_CODE_INVALID(0),
    INVALID_REQUEST(1),
    GENERIC_ERROR(2),
    SCANNER_UNAVAILABLE(3),
    SCANNER_NOT_FOUND(4),
    UNSUPPORTED_DEVICE(5);

    companion object {
      /**
       * Enum adapter whose identity value is ERROR_CODE_INVALID; it turns wire integers into
       * constants through fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(
        ErrorCode::class,
        Syntax.PROTO_3,
        ERROR_CODE_INVALID
      ) {
        override fun fromValue(value: Int): ErrorCode? = ErrorCode.fromValue(value)
      }

      /**
       * Any number outside 0 to 5 returns null; the enum adapter then raises
       * EnumConstantNotFoundException, which Failure's decoder catches so that the number is kept
       * rather than dropped.
       */
      @JvmStatic
      fun fromValue(value: Int): ErrorCode? = when (value) {
        0 -> ERROR_CODE_INVALID
        1 -> INVALID_REQUEST
        2 -> GENERIC_ERROR
        3 -> SCANNER_UNAVAILABLE
        4 -> SCANNER_NOT_FOUND
        5 -> UNSUPPORTED_DEVICE
        else -> null
      }
    }
  }

  /**
   * The scan ended with an error, described by an error code and a message.
   */
  class Failure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.ScanResult${'$'}ErrorCode#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "errorCode",
      schemaIndex = 0
    )
    val error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Failure, Failure.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_code = error_code
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Failure) return false
      if (unknownFields != other.unknownFields) return false
      if (error_code != other.error_code) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Same caching scheme as ScanResult.hashCode; both fields are non-null, so no zero fallback is
     * needed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_code.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Unlike ScanResult, prints both fields even when they hold their defaults; the message is
     * passed through Wire's sanitize before it is added.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error_code=$error_code"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "Failure{", separator = ", ", postfix = "}")
    }

    fun copy(
      error_code: ErrorCode = this.error_code,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): Failure = Failure(error_code, message, unknownFields)

    /**
     * Starts from the proto3 defaults; its setters change only their own field and return the
     * builder for chaining.
     */
    class Builder : Message.Builder<Failure, Builder>() {
      @JvmField
      var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID

      @JvmField
      var message: String = ""

      fun error_code(error_code: ErrorCode): Builder {
        this.error_code = error_code
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      override fun build(): Failure = Failure(
        error_code,
        message,
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Failure> = object : ProtoAdapter<Failure>(
        FieldEncoding.LENGTH_DELIMITED, 
        Failure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Failure", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Counts only fields that differ from their default, matching the checks in both encode
        // methods. Example: GENERIC_ERROR with message "x" takes 2 bytes for tag 1 (key plus
        // varint 2) and 3 for tag 2 (key, length 1, one byte), 5 in all plus any unknown bytes; an
        // all-default Failure with no unknown bytes sizes to 0.
        override fun encodedSize(`value`: Failure): Int {
          var size = value.unknownFields.size
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) size +=
              ErrorCode.ADAPTER.encodedSizeWithTag(1, value.error_code)
          if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes; the skip conditions have to agree with
        // encodedSize, since that size is what the enclosing message uses as this body's length
        // prefix.
        override fun encode(writer: ProtoWriter, `value`: Failure) {
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its output from the end backwards, so the steps run in the
        // opposite order, unknown bytes first and tag 1 last, and the resulting bytes match the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Failure) {
          writer.writeBytes(value.unknownFields)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
          if (value.error_code != ErrorCode.ERROR_CODE_INVALID) ErrorCode.ADAPTER.encodeWithTag(writer, 1, value.error_code)
        }

        // Starts from the defaults so an absent tag leaves its field at its proto3 value; a
        // repeated tag overwrites the earlier value, and any tag other than 1 or 2 goes to
        // unknownFields.
        override fun decode(reader: ProtoReader): Failure {
          var error_code: ErrorCode = ErrorCode.ERROR_CODE_INVALID
          var message: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number this code doesn't list, for example 9, leaves error_code at
              // ERROR_CODE_INVALID and is saved as a varint unknown field under tag 1, so encoding
              // the message again writes it back.
              1 -> try {
                error_code = ErrorCode.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Failure(
            error_code = error_code,
            message = message,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; error_code and message pass through unchanged.
        override fun redact(`value`: Failure): Failure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builder DSL: runs body against a fresh Builder and then builds, as in Failure.build {
       * error_code = ErrorCode.GENERIC_ERROR }.
       */
      inline fun build(body: Builder.() -> Unit): Failure = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A barcode was detected successfully.
   */
  class Success(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      jsonName = "scanData",
      schemaIndex = 0
    )
    val scan_data: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.api.sdk.BarcodeFormat#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Success, Success.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.scan_data = scan_data
      builder.format = format
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Success) return false
      if (unknownFields != other.unknownFields) return false
      if (scan_data != other.scan_data) return false
      if (format != other.format) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + scan_data.hashCode()
        result = result * 37 + format.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Never includes the scan data, whose field is marked redacted in its annotation: a fixed
     * marker is printed whatever the value, and only format appears as is.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """scan_data=██"""
      result += """format=$format"""
      return result.joinToString(prefix = "Success{", separator = ", ", postfix = "}")
    }

    fun copy(
      scan_data: String = this.scan_data,
      format: BarcodeFormat = this.format,
      unknownFields: ByteString = this.unknownFields
    ): Success = Success(scan_data, format, unknownFields)

    class Builder : Message.Builder<Success, Builder>() {
      @JvmField
      var scan_data: String = ""

      @JvmField
      var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID

      fun scan_data(scan_data: String): Builder {
        this.scan_data = scan_data
        return this
      }

      fun format(format: BarcodeFormat): Builder {
        this.format = format
        return this
      }

      override fun build(): Success = Success(
        scan_data,
        format,
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Success> = object : ProtoAdapter<Success>(
        FieldEncoding.LENGTH_DELIMITED, 
        Success::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Success", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Same default-skipping rule as Failure: empty scan_data and BARCODE_FORMAT_INVALID add no
        // bytes.
        override fun encodedSize(`value`: Success): Int {
          var size = value.unknownFields.size
          if (value.scan_data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) size +=
              BarcodeFormat.ADAPTER.encodedSizeWithTag(2, value.format)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Success) {
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front mirror of the forward encode: unknown bytes, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Success) {
          writer.writeBytes(value.unknownFields)
          if (value.format != BarcodeFormat.BARCODE_FORMAT_INVALID) BarcodeFormat.ADAPTER.encodeWithTag(writer, 2, value.format)
          if (value.scan_data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.scan_data)
        }

        override fun decode(reader: ProtoReader): Success {
          var scan_data: String = ""
          var format: BarcodeFormat = BarcodeFormat.BARCODE_FORMAT_INVALID
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> scan_data = ProtoAdapter.STRING.decode(reader)
              // An unlisted format number leaves format at BARCODE_FORMAT_INVALID and is kept as a
              // varint unknown field, in the same way as Failure's error code.
              2 -> try {
                format = BarcodeFormat.ADAPTER.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Success(
            scan_data = scan_data,
            format = format,
            unknownFields = unknownFields
          )
        }

        // Blanks scan_data, the field marked redacted, and drops unknown bytes; format is kept.
        override fun redact(`value`: Success): Success = value.copy(
          scan_data = "",
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): Success = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The user canceled the scan.
   */
  class UserCanceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UserCanceled, UserCanceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserCanceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With no declared fields the hash is just that of the unknown bytes, computed on each call
     * without caching.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "UserCanceled{}"

    fun copy(unknownFields: ByteString = this.unknownFields): UserCanceled = UserCanceled(unknownFields)

    class Builder : Message.Builder<UserCanceled, Builder>() {
      override fun build(): UserCanceled = UserCanceled(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserCanceled> = object : ProtoAdapter<UserCanceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserCanceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.UserCanceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // With no declared fields the body is only the retained unknown bytes, 0 for a freshly
        // built instance; ScanResult still writes a key and a zero length for it, so the chosen
        // outcome survives a round trip.
        override fun encodedSize(`value`: UserCanceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: UserCanceled) {
          writer.writeBytes(value.unknownFields)
        }

        // This type declares no tags, so every tag read is stored in unknownFields.
        override fun decode(reader: ProtoReader): UserCanceled {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return UserCanceled(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: UserCanceled): UserCanceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): UserCanceled = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A field-less outcome with the same shape as UserCanceled; ScanResult tells the two apart only
   * by the tag it writes, 3 here against 2.
   */
  class Canceled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Canceled, Canceled.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Canceled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Canceled{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Canceled = Canceled(unknownFields)

    class Builder : Message.Builder<Canceled, Builder>() {
      override fun build(): Canceled = Canceled(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Canceled> = object : ProtoAdapter<Canceled>(
        FieldEncoding.LENGTH_DELIMITED, 
        Canceled::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Canceled", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        override fun encodedSize(`value`: Canceled): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Canceled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Canceled {
          // Every tag is unknown to this type and is kept in unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Canceled(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Canceled): Canceled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      inline fun build(body: Builder.() -> Unit): Canceled = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The scan timed out.
   */
  class Timeout(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Timeout, Timeout.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Timeout) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Timeout{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Timeout = Timeout(unknownFields)

    class Builder : Message.Builder<Timeout, Builder>() {
      override fun build(): Timeout = Timeout(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Timeout> = object : ProtoAdapter<Timeout>(
        FieldEncoding.LENGTH_DELIMITED, 
        Timeout::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult.Timeout", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Same as the other field-less outcomes: only unknown bytes contribute, and ScanResult
        // adds the key and zero length under tag 4.
        override fun encodedSize(`value`: Timeout): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Timeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Timeout {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Timeout(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Timeout): Timeout = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builder DSL entry point; body can only add unknown fields, since Timeout's builder
       * declares no fields of its own.
       */
      inline fun build(body: Builder.() -> Unit): Timeout = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanResult> = object : ProtoAdapter<ScanResult>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanResult::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.ScanResult", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Hands every outcome to its adapter whether it is set or not; the init check allows at most
      // one non-null outcome. Example: a result holding only an empty UserCanceled sizes to 2, a
      // one-byte key for tag 2 plus a zero length byte.
      override fun encodedSize(`value`: ScanResult): Int {
        var size = value.unknownFields.size
        size += Success.ADAPTER.encodedSizeWithTag(1, value.success)
        size += UserCanceled.ADAPTER.encodedSizeWithTag(2, value.user_canceled)
        size += Canceled.ADAPTER.encodedSizeWithTag(3, value.canceled)
        size += Timeout.ADAPTER.encodedSizeWithTag(4, value.timeout)
        size += Failure.ADAPTER.encodedSizeWithTag(5, value.failure)
        return size
      }

      // Writes the outcome fields in tag order, then the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ScanResult) {
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer: unknown bytes first, then tags
      // 5 down to 1.
      override fun encode(writer: ReverseProtoWriter, `value`: ScanResult) {
        writer.writeBytes(value.unknownFields)
        Failure.ADAPTER.encodeWithTag(writer, 5, value.failure)
        Timeout.ADAPTER.encodeWithTag(writer, 4, value.timeout)
        Canceled.ADAPTER.encodeWithTag(writer, 3, value.canceled)
        UserCanceled.ADAPTER.encodeWithTag(writer, 2, value.user_canceled)
        Success.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      // Reads outcomes into locals and constructs once at the end, so a repeated outcome tag
      // replaces the earlier submessage rather than merging with it. Input that carries two
      // different outcome tags, such as 1 and 5, sets both locals, and the constructor then throws
      // IllegalArgumentException.
      override fun decode(reader: ProtoReader): ScanResult {
        var success: Success? = null
        var user_canceled: UserCanceled? = null
        var canceled: Canceled? = null
        var timeout: Timeout? = null
        var failure: Failure? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> success = Success.ADAPTER.decode(reader)
            2 -> user_canceled = UserCanceled.ADAPTER.decode(reader)
            3 -> canceled = Canceled.ADAPTER.decode(reader)
            4 -> timeout = Timeout.ADAPTER.decode(reader)
            5 -> failure = Failure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanResult(
          success = success,
          user_canceled = user_canceled,
          canceled = canceled,
          timeout = timeout,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever outcome is set through its own adapter, which blanks Success.scan_data,
      // and drops unknown bytes at both levels; the single outcome is kept, so the constructor
      // check still passes.
      override fun redact(`value`: ScanResult): ScanResult = value.copy(
        success = value.success?.let(Success.ADAPTER::redact),
        user_canceled = value.user_canceled?.let(UserCanceled.ADAPTER::redact),
        canceled = value.canceled?.let(Canceled.ADAPTER::redact),
        timeout = value.timeout?.let(Timeout.ADAPTER::redact),
        failure = value.failure?.let(Failure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builder DSL entry point; it ends in Builder.build, so the one-outcome check applies here as
     * well.
     */
    inline fun build(body: Builder.() -> Unit): ScanResult = Builder().apply(body).build()

    /**
     * Fixed serialization version, used when a ScanResult goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
