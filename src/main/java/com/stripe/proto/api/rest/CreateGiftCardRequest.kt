/*
 * Models a gift-card creation request as a tree of immutable Wire protobuf (proto3) messages: a
 * top-level brand string and an optional magstripe, which holds encryption data, which holds a
 * Track2 record, which holds DUKPT key data. Each level pairs an immutable class with a mutable
 * Builder; newBuilder and build convert between them. A companion ADAPTER on each level computes
 * size, encodes forward and in reverse, decodes and redacts, handing each nested field to that
 * child's ADAPTER so the work recurses down the tree. Tags not recognised while decoding are kept
 * on each instance and written back out after the known fields.
 */
package com.stripe.proto.api.rest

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
 * Top-level request. The brand at tag 1 goes through the wrapped-string adapter and is the only
 * field in the tree not flagged redacted, so it is the only value that toString prints in clear.
 */
class CreateGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val brand: String? = null,
  magstripe: Magstripe? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateGiftCardRequest, CreateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The card data.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe#ADAPTER",
    redacted = true,
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  /**
   * Flagged redacted and OMIT_IDENTITY, so a null magstripe produces no bytes for tag 2 and
   * decodes back to null rather than an empty Magstripe.
   */
  val magstripe: Magstripe? = magstripe

  /**
   * Copies the current field references and the retained unknown bytes into a fresh Builder.
   * Nested messages are handed over as the same instances, not rebuilt, so build on an untouched
   * builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.magstripe = magstripe
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two requests with identical brand and magstripe still
   * differ if one was decoded from bytes carrying an extra tag. Nested messages compare through
   * their own equals, which recurses down the tree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (magstripe != other.magstripe) return false
    return true
  }

  /**
   * Uses the hashCode field inherited from Message as a lazy cache, where 0 means not yet
   * computed; a genuine result of 0 is simply recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, or 0 for null. With unknown hash u, brand hash b and no
   * magstripe, the result is (u*37 + b)*37, and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (magstripe?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields. Brand is shown with its value, but magstripe is replaced by a mask
   * so card data never reaches logs; with both null the output is just the prefix and postfix,
   * CreateGiftCardRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=$brand"""
    if (magstripe != null) result += """magstripe=██"""
    return result.joinToString(prefix = "CreateGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown bytes. The adapter's
   * redact relies on this to replace only the fields it names.
   */
  fun copy(
    brand: String? = this.brand,
    magstripe: Magstripe? = this.magstripe,
    unknownFields: ByteString = this.unknownFields,
  ): CreateGiftCardRequest = CreateGiftCardRequest(brand, magstripe, unknownFields)

  class Builder : Message.Builder<CreateGiftCardRequest, Builder>() {
    @JvmField
    var brand: String? = null

    /**
     * The card data.
     */
    @JvmField
    var magstripe: Magstripe? = null

    /**
     * The brand name of gift card.
     */
    fun brand(brand: String?) = apply { this.brand = brand }

    /**
     * The card data.
     */
    fun magstripe(magstripe: Magstripe?) = apply { this.magstripe = magstripe }

    // Unknown bytes come from whatever was added to the builder, which is how newBuilder followed
    // by build keeps tags this class does not model.
    override fun build(): CreateGiftCardRequest = CreateGiftCardRequest(
      brand = brand,
      magstripe = magstripe,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Wraps the encrypted card data at tag 1. Like every nested field, encryption_data is flagged
   * redacted and omitted from the output when null.
   */
  class Magstripe(
    @field:WireField(
      tag = 1,
      adapter =
          "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData#ADAPTER",
      redacted = true,
      schemaIndex = 0,
      jsonName = "encryptionData",
      label = WireField.Label.OMIT_IDENTITY,
    )
    val encryption_data: EncryptionData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Magstripe, Magstripe.Builder>(ADAPTER, unknownFields) {
    /**
     * Same reference copy as the top level. The nested EncryptionData instance is shared with the
     * builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encryption_data = encryption_data
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality needs both the unknown bytes and the nested encryption data to match; the nested
     * comparison recurses into EncryptionData.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Magstripe) return false
      if (unknownFields != other.unknownFields) return false
      if (encryption_data != other.encryption_data) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode: starts from the unknown-field hash, multiplies by
     * 37 and adds the encryption data hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (encryption_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The only field is always masked, so a Magstripe prints either as Magstripe{} or with a
     * masked encryption_data entry.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (encryption_data != null) result += """encryption_data=██"""
      return result.joinToString(prefix = "Magstripe{", separator = ", ", postfix = "}")
    }

    /**
     * Shallow copy; used by the Magstripe adapter's redact to drop the nested data and unknown
     * bytes.
     */
    fun copy(
      encryption_data: EncryptionData? = this.encryption_data,
      unknownFields: ByteString = this.unknownFields,
    ): Magstripe = Magstripe(encryption_data, unknownFields)

    /**
     * Builder for Magstripe; encryption_data starts null, so build with no calls yields an empty
     * message that encodes to no bytes.
     */
    class Builder : Message.Builder<Magstripe, Builder>() {
      @JvmField
      var encryption_data: EncryptionData? = null

      // Returns the builder itself, so it can be chained with further calls before build.
      fun encryption_data(encryption_data: EncryptionData?) = apply {
        this.encryption_data = encryption_data
      }

      // Combines the set field with the unknown bytes collected on this builder.
      override fun build(): Magstripe = Magstripe(
        encryption_data = encryption_data,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Pairs a format string at tag 1 with an optional Track2 record at tag 2; both are flagged
     * redacted and format uses the wrapped-string adapter.
     */
    class EncryptionData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        redacted = true,
        schemaIndex = 0,
      )
      val format: String? = null,
      track_2: Track2? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<EncryptionData, EncryptionData.Builder>(ADAPTER, unknownFields) {
      /**
       * Declared in the body, not as a constructor property, so the annotation sits on the field.
       * The property name uses an underscore while the JSON name is track2.
       */
      @field:WireField(
        tag = 2,
        adapter =
            "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData${'$'}Track2#ADAPTER",
        redacted = true,
        schemaIndex = 1,
        jsonName = "track2",
        label = WireField.Label.OMIT_IDENTITY,
      )
      /**
       * Initialised straight from the constructor parameter with no checks, so null is accepted
       * and means the field is absent.
       */
      val track_2: Track2? = track_2

      /**
       * Copies format, the shared Track2 reference and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.format = format
        builder.track_2 = track_2
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares unknown bytes, then format, then the nested Track2, returning false at the first
       * mismatch.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EncryptionData) return false
        if (unknownFields != other.unknownFields) return false
        if (format != other.format) return false
        if (track_2 != other.track_2) return false
        return true
      }

      /**
       * Same lazy, 37-multiplier fold over unknown bytes, format and Track2, stored in the
       * inherited cache field.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (format?.hashCode() ?: 0)
          result = result * 37 + (track_2?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Both fields are masked, so the output shows which fields are present but never their
       * values.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (format != null) result += """format=██"""
        if (track_2 != null) result += """track_2=██"""
        return result.joinToString(prefix = "EncryptionData{", separator = ", ", postfix = "}")
      }

      /**
       * Defaults keep current values; naming a field with null removes it from the copy.
       */
      fun copy(
        format: String? = this.format,
        track_2: Track2? = this.track_2,
        unknownFields: ByteString = this.unknownFields,
      ): EncryptionData = EncryptionData(format, track_2, unknownFields)

      /**
       * Mutable holder for EncryptionData fields, exposed as Java fields and through fluent
       * setters.
       */
      class Builder : Message.Builder<EncryptionData, Builder>() {
        @JvmField
        var format: String? = null

        @JvmField
        var track_2: Track2? = null

        // Chained setter; passing null clears the format so it is not encoded.
        fun format(format: String?) = apply { this.format = format }

        /**
         * Credit card info represented in the Track 2 format.
         */
        fun track_2(track_2: Track2?) = apply { this.track_2 = track_2 }

        // Each build call creates a new immutable instance, so the builder can be changed and
        // built again without affecting earlier results.
        override fun build(): EncryptionData = EncryptionData(
          format = format,
          track_2 = track_2,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Credit card info represented in the Track 2 format.
       */
      class Track2(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          redacted = true,
          schemaIndex = 0,
          jsonName = "encryptedValue",
        )
        val encrypted_value: String? = null,
        scheme: String? = null,
        dukpt: Dukpt? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<Track2, Track2.Builder>(ADAPTER, unknownFields) {
        /**
         * Tag 2 wrapped string, flagged redacted. It has no JSON name override, so the property
         * name is used as is.
         */
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
          redacted = true,
          schemaIndex = 1,
        )
        /**
         * Taken directly from the constructor argument; null means absent and encodes to nothing.
         */
        val scheme: String? = scheme

        /**
         * Nested DUKPT data at tag 3, encoded through Dukpt.ADAPTER and omitted when null.
         */
        @field:WireField(
          tag = 3,
          adapter = "com.stripe.proto.api.rest.CreateGiftCardRequest${'$'}Magstripe${'$'}EncryptionData${'$'}Track2${'$'}Dukpt#ADAPTER",
          redacted = true,
          schemaIndex = 2,
          label = WireField.Label.OMIT_IDENTITY,
        )
        /**
         * Stored as given, without copying or validation.
         */
        val dukpt: Dukpt? = dukpt

        /**
         * Copies all three fields and the unknown bytes into a new Builder; the Dukpt instance is
         * shared rather than rebuilt.
         */
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.encrypted_value = encrypted_value
          builder.scheme = scheme
          builder.dukpt = dukpt
          builder.addUnknownFields(unknownFields)
          return builder
        }

        /**
         * Checks unknown bytes first, then each known field in tag order, then recurses into
         * Dukpt.equals for the last comparison.
         */
        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Track2) return false
          if (unknownFields != other.unknownFields) return false
          if (encrypted_value != other.encrypted_value) return false
          if (scheme != other.scheme) return false
          if (dukpt != other.dukpt) return false
          return true
        }

        /**
         * Folds three field hashes over the unknown-field hash. With unknown hash u and only
         * scheme set to hash s, the result is (u*37 + 0)*37 + s, then times 37 plus 0 for the null
         * dukpt.
         */
        override fun hashCode(): Int {
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (encrypted_value?.hashCode() ?: 0)
            result = result * 37 + (scheme?.hashCode() ?: 0)
            result = result * 37 + (dukpt?.hashCode() ?: 0)
            hashCode = result
          }
          return result
        }

        /**
         * Every Track2 field is masked, so the encrypted value, scheme and key data never appear
         * in string output.
         */
        override fun toString(): String {
          val result = mutableListOf<String>()
          if (encrypted_value != null) result += """encrypted_value=██"""
          if (scheme != null) result += """scheme=██"""
          if (dukpt != null) result += """dukpt=██"""
          return result.joinToString(prefix = "Track2{", separator = ", ", postfix = "}")
        }

        /**
         * Shallow copy; Track2's redact uses it to null all three fields and drop unknown bytes
         * together.
         */
        fun copy(
          encrypted_value: String? = this.encrypted_value,
          scheme: String? = this.scheme,
          dukpt: Dukpt? = this.dukpt,
          unknownFields: ByteString = this.unknownFields,
        ): Track2 = Track2(encrypted_value, scheme, dukpt, unknownFields)

        class Builder : Message.Builder<Track2, Builder>() {
          @JvmField
          var encrypted_value: String? = null

          @JvmField
          var scheme: String? = null

          @JvmField
          var dukpt: Dukpt? = null

          /**
           * Encrypted credit card info.
           */
          fun encrypted_value(encrypted_value: String?) = apply {
            // Assigns the value and returns the builder through apply, so calls can be chained.
            this.encrypted_value = encrypted_value
          }

          // Chained setter; null leaves tag 2 out of the encoding.
          fun scheme(scheme: String?) = apply { this.scheme = scheme }

          // Chained setter for the nested DUKPT data; null leaves tag 3 out.
          fun dukpt(dukpt: Dukpt?) = apply { this.dukpt = dukpt }

          // Builds a Track2 from the current builder state plus the unknown bytes it has
          // collected.
          override fun build(): Track2 = Track2(
            encrypted_value = encrypted_value,
            scheme = scheme,
            dukpt = dukpt,
            unknownFields = buildUnknownFields()
          )
        }

        /**
         * Innermost message: ksn at tag 1 and bdk_id at tag 2, both wrapped strings and both
         * flagged redacted.
         */
        class Dukpt(
          @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            redacted = true,
            schemaIndex = 0,
          )
          val ksn: String? = null,
          bdk_id: String? = null,
          unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Dukpt, Dukpt.Builder>(ADAPTER, unknownFields) {
          /**
           * Tag 2 with JSON name bdkId; declared in the body so the annotation applies to the
           * field.
           */
          @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            redacted = true,
            schemaIndex = 1,
            jsonName = "bdkId",
          )
          /**
           * Stored straight from the constructor parameter; null means absent.
           */
          val bdk_id: String? = bdk_id

          /**
           * Copies both strings and the unknown bytes into a fresh Builder.
           */
          override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ksn = ksn
            builder.bdk_id = bdk_id
            builder.addUnknownFields(unknownFields)
            return builder
          }

          /**
           * Two Dukpt values are equal only when both strings and their retained unknown bytes all
           * match.
           */
          override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Dukpt) return false
            if (unknownFields != other.unknownFields) return false
            if (ksn != other.ksn) return false
            if (bdk_id != other.bdk_id) return false
            return true
          }

          /**
           * Cached hash: unknown hash times 37 plus the ksn hash, times 37 plus the bdk_id hash,
           * with 0 standing in for each null.
           */
          override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (ksn?.hashCode() ?: 0)
              result = result * 37 + (bdk_id?.hashCode() ?: 0)
              hashCode = result
            }
            return result
          }

          /**
           * Both values are masked; an empty Dukpt prints as Dukpt{}.
           */
          override fun toString(): String {
            val result = mutableListOf<String>()
            if (ksn != null) result += """ksn=██"""
            if (bdk_id != null) result += """bdk_id=██"""
            return result.joinToString(prefix = "Dukpt{", separator = ", ", postfix = "}")
          }

          /**
           * Shallow copy with per-field overrides; Dukpt's redact passes null for both strings.
           */
          fun copy(
            ksn: String? = this.ksn,
            bdk_id: String? = this.bdk_id,
            unknownFields: ByteString = this.unknownFields,
          ): Dukpt = Dukpt(ksn, bdk_id, unknownFields)

          /**
           * Mutable builder for Dukpt; both fields start null.
           */
          class Builder : Message.Builder<Dukpt, Builder>() {
            @JvmField
            var ksn: String? = null

            @JvmField
            var bdk_id: String? = null

            /**
             * The key serial number, assigned for this transaction.
             */
            fun ksn(ksn: String?) = apply { this.ksn = ksn }

            /**
             * A Stripe identifier for the BDK used for this transaction.
             */
            fun bdk_id(bdk_id: String?) = apply { this.bdk_id = bdk_id }

            // Leaf build: no nested messages, only the two strings and the collected unknown
            // bytes.
            override fun build(): Dukpt = Dukpt(
              ksn = ksn,
              bdk_id = bdk_id,
              unknownFields = buildUnknownFields()
            )
          }

          /**
           * Holds the adapter used by Track2's adapter for tag 3, plus a DSL-style build helper.
           */
          companion object {
            /**
             * The constructor arguments are, in order: length-delimited wire encoding, the Kotlin
             * class, the type URL, proto3 syntax, no identity value, and the source .proto path.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Dukpt> = object : ProtoAdapter<Dukpt>(
              FieldEncoding.LENGTH_DELIMITED, 
              Dukpt::class, 
              "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData.Track2.Dukpt", 
              Syntax.PROTO_3, 
              null, 
              "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
            ) {
              // Must agree with what encode writes, because a parent's encodeWithTag uses this
              // size as the length prefix. It counts the unknown bytes plus each non-null string
              // including its tag.
              override fun encodedSize(`value`: Dukpt): Int {
                var size = value.unknownFields.size
                if (value.ksn != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.ksn)
                if (value.bdk_id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.bdk_id)
                return size
              }

              // Forward order: tag 1, then tag 2, then unknown bytes appended last.
              override fun encode(writer: ProtoWriter, `value`: Dukpt) {
                if (value.ksn != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.ksn)
                if (value.bdk_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.bdk_id)
                writer.writeBytes(value.unknownFields)
              }

              // The reverse writer fills its buffer from the end, so steps run in the opposite
              // order: unknown bytes, then tag 2, then tag 1. The final bytes match the forward
              // encoder, and swapping these steps would change the output order.
              override fun encode(writer: ReverseProtoWriter, `value`: Dukpt) {
                writer.writeBytes(value.unknownFields)
                if (value.bdk_id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                    value.bdk_id)
                if (value.ksn != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.ksn)
              }

              // Reads tags until the enclosing length is used up. If a tag repeats, the later
              // value overwrites the earlier one, so the last occurrence wins.
              override fun decode(reader: ProtoReader): Dukpt {
                var ksn: String? = null
                var bdk_id: String? = null
                // Any tag other than 1 or 2 is read through readUnknownField, and forEachTag
                // returns those raw bytes so they are kept on the result.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> ksn = ProtoAdapter.STRING_VALUE.decode(reader)
                    2 -> bdk_id = ProtoAdapter.STRING_VALUE.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Fields missing from the input stay null.
                return Dukpt(
                  ksn = ksn,
                  bdk_id = bdk_id,
                  unknownFields = unknownFields
                )
              }

              // Clears both sensitive strings and discards the unknown bytes, since their content
              // cannot be inspected.
              override fun redact(`value`: Dukpt): Dukpt = value.copy(
                ksn = null,
                bdk_id = null,
                unknownFields = ByteString.EMPTY
              )
            }

            /**
             * Applies body to a new Builder, then builds, allowing block-style construction.
             */
            inline fun build(body: Builder.() -> Unit): Dukpt = Builder().apply(body).build()

            /**
             * Fixed serialization version for the Java-serializable Message base class.
             */
            private const val serialVersionUID: Long = 0L
          }
        }

        /**
         * Track2 adapter; delegates tag 3 to Dukpt.ADAPTER for size, encoding and decoding.
         */
        companion object {
          /**
           * Same constructor layout as the Dukpt adapter, with Track2's own class and type URL.
           */
          @JvmField
          val ADAPTER: ProtoAdapter<Track2> = object : ProtoAdapter<Track2>(
            FieldEncoding.LENGTH_DELIMITED, 
            Track2::class, 
            "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData.Track2", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
          ) {
            // Sums the unknown bytes, each present string with its tag, and the nested Dukpt's
            // size with tag and length prefix. This must match encode exactly.
            override fun encodedSize(`value`: Track2): Int {
              var size = value.unknownFields.size
              if (value.encrypted_value != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.encrypted_value)
              if (value.scheme != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.scheme)
              if (value.dukpt != null) size += Dukpt.ADAPTER.encodedSizeWithTag(3, value.dukpt)
              return size
            }

            // Writes present fields in ascending tag order, then the retained unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: Track2) {
              if (value.encrypted_value != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.encrypted_value)
              if (value.scheme != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.scheme)
              if (value.dukpt != null) Dukpt.ADAPTER.encodeWithTag(writer, 3, value.dukpt)
              writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: unknown bytes first, then tags 3, 2 and 1, so the finished buffer
            // reads 1, 2, 3 followed by the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: Track2) {
              writer.writeBytes(value.unknownFields)
              if (value.dukpt != null) Dukpt.ADAPTER.encodeWithTag(writer, 3, value.dukpt)
              if (value.scheme != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
                  value.scheme)
              if (value.encrypted_value != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                  value.encrypted_value)
            }

            // Nested Dukpt bytes are decoded by recursing into Dukpt.ADAPTER; a repeated tag keeps
            // its last value.
            override fun decode(reader: ProtoReader): Track2 {
              var encrypted_value: String? = null
              var scheme: String? = null
              var dukpt: Dukpt? = null
              // Unmatched tags are preserved as raw bytes and returned by forEachTag.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> encrypted_value = ProtoAdapter.STRING_VALUE.decode(reader)
                  2 -> scheme = ProtoAdapter.STRING_VALUE.decode(reader)
                  3 -> dukpt = Dukpt.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Absent fields stay null in the result.
              return Track2(
                encrypted_value = encrypted_value,
                scheme = scheme,
                dukpt = dukpt,
                unknownFields = unknownFields
              )
            }

            // Nulls every field, including the whole Dukpt, instead of redacting it recursively,
            // and drops unknown bytes.
            override fun redact(`value`: Track2): Track2 = value.copy(
              encrypted_value = null,
              scheme = null,
              dukpt = null,
              unknownFields = ByteString.EMPTY
            )
          }

          /**
           * Block-style construction through a new Builder.
           */
          inline fun build(body: Builder.() -> Unit): Track2 = Builder().apply(body).build()

          /**
           * Serialization version constant for the Message base class.
           */
          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * EncryptionData adapter; tag 2 is handed to Track2.ADAPTER.
       */
      companion object {
        /**
         * Type URL and class are for EncryptionData; the other arguments match the adapters above.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EncryptionData> = object : ProtoAdapter<EncryptionData>(
          FieldEncoding.LENGTH_DELIMITED, 
          EncryptionData::class, 
          "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe.EncryptionData", 
          Syntax.PROTO_3, 
          null, 
          "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
          // Unknown-byte count, plus the wrapped format string, plus the length-prefixed Track2
          // size, which recurses down to Dukpt.
          override fun encodedSize(`value`: EncryptionData): Int {
            var size = value.unknownFields.size
            if (value.format != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.format)
            if (value.track_2 != null) size += Track2.ADAPTER.encodedSizeWithTag(2, value.track_2)
            return size
          }

          // Format first, then Track2, then unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: EncryptionData) {
            if (value.format != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.format)
            if (value.track_2 != null) Track2.ADAPTER.encodeWithTag(writer, 2, value.track_2)
            writer.writeBytes(value.unknownFields)
          }

          // Written in mirrored order so the reverse buffer ends up with the same bytes as the
          // forward encoder.
          override fun encode(writer: ReverseProtoWriter, `value`: EncryptionData) {
            writer.writeBytes(value.unknownFields)
            if (value.track_2 != null) Track2.ADAPTER.encodeWithTag(writer, 2, value.track_2)
            if (value.format != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.format)
          }

          // Tag 1 decodes format, tag 2 recurses into Track2; anything else is collected as
          // unknown bytes.
          override fun decode(reader: ProtoReader): EncryptionData {
            var format: String? = null
            var track_2: Track2? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> format = ProtoAdapter.STRING_VALUE.decode(reader)
                2 -> track_2 = Track2.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Unset fields remain null.
            return EncryptionData(
              format = format,
              track_2 = track_2,
              unknownFields = unknownFields
            )
          }

          // Clears format and the whole Track2 subtree and drops unknown bytes.
          override fun redact(`value`: EncryptionData): EncryptionData = value.copy(
            format = null,
            track_2 = null,
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Shorthand for a Builder configured by body and then built.
         */
        inline fun build(body: Builder.() -> Unit): EncryptionData =
            Builder().apply(body).build()

        /**
         * Serialization version constant.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Magstripe adapter; its single tag delegates to EncryptionData.ADAPTER.
     */
    companion object {
      /**
       * Constructor arguments follow the same pattern as the other adapters, with Magstripe's
       * class and type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Magstripe> = object : ProtoAdapter<Magstripe>(
        FieldEncoding.LENGTH_DELIMITED, 
        Magstripe::class, 
        "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest.Magstripe", 
        Syntax.PROTO_3, 
        null, 
        "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
      ) {
        // Unknown bytes plus, when present, the length-prefixed EncryptionData with its tag.
        override fun encodedSize(`value`: Magstripe): Int {
          var size = value.unknownFields.size
          if (value.encryption_data != null) size +=
              EncryptionData.ADAPTER.encodedSizeWithTag(1, value.encryption_data)
          return size
        }

        // Encrypted data first, unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Magstripe) {
          if (value.encryption_data != null) EncryptionData.ADAPTER.encodeWithTag(writer, 1,
              value.encryption_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: unknown bytes go in first so they end up after tag 1 in the finished
        // output.
        override fun encode(writer: ReverseProtoWriter, `value`: Magstripe) {
          writer.writeBytes(value.unknownFields)
          if (value.encryption_data != null) EncryptionData.ADAPTER.encodeWithTag(writer, 1,
              value.encryption_data)
        }

        // Tag 1 recurses into EncryptionData; every other tag is kept as unknown bytes.
        override fun decode(reader: ProtoReader): Magstripe {
          var encryption_data: EncryptionData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> encryption_data = EncryptionData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // With no tag 1 in the input, encryption_data stays null.
          return Magstripe(
            encryption_data = encryption_data,
            unknownFields = unknownFields
          )
        }

        // Drops the encrypted data and unknown bytes, leaving an empty Magstripe that encodes to
        // no field bytes.
        override fun redact(`value`: Magstripe): Magstripe = value.copy(
          encryption_data = null,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Block-style build helper.
       */
      inline fun build(body: Builder.() -> Unit): Magstripe = Builder().apply(body).build()

      /**
       * Serialization version constant.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Entry point for encoding and decoding a whole request; nested fields pass through
   * Magstripe.ADAPTER and from there down the tree.
   */
  companion object {
    /**
     * Type URL and class name the top-level request; the source .proto path matches the nested
     * adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateGiftCardRequest> = object : ProtoAdapter<CreateGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.CreateGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // The top-level size, and each nested size it includes, must equal what encode writes for
      // the output to be well-formed.
      override fun encodedSize(`value`: CreateGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.brand != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.brand)
        if (value.magstripe != null) size += Magstripe.ADAPTER.encodedSizeWithTag(2,
            value.magstripe)
        return size
      }

      // Brand first, magstripe second, unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CreateGiftCardRequest) {
        if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.brand)
        if (value.magstripe != null) Magstripe.ADAPTER.encodeWithTag(writer, 2, value.magstripe)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrored order: unknown bytes, then magstripe, then brand, giving the same final byte
      // sequence as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.magstripe != null) Magstripe.ADAPTER.encodeWithTag(writer, 2, value.magstripe)
        if (value.brand != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.brand)
      }

      // Decoding the top level recursively decodes the whole card-data subtree under tag 2.
      override fun decode(reader: ProtoReader): CreateGiftCardRequest {
        var brand: String? = null
        var magstripe: Magstripe? = null
        // Tags other than 1 and 2 are preserved as raw bytes instead of failing the decode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> magstripe = Magstripe.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A field absent from the input comes back as null.
        return CreateGiftCardRequest(
          brand = brand,
          magstripe = magstripe,
          unknownFields = unknownFields
        )
      }

      // Brand is not nulled here but passed through the wrapped-string adapter's own redact.
      // Magstripe is dropped whole and unknown bytes are discarded.
      override fun redact(`value`: CreateGiftCardRequest): CreateGiftCardRequest = value.copy(
        brand = value.brand?.let(ProtoAdapter.STRING_VALUE::redact),
        magstripe = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a request by configuring a new Builder inside body.
     */
    inline fun build(body: Builder.() -> Unit): CreateGiftCardRequest = Builder().apply(body).build()

    /**
     * Serialization version constant for the top-level message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
