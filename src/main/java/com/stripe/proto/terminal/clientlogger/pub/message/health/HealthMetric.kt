/*
 * Groups optional health data from seven domain messages under tags 1 to 7. Each member is written
 * as a nested length-delimited message through that domain's own ADAPTER. Nothing in the
 * constructor, builder or adapter limits how many members are set, so encoding writes every
 * non-null one. decode fills locals tag by tag and constructs the message at the end, and redact
 * delegates to each domain's adapter. Every method lists the members in the same order, and any
 * added member must appear in each of them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A health metric, filed under the domain it belongs to; one domain member is set.
 */
public class HealthMetric(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val logsystem: LogSystemDomain? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val gift_card: GiftCardDomain? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val reader_: ReaderDomain? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val bbpos: BbposDomain? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val forms: FormsDomain? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain#ADAPTER",
    schemaIndex = 5
  )
  @JvmField
  public val tipping: TippingDomain? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  public val connectivity: ConnectivityDomain? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HealthMetric, HealthMetric.Builder>(ADAPTER, unknownFields) {
  // Transfers all seven domain references plus the unknown bytes, so build() on the result yields
  // an equal metric.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.logsystem = logsystem
    builder.gift_card = gift_card
    builder.reader_ = reader_
    builder.bbpos = bbpos
    builder.forms = forms
    builder.tipping = tipping
    builder.connectivity = connectivity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then each domain with its own equals, with two nulls
  // counting as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthMetric) return false
    if (unknownFields != other.unknownFields) return false
    if (logsystem != other.logsystem) return false
    if (gift_card != other.gift_card) return false
    if (reader_ != other.reader_) return false
    if (bbpos != other.bbpos) return false
    if (forms != other.forms) return false
    if (tipping != other.tipping) return false
    if (connectivity != other.connectivity) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds seven members into the unknown-field hash with a factor of 37, using 0 for a null
    // member. With every member null and no unknown bytes the value is 37^7 = 94931877133, which
    // wraps in Int arithmetic to 442596621. The result is cached in the base class, where 0 means
    // not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (logsystem?.hashCode() ?: 0)
      result = result * 37 + (gift_card?.hashCode() ?: 0)
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (bbpos?.hashCode() ?: 0)
      result = result * 37 + (forms?.hashCode() ?: 0)
      result = result * 37 + (tipping?.hashCode() ?: 0)
      result = result * 37 + (connectivity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only members that are set are printed, each through its domain's own toString, so a metric
    // with no members prints HealthMetric{}.
    if (logsystem != null) result += """logsystem=$logsystem"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    if (reader_ != null) result += """reader_=$reader_"""
    if (bbpos != null) result += """bbpos=$bbpos"""
    if (forms != null) result += """forms=$forms"""
    if (tipping != null) result += """tipping=$tipping"""
    if (connectivity != null) result += """connectivity=$connectivity"""
    return result.joinToString(prefix = "HealthMetric{", separator = ", ", postfix = "}")
  }

  // Named defaults let a caller replace one domain. For example, copy(tipping = null) clears that
  // member while keeping the rest and the unknown bytes.
  public fun copy(
    logsystem: LogSystemDomain? = this.logsystem,
    gift_card: GiftCardDomain? = this.gift_card,
    reader_: ReaderDomain? = this.reader_,
    bbpos: BbposDomain? = this.bbpos,
    forms: FormsDomain? = this.forms,
    tipping: TippingDomain? = this.tipping,
    connectivity: ConnectivityDomain? = this.connectivity,
    unknownFields: ByteString = this.unknownFields,
  ): HealthMetric = HealthMetric(logsystem, gift_card, reader_, bbpos, forms, tipping, connectivity, unknownFields)

  public class Builder : Message.Builder<HealthMetric, Builder>() {
    @JvmField
    public var logsystem: LogSystemDomain? = null

    @JvmField
    public var gift_card: GiftCardDomain? = null

    @JvmField
    public var reader_: ReaderDomain? = null

    @JvmField
    public var bbpos: BbposDomain? = null

    @JvmField
    public var forms: FormsDomain? = null

    @JvmField
    public var tipping: TippingDomain? = null

    @JvmField
    public var connectivity: ConnectivityDomain? = null

    // Setters accept null, which clears a member that newBuilder copied in.
    public fun logsystem(logsystem: LogSystemDomain?): Builder {
      this.logsystem = logsystem
      return this
    }

    public fun gift_card(gift_card: GiftCardDomain?): Builder {
      this.gift_card = gift_card
      return this
    }

    public fun reader_(reader_: ReaderDomain?): Builder {
      this.reader_ = reader_
      return this
    }

    public fun bbpos(bbpos: BbposDomain?): Builder {
      this.bbpos = bbpos
      return this
    }

    public fun forms(forms: FormsDomain?): Builder {
      this.forms = forms
      return this
    }

    public fun tipping(tipping: TippingDomain?): Builder {
      this.tipping = tipping
      return this
    }

    public fun connectivity(connectivity: ConnectivityDomain?): Builder {
      this.connectivity = connectivity
      return this
    }

    // Builds without checking which members are set, so any combination, including none, is
    // accepted.
    override fun build(): HealthMetric = HealthMetric(
      logsystem = logsystem,
      gift_card = gift_card,
      reader_ = reader_,
      bbpos = bbpos,
      forms = forms,
      tipping = tipping,
      connectivity = connectivity,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED encoding means a metric nested in another message is written as a length
     * prefix followed by the body this adapter produces.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HealthMetric> = object : ProtoAdapter<HealthMetric>(
      FieldEncoding.LENGTH_DELIMITED,
      HealthMetric::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/health_metric.proto"
    ) {
      override fun encodedSize(`value`: HealthMetric): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null member, so unset domains need no explicit check.
        // A set member costs a 1-byte key, a length varint and the domain's own size.
        size += LogSystemDomain.ADAPTER.encodedSizeWithTag(1, value.logsystem)
        size += GiftCardDomain.ADAPTER.encodedSizeWithTag(2, value.gift_card)
        size += ReaderDomain.ADAPTER.encodedSizeWithTag(3, value.reader_)
        size += BbposDomain.ADAPTER.encodedSizeWithTag(4, value.bbpos)
        size += FormsDomain.ADAPTER.encodedSizeWithTag(5, value.forms)
        size += TippingDomain.ADAPTER.encodedSizeWithTag(6, value.tipping)
        size += ConnectivityDomain.ADAPTER.encodedSizeWithTag(7, value.connectivity)
        return size
      }

      // Members go out in ascending tag order, followed by the unknown bytes. Each nested member's
      // length prefix comes from its domain's encodedSize, so sizes and bodies must agree.
      override fun encode(writer: ProtoWriter, `value`: HealthMetric) {
        LogSystemDomain.ADAPTER.encodeWithTag(writer, 1, value.logsystem)
        GiftCardDomain.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        ReaderDomain.ADAPTER.encodeWithTag(writer, 3, value.reader_)
        BbposDomain.ADAPTER.encodeWithTag(writer, 4, value.bbpos)
        FormsDomain.ADAPTER.encodeWithTag(writer, 5, value.forms)
        TippingDomain.ADAPTER.encodeWithTag(writer, 6, value.tipping)
        ConnectivityDomain.ADAPTER.encodeWithTag(writer, 7, value.connectivity)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder but runs from the end of the buffer: unknown bytes first, then
      // tags 7 down to 1, giving the same final layout.
      override fun encode(writer: ReverseProtoWriter, `value`: HealthMetric) {
        writer.writeBytes(value.unknownFields)
        ConnectivityDomain.ADAPTER.encodeWithTag(writer, 7, value.connectivity)
        TippingDomain.ADAPTER.encodeWithTag(writer, 6, value.tipping)
        FormsDomain.ADAPTER.encodeWithTag(writer, 5, value.forms)
        BbposDomain.ADAPTER.encodeWithTag(writer, 4, value.bbpos)
        ReaderDomain.ADAPTER.encodeWithTag(writer, 3, value.reader_)
        GiftCardDomain.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        LogSystemDomain.ADAPTER.encodeWithTag(writer, 1, value.logsystem)
      }

      override fun decode(reader: ProtoReader): HealthMetric {
        // All locals start null, so a tag missing from the input leaves that member unset.
        var logsystem: LogSystemDomain? = null
        var gift_card: GiftCardDomain? = null
        var reader_: ReaderDomain? = null
        var bbpos: BbposDomain? = null
        var forms: FormsDomain? = null
        var tipping: TippingDomain? = null
        var connectivity: ConnectivityDomain? = null
        // forEachTag reads to the end of this message's bytes and returns whatever
        // readUnknownField collected, which becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each domain tag decodes a whole nested message. If a tag repeats, the later message
            // replaces the earlier one rather than merging with it.
            1 -> logsystem = LogSystemDomain.ADAPTER.decode(reader)
            2 -> gift_card = GiftCardDomain.ADAPTER.decode(reader)
            3 -> reader_ = ReaderDomain.ADAPTER.decode(reader)
            4 -> bbpos = BbposDomain.ADAPTER.decode(reader)
            5 -> forms = FormsDomain.ADAPTER.decode(reader)
            6 -> tipping = TippingDomain.ADAPTER.decode(reader)
            7 -> connectivity = ConnectivityDomain.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded locals feed the constructor directly, along with the collected unknown
        // bytes.
        return HealthMetric(
          logsystem = logsystem,
          gift_card = gift_card,
          reader_ = reader_,
          bbpos = bbpos,
          forms = forms,
          tipping = tipping,
          connectivity = connectivity,
          unknownFields = unknownFields
        )
      }

      // Each non-null domain is passed through its own adapter's redact, nulls stay null, and the
      // unknown bytes are dropped. What gets removed inside a domain is decided by that domain's
      // adapter.
      override fun redact(`value`: HealthMetric): HealthMetric = value.copy(
        logsystem = value.logsystem?.let(LogSystemDomain.ADAPTER::redact),
        gift_card = value.gift_card?.let(GiftCardDomain.ADAPTER::redact),
        reader_ = value.reader_?.let(ReaderDomain.ADAPTER::redact),
        bbpos = value.bbpos?.let(BbposDomain.ADAPTER::redact),
        forms = value.forms?.let(FormsDomain.ADAPTER::redact),
        tipping = value.tipping?.let(TippingDomain.ADAPTER::redact),
        connectivity = value.connectivity?.let(ConnectivityDomain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder, e.g. build { tipping = t }, and returns the built
     * metric.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): HealthMetric = Builder().apply(body).build()
  }
}
