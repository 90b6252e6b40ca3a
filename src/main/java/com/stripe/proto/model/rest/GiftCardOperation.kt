/*
 * Models a gift card operation as a Wire protobuf message with seventeen fields and three nested
 * message types: the outer message holds four OperationDetail slots and three VoidDetail slots,
 * and those details hold BalanceAmount values. Every type follows one pattern: the constructor
 * holds immutable fields, Builder mirrors them as mutable fields, and the companion ADAPTER turns
 * instances into protobuf bytes and back by calling the inner adapters for nested values.
 * Unrecognized tags and unknown enum numbers are kept as unknown-field bytes and written again
 * after the known fields. Most fields are nullable, with null meaning absent, while type and
 * status use their unspecified constant as the absent value.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A gift card operation as the REST API returns it. Each operation type keeps its balance in its own
 * detail block (activation, reload, ...).
 */
public class GiftCardOperation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  @JvmField
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1
  )
  @JvmField
  public val object_: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2
  )
  @JvmField
  public val gift_card: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
    schemaIndex = 3
  )
  @JvmField
  public val livemode: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val type: GiftCardOperationType = GiftCardOperationType.type_unspecified,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 5
  )
  @JvmField
  public val on_behalf_of: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
    schemaIndex = 6
  )
  @JvmField
  public val created: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 7
  )
  @JvmField
  public val completed_at: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.rest.GiftCardOperationStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  @JvmField
  public val status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 9
  )
  @JvmField
  public val failure_code: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    schemaIndex = 10
  )
  @JvmField
  public val activation: OperationDetail? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    schemaIndex = 11
  )
  @JvmField
  public val reload: OperationDetail? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    schemaIndex = 12
  )
  @JvmField
  public val cashout: OperationDetail? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}OperationDetail#ADAPTER",
    schemaIndex = 13
  )
  @JvmField
  public val balance_check: OperationDetail? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  public val activation_void: VoidDetail? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    schemaIndex = 15
  )
  @JvmField
  public val reload_void: VoidDetail? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}VoidDetail#ADAPTER",
    schemaIndex = 16
  )
  @JvmField
  public val cashout_void: VoidDetail? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperation, GiftCardOperation.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh builder. Nested detail messages are
  // shared by reference, and changing the builder never changes this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.object_ = object_
    builder.gift_card = gift_card
    builder.livemode = livemode
    builder.type = type
    builder.on_behalf_of = on_behalf_of
    builder.created = created
    builder.completed_at = completed_at
    builder.status = status
    builder.failure_code = failure_code
    builder.activation = activation
    builder.reload = reload
    builder.cashout = cashout
    builder.balance_check = balance_check
    builder.activation_void = activation_void
    builder.reload_void = reload_void
    builder.cashout_void = cashout_void
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first and then each field in declaration order with ==, which
  // recurses into the nested messages' own equals. Two operations that differ only in unknown
  // bytes are therefore not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperation) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (object_ != other.object_) return false
    if (gift_card != other.gift_card) return false
    if (livemode != other.livemode) return false
    if (type != other.type) return false
    if (on_behalf_of != other.on_behalf_of) return false
    if (created != other.created) return false
    if (completed_at != other.completed_at) return false
    if (status != other.status) return false
    if (failure_code != other.failure_code) return false
    if (activation != other.activation) return false
    if (reload != other.reload) return false
    if (cashout != other.cashout) return false
    if (balance_check != other.balance_check) return false
    if (activation_void != other.activation_void) return false
    if (reload_void != other.reload_void) return false
    if (cashout_void != other.cashout_void) return false
    return true
  }

  // Folds the hashes as result = result * 37 + fieldHash, starting from the unknown bytes' hash
  // and using 0 for each null field, with Int overflow wrapping silently. For example, if the
  // running value is h and id is null, it becomes h * 37. The result is cached in Message's
  // hashCode field, where 0 means not yet computed.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (object_?.hashCode() ?: 0)
      result = result * 37 + (gift_card?.hashCode() ?: 0)
      result = result * 37 + (livemode?.hashCode() ?: 0)
      // type and status are never null, so their enum hash is used directly without the null
      // fallback.
      result = result * 37 + type.hashCode()
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (completed_at?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      result = result * 37 + (failure_code?.hashCode() ?: 0)
      result = result * 37 + (activation?.hashCode() ?: 0)
      result = result * 37 + (reload?.hashCode() ?: 0)
      result = result * 37 + (cashout?.hashCode() ?: 0)
      result = result * 37 + (balance_check?.hashCode() ?: 0)
      result = result * 37 + (activation_void?.hashCode() ?: 0)
      result = result * 37 + (reload_void?.hashCode() ?: 0)
      result = result * 37 + (cashout_void?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null fields are skipped, but type and status are always printed. An operation built with only
  // id = "abc" prints GiftCardOperation{id=abc, type=type_unspecified, status=status_unspecified}.
  // Nested details print through their own toString, and unknown bytes never appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (object_ != null) result += """object_=$object_"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    if (livemode != null) result += """livemode=$livemode"""
    // No null check is needed here because type has a non-null default.
    result += """type=$type"""
    if (on_behalf_of != null) result += """on_behalf_of=$on_behalf_of"""
    if (created != null) result += """created=$created"""
    if (completed_at != null) result += """completed_at=$completed_at"""
    result += """status=$status"""
    if (failure_code != null) result += """failure_code=$failure_code"""
    if (activation != null) result += """activation=$activation"""
    if (reload != null) result += """reload=$reload"""
    if (cashout != null) result += """cashout=$cashout"""
    if (balance_check != null) result += """balance_check=$balance_check"""
    if (activation_void != null) result += """activation_void=$activation_void"""
    if (reload_void != null) result += """reload_void=$reload_void"""
    if (cashout_void != null) result += """cashout_void=$cashout_void"""
    return result.joinToString(prefix = "GiftCardOperation{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(status = s) changes only the status and
  // keeps every other field and the unknown bytes.
  public fun copy(
    id: String? = this.id,
    object_: String? = this.object_,
    gift_card: String? = this.gift_card,
    livemode: Boolean? = this.livemode,
    type: GiftCardOperationType = this.type,
    on_behalf_of: String? = this.on_behalf_of,
    created: Int? = this.created,
    completed_at: Long? = this.completed_at,
    status: GiftCardOperationStatus = this.status,
    failure_code: String? = this.failure_code,
    activation: OperationDetail? = this.activation,
    reload: OperationDetail? = this.reload,
    cashout: OperationDetail? = this.cashout,
    balance_check: OperationDetail? = this.balance_check,
    activation_void: VoidDetail? = this.activation_void,
    reload_void: VoidDetail? = this.reload_void,
    cashout_void: VoidDetail? = this.cashout_void,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperation = GiftCardOperation(id, object_, gift_card, livemode, type, on_behalf_of, created, completed_at, status, failure_code, activation, reload, cashout, balance_check, activation_void, reload_void, cashout_void, unknownFields)

  // A mutable mirror of the message whose fields start at the same defaults as the constructor, so
  // Builder().build() equals GiftCardOperation().
  public class Builder : Message.Builder<GiftCardOperation, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var object_: String? = null

    @JvmField
    public var gift_card: String? = null

    @JvmField
    public var livemode: Boolean? = null

    // Non-null, with the unspecified constant as default. The type setter accepts only non-null
    // values, so absence is expressed by that constant rather than by null.
    @JvmField
    public var type: GiftCardOperationType = GiftCardOperationType.type_unspecified

    @JvmField
    public var on_behalf_of: String? = null

    @JvmField
    public var created: Int? = null

    @JvmField
    public var completed_at: Long? = null

    // Same rule as type: status_unspecified stands for an absent status, and the adapter skips
    // writing it.
    @JvmField
    public var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified

    @JvmField
    public var failure_code: String? = null

    @JvmField
    public var activation: OperationDetail? = null

    @JvmField
    public var reload: OperationDetail? = null

    @JvmField
    public var cashout: OperationDetail? = null

    @JvmField
    public var balance_check: OperationDetail? = null

    @JvmField
    public var activation_void: VoidDetail? = null

    @JvmField
    public var reload_void: VoidDetail? = null

    @JvmField
    public var cashout_void: VoidDetail? = null

    // Each setter stores its argument and returns this builder for chaining; passing null clears a
    // nullable field.
    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun object_(object_: String?): Builder {
      this.object_ = object_
      return this
    }

    public fun gift_card(gift_card: String?): Builder {
      this.gift_card = gift_card
      return this
    }

    public fun livemode(livemode: Boolean?): Builder {
      this.livemode = livemode
      return this
    }

    public fun type(type: GiftCardOperationType): Builder {
      this.type = type
      return this
    }

    public fun on_behalf_of(on_behalf_of: String?): Builder {
      this.on_behalf_of = on_behalf_of
      return this
    }

    public fun created(created: Int?): Builder {
      this.created = created
      return this
    }

    public fun completed_at(completed_at: Long?): Builder {
      this.completed_at = completed_at
      return this
    }

    public fun status(status: GiftCardOperationStatus): Builder {
      this.status = status
      return this
    }

    public fun failure_code(failure_code: String?): Builder {
      this.failure_code = failure_code
      return this
    }

    public fun activation(activation: OperationDetail?): Builder {
      this.activation = activation
      return this
    }

    public fun reload(reload: OperationDetail?): Builder {
      this.reload = reload
      return this
    }

    public fun cashout(cashout: OperationDetail?): Builder {
      this.cashout = cashout
      return this
    }

    public fun balance_check(balance_check: OperationDetail?): Builder {
      this.balance_check = balance_check
      return this
    }

    public fun activation_void(activation_void: VoidDetail?): Builder {
      this.activation_void = activation_void
      return this
    }

    public fun reload_void(reload_void: VoidDetail?): Builder {
      this.reload_void = reload_void
      return this
    }

    public fun cashout_void(cashout_void: VoidDetail?): Builder {
      this.cashout_void = cashout_void
      return this
    }

    // Builds an immutable snapshot from the current builder state plus the unknown bytes the
    // builder holds. The builder can keep changing afterwards without touching the built message.
    override fun build(): GiftCardOperation = GiftCardOperation(
      id = id,
      object_ = object_,
      gift_card = gift_card,
      livemode = livemode,
      type = type,
      on_behalf_of = on_behalf_of,
      created = created,
      completed_at = completed_at,
      status = status,
      failure_code = failure_code,
      activation = activation,
      reload = reload,
      cashout = cashout,
      balance_check = balance_check,
      activation_void = activation_void,
      reload_void = reload_void,
      cashout_void = cashout_void,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A balance as an amount in minor units and its currency; either may be missing.
   */
  public class BalanceAmount(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
      schemaIndex = 0
    )
    @JvmField
    public val amount: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 1
    )
    @JvmField
    public val currency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<BalanceAmount, BalanceAmount.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies amount, currency and the unknown bytes, so build() on the result gives an equal
     * BalanceAmount.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.amount = amount
      builder.currency = currency
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when unknown bytes, amount and currency all match; a null amount differs from an
     * amount of 0.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BalanceAmount) return false
      if (unknownFields != other.unknownFields) return false
      if (amount != other.amount) return false
      if (currency != other.currency) return false
      return true
    }

    /**
     * Uses the same 37-multiplier fold as the outer message: the unknown-byte hash, then amount,
     * then currency, with nulls counting as 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (amount?.hashCode() ?: 0)
        result = result * 37 + (currency?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only present fields are printed. Amount 500 with currency "usd" prints
     * BalanceAmount{amount=500, currency=usd}, and an empty instance prints BalanceAmount{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (amount != null) result += """amount=$amount"""
      if (currency != null) result += """currency=$currency"""
      return result.joinToString(prefix = "BalanceAmount{", separator = ", ", postfix = "}")
    }

    public fun copy(
      amount: Long? = this.amount,
      currency: String? = this.currency,
      unknownFields: ByteString = this.unknownFields,
    ): BalanceAmount = BalanceAmount(amount, currency, unknownFields)

    public class Builder : Message.Builder<BalanceAmount, Builder>() {
      @JvmField
      public var amount: Long? = null

      @JvmField
      public var currency: String? = null

      public fun amount(amount: Long?): Builder {
        this.amount = amount
        return this
      }

      public fun currency(currency: String?): Builder {
        this.currency = currency
        return this
      }

      override fun build(): BalanceAmount = BalanceAmount(
        amount = amount,
        currency = currency,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BalanceAmount> = object : ProtoAdapter<BalanceAmount>(
        FieldEncoding.LENGTH_DELIMITED,
        BalanceAmount::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.BalanceAmount",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/model/rest/gift_card_operation.proto"
      ) {
        // A null field adds nothing. A present one adds its tag, a length prefix and its wrapper
        // body, so an amount of 0 still takes bytes and stays distinct from a missing amount.
        override fun encodedSize(`value`: BalanceAmount): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1, value.amount)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.currency)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes, covering the same parts that
        // encodedSize sums.
        override fun encode(writer: ProtoWriter, `value`: BalanceAmount) {
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.currency)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
        // to produce the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: BalanceAmount) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.currency)
          ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount)
        }

        // Both fields start null and stay null if their tag never arrives; when a tag repeats, the
        // later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): BalanceAmount {
          var amount: Long? = null
          var currency: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
              2 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BalanceAmount(
            amount = amount,
            currency = currency,
            unknownFields = unknownFields
          )
        }

        // No field is marked redacted, so amount and currency are kept and only the unknown bytes
        // are dropped.
        override fun redact(`value`: BalanceAmount): BalanceAmount = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): BalanceAmount = Builder().apply(body).build()
    }
  }

  /**
   * The balance after an operation and, for reloads and cashouts, the one before it.
   */
  public class OperationDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      schemaIndex = 0
    )
    @JvmField
    public val balance: BalanceAmount? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    public val previous_balance: BalanceAmount? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OperationDetail, OperationDetail.Builder>(ADAPTER, unknownFields) {
    /**
     * Both balances are handed to the builder by reference, together with the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.balance = balance
      builder.previous_balance = previous_balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The balance comparisons use BalanceAmount.equals, so two details match only when each nested
     * amount, currency and set of unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OperationDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (balance != other.balance) return false
      if (previous_balance != other.previous_balance) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (balance?.hashCode() ?: 0)
        result = result * 37 + (previous_balance?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Nested balances print inline, for example OperationDetail{balance=BalanceAmount{amount=500,
     * currency=usd}}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (balance != null) result += """balance=$balance"""
      if (previous_balance != null) result += """previous_balance=$previous_balance"""
      return result.joinToString(prefix = "OperationDetail{", separator = ", ", postfix = "}")
    }

    public fun copy(
      balance: BalanceAmount? = this.balance,
      previous_balance: BalanceAmount? = this.previous_balance,
      unknownFields: ByteString = this.unknownFields,
    ): OperationDetail = OperationDetail(balance, previous_balance, unknownFields)

    public class Builder : Message.Builder<OperationDetail, Builder>() {
      @JvmField
      public var balance: BalanceAmount? = null

      @JvmField
      public var previous_balance: BalanceAmount? = null

      public fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      public fun previous_balance(previous_balance: BalanceAmount?): Builder {
        this.previous_balance = previous_balance
        return this
      }

      override fun build(): OperationDetail = OperationDetail(
        balance = balance,
        previous_balance = previous_balance,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OperationDetail> = object : ProtoAdapter<OperationDetail>(
        FieldEncoding.LENGTH_DELIMITED,
        OperationDetail::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.OperationDetail",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/model/rest/gift_card_operation.proto"
      ) {
        // Each non-null balance adds its tag, a length prefix and the size that
        // BalanceAmount.ADAPTER computes for it; null balances add nothing.
        override fun encodedSize(`value`: OperationDetail): Int {
          var size = value.unknownFields.size
          size += BalanceAmount.ADAPTER.encodedSizeWithTag(1, value.balance)
          size += BalanceAmount.ADAPTER.encodedSizeWithTag(2, value.previous_balance)
          return size
        }

        // The forward order is tag 1, tag 2, then unknown bytes. The length prefix written for
        // each nested balance comes from BalanceAmount.ADAPTER.encodedSize, so that method and the
        // encode methods must describe the same bytes.
        override fun encode(writer: ProtoWriter, `value`: OperationDetail) {
          BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
          BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.previous_balance)
          writer.writeBytes(value.unknownFields)
        }

        // Tags run in reverse because the writer grows from the end; the final bytes match the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: OperationDetail) {
          writer.writeBytes(value.unknownFields)
          BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.previous_balance)
          BalanceAmount.ADAPTER.encodeWithTag(writer, 1, value.balance)
        }

        // Each tag decodes a whole nested BalanceAmount, and a repeated tag replaces the earlier
        // balance instead of merging the two.
        override fun decode(reader: ProtoReader): OperationDetail {
          var balance: BalanceAmount? = null
          var previous_balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> balance = BalanceAmount.ADAPTER.decode(reader)
              2 -> previous_balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OperationDetail(
            balance = balance,
            previous_balance = previous_balance,
            unknownFields = unknownFields
          )
        }

        // Each nested balance is redacted through BalanceAmount.ADAPTER, which clears its unknown
        // bytes, and this level's unknown bytes are cleared too; amounts and currencies survive.
        override fun redact(`value`: OperationDetail): OperationDetail = value.copy(
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          previous_balance = value.previous_balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): OperationDetail = Builder().apply(body).build()
    }
  }

  /**
   * The operation a void undid and the balance after it.
   */
  public class VoidDetail(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0
    )
    @JvmField
    public val voided_operation: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.GiftCardOperation${'$'}BalanceAmount#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    public val balance: BalanceAmount? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<VoidDetail, VoidDetail.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the voided operation id, the balance reference and the unknown bytes into the
     * builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.voided_operation = voided_operation
      builder.balance = balance
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is VoidDetail) return false
      if (unknownFields != other.unknownFields) return false
      if (voided_operation != other.voided_operation) return false
      if (balance != other.balance) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (voided_operation?.hashCode() ?: 0)
        result = result * 37 + (balance?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only non-null fields, with the balance shown through BalanceAmount's own toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (voided_operation != null) result += """voided_operation=$voided_operation"""
      if (balance != null) result += """balance=$balance"""
      return result.joinToString(prefix = "VoidDetail{", separator = ", ", postfix = "}")
    }

    public fun copy(
      voided_operation: String? = this.voided_operation,
      balance: BalanceAmount? = this.balance,
      unknownFields: ByteString = this.unknownFields,
    ): VoidDetail = VoidDetail(voided_operation, balance, unknownFields)

    public class Builder : Message.Builder<VoidDetail, Builder>() {
      @JvmField
      public var voided_operation: String? = null

      @JvmField
      public var balance: BalanceAmount? = null

      public fun voided_operation(voided_operation: String?): Builder {
        this.voided_operation = voided_operation
        return this
      }

      public fun balance(balance: BalanceAmount?): Builder {
        this.balance = balance
        return this
      }

      override fun build(): VoidDetail = VoidDetail(
        voided_operation = voided_operation,
        balance = balance,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<VoidDetail> = object : ProtoAdapter<VoidDetail>(
        FieldEncoding.LENGTH_DELIMITED,
        VoidDetail::class,
        "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation.VoidDetail",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/model/rest/gift_card_operation.proto"
      ) {
        // The string and the nested balance are counted only when non-null; the balance's share
        // comes from BalanceAmount.ADAPTER.
        override fun encodedSize(`value`: VoidDetail): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.voided_operation)
          size += BalanceAmount.ADAPTER.encodedSizeWithTag(2, value.balance)
          return size
        }

        // Writes tag 1, then tag 2, then the unknown bytes, matching encodedSize.
        override fun encode(writer: ProtoWriter, `value`: VoidDetail) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
          BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          writer.writeBytes(value.unknownFields)
        }

        // Reversed order for the back-to-front writer, which yields the same layout as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: VoidDetail) {
          writer.writeBytes(value.unknownFields)
          BalanceAmount.ADAPTER.encodeWithTag(writer, 2, value.balance)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.voided_operation)
        }

        // Absent tags leave null. A repeated tag 2 replaces the earlier balance rather than
        // merging it, and a repeated tag 1 keeps the last string.
        override fun decode(reader: ProtoReader): VoidDetail {
          var voided_operation: String? = null
          var balance: BalanceAmount? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> voided_operation = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> balance = BalanceAmount.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return VoidDetail(
            voided_operation = voided_operation,
            balance = balance,
            unknownFields = unknownFields
          )
        }

        // voided_operation is kept as is; only the nested balance's unknown bytes and this level's
        // unknown bytes are removed.
        override fun redact(`value`: VoidDetail): VoidDetail = value.copy(
          balance = value.balance?.let(BalanceAmount.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): VoidDetail = Builder().apply(body).build()
    }
  }

  public companion object {
    /**
     * Length-delimited so the message can be nested, with the type URL naming it when it is packed
     * in an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperation> = object : ProtoAdapter<GiftCardOperation>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCardOperation::class,
      "type.googleapis.com/com.stripe.proto.model.rest.GiftCardOperation",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/gift_card_operation.proto"
    ) {
      // Sums the tagged size of each field. Null fields contribute 0, and type and status
      // contribute only when they differ from their unspecified constant, so an operation with the
      // default status writes no tag 9 at all.
      override fun encodedSize(`value`: GiftCardOperation): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.object_)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.gift_card)
        size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(4, value.livemode)
        // Skipping the default matches the OMIT_IDENTITY label; decode restores type_unspecified
        // when tag 5 is missing, so nothing is lost.
        if (value.type != GiftCardOperationType.type_unspecified) size += GiftCardOperationType.ADAPTER.encodedSizeWithTag(5, value.type)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(6, value.on_behalf_of)
        size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(7, value.created)
        size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(8, value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified) size += GiftCardOperationStatus.ADAPTER.encodedSizeWithTag(9, value.status)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.failure_code)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(11, value.activation)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(12, value.reload)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(13, value.cashout)
        size += OperationDetail.ADAPTER.encodedSizeWithTag(14, value.balance_check)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(15, value.activation_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(16, value.reload_void)
        size += VoidDetail.ADAPTER.encodedSizeWithTag(17, value.cashout_void)
        return size
      }

      // Writes tags 1 to 17 in ascending order, then the unknown bytes. A field added here must
      // also be added to encodedSize and the reverse encode, because an enclosing message's length
      // prefix is taken from encodedSize.
      override fun encode(writer: ProtoWriter, `value`: GiftCardOperation) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.gift_card)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        // This must use the same default check as encodedSize, or the computed size and the
        // written bytes would disagree.
        if (value.type != GiftCardOperationType.type_unspecified) GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.on_behalf_of)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.created)
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.completed_at)
        if (value.status != GiftCardOperationStatus.status_unspecified) GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.failure_code)
        OperationDetail.ADAPTER.encodeWithTag(writer, 11, value.activation)
        OperationDetail.ADAPTER.encodeWithTag(writer, 12, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 14, value.balance_check)
        VoidDetail.ADAPTER.encodeWithTag(writer, 15, value.activation_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 16, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 17, value.cashout_void)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes come first and tags run from 17 down to 1, because this writer builds the
      // output from the end; the result matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperation) {
        writer.writeBytes(value.unknownFields)
        VoidDetail.ADAPTER.encodeWithTag(writer, 17, value.cashout_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 16, value.reload_void)
        VoidDetail.ADAPTER.encodeWithTag(writer, 15, value.activation_void)
        OperationDetail.ADAPTER.encodeWithTag(writer, 14, value.balance_check)
        OperationDetail.ADAPTER.encodeWithTag(writer, 13, value.cashout)
        OperationDetail.ADAPTER.encodeWithTag(writer, 12, value.reload)
        OperationDetail.ADAPTER.encodeWithTag(writer, 11, value.activation)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.failure_code)
        if (value.status != GiftCardOperationStatus.status_unspecified) GiftCardOperationStatus.ADAPTER.encodeWithTag(writer, 9, value.status)
        ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.completed_at)
        ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 7, value.created)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 6, value.on_behalf_of)
        if (value.type != GiftCardOperationType.type_unspecified) GiftCardOperationType.ADAPTER.encodeWithTag(writer, 5, value.type)
        ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 4, value.livemode)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.gift_card)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): GiftCardOperation {
        var id: String? = null
        var object_: String? = null
        var gift_card: String? = null
        var livemode: Boolean? = null
        var type: GiftCardOperationType = GiftCardOperationType.type_unspecified
        var on_behalf_of: String? = null
        var created: Int? = null
        var completed_at: Long? = null
        var status: GiftCardOperationStatus = GiftCardOperationStatus.status_unspecified
        var failure_code: String? = null
        var activation: OperationDetail? = null
        var reload: OperationDetail? = null
        var cashout: OperationDetail? = null
        var balance_check: OperationDetail? = null
        var activation_void: VoidDetail? = null
        var reload_void: VoidDetail? = null
        var cashout_void: VoidDetail? = null
        // forEachTag runs the block once per tag and returns the bytes of every tag passed to
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> gift_card = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> livemode = ProtoAdapter.BOOL_VALUE.decode(reader)
            // A number that GiftCardOperationType does not know makes its adapter throw. The catch
            // stores the raw number as a varint unknown field under tag 5, so re-encoding still
            // emits it, and type keeps its previous value, which is the default unless tag 5
            // appeared earlier.
            5 -> try {
              type = GiftCardOperationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            7 -> created = ProtoAdapter.INT32_VALUE.decode(reader)
            8 -> completed_at = ProtoAdapter.INT64_VALUE.decode(reader)
            // Same handling as tag 5: an unknown status number is kept as a varint unknown field
            // under tag 9, and status keeps its prior value.
            9 -> try {
              status = GiftCardOperationStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> failure_code = ProtoAdapter.STRING_VALUE.decode(reader)
            // Each detail decodes as a whole nested message, and a repeated tag replaces the
            // earlier detail rather than merging it.
            11 -> activation = OperationDetail.ADAPTER.decode(reader)
            12 -> reload = OperationDetail.ADAPTER.decode(reader)
            13 -> cashout = OperationDetail.ADAPTER.decode(reader)
            14 -> balance_check = OperationDetail.ADAPTER.decode(reader)
            15 -> activation_void = VoidDetail.ADAPTER.decode(reader)
            16 -> reload_void = VoidDetail.ADAPTER.decode(reader)
            17 -> cashout_void = VoidDetail.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperation(
          id = id,
          object_ = object_,
          gift_card = gift_card,
          livemode = livemode,
          type = type,
          on_behalf_of = on_behalf_of,
          created = created,
          completed_at = completed_at,
          status = status,
          failure_code = failure_code,
          activation = activation,
          reload = reload,
          cashout = cashout,
          balance_check = balance_check,
          activation_void = activation_void,
          reload_void = reload_void,
          cashout_void = cashout_void,
          unknownFields = unknownFields
        )
      }

      // Keeps every string, number, flag and enum, including id and gift_card, since none is
      // marked redacted. Each non-null nested detail is redacted through its own adapter, and
      // unknown bytes are cleared at every level.
      override fun redact(`value`: GiftCardOperation): GiftCardOperation = value.copy(
        activation = value.activation?.let(OperationDetail.ADAPTER::redact),
        reload = value.reload?.let(OperationDetail.ADAPTER::redact),
        cashout = value.cashout?.let(OperationDetail.ADAPTER::redact),
        balance_check = value.balance_check?.let(OperationDetail.ADAPTER::redact),
        activation_void = value.activation_void?.let(VoidDetail.ADAPTER::redact),
        reload_void = value.reload_void?.let(VoidDetail.ADAPTER::redact),
        cashout_void = value.cashout_void?.let(VoidDetail.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This builder block is for Kotlin only and hidden from Java: build { } sets fields on a fresh
     * Builder inside the lambda and returns the built operation.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): GiftCardOperation = Builder().apply(body).build()
  }
}
