/*
 * Holds one event of the 'event' oneof as an immutable Wire protobuf message whose eighteen
 * nullable fields allow at most one Counter or Timer to be set at a time. Instances come from the
 * constructor, copy, the Builder, the companion build DSL, decode or redact, and each of these
 * routes ends in the constructor, whose init block rejects more than one non-null field. The
 * companion ADAPTER converts messages to protobuf bytes and back. Its size, encode and decode
 * steps map tags 1 through 18 to the same properties and hand each nested payload to
 * Counter.ADAPTER or Timer.ADAPTER. Bytes with any other tag survive decoding as unknownFields;
 * equality, hashing and encoding carry them along, and redaction drops them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

/**
 * Immutable message with sixteen Counter fields on tags 1–16 and two Timer fields on tags 17–18,
 * all defaulting to null. Each WireField annotation binds a property to its tag, JSON name and
 * adapter, and marks it as part of the shared oneof 'event'; schemaIndex runs 0–17 in declaration
 * order. unknownFields keeps undecoded bytes and defaults to empty. Because every property is a
 * JvmField, Java callers read it as a plain public field.
 */
class TtpiSafScope(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetched",
    oneofName = "event",
    schemaIndex = 0
  )
  @JvmField
  val batch_fetched: Counter? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchFetchFailed",
    oneofName = "event",
    schemaIndex = 1
  )
  @JvmField
  val batch_fetch_failed: Counter? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnriched",
    oneofName = "event",
    schemaIndex = 2
  )
  @JvmField
  val transaction_enriched: Counter? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionEnrichFailed",
    oneofName = "event",
    schemaIndex = 3
  )
  @JvmField
  val transaction_enrich_failed: Counter? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwarded",
    oneofName = "event",
    schemaIndex = 4
  )
  @JvmField
  val transaction_forwarded: Counter? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionForwardFailed",
    oneofName = "event",
    schemaIndex = 5
  )
  @JvmField
  val transaction_forward_failed: Counter? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolved",
    oneofName = "event",
    schemaIndex = 6
  )
  @JvmField
  val batch_resolved: Counter? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchResolutionFailed",
    oneofName = "event",
    schemaIndex = 7
  )
  @JvmField
  val batch_resolution_failed: Counter? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "batchReset",
    oneofName = "event",
    schemaIndex = 8
  )
  @JvmField
  val batch_reset: Counter? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStarted",
    oneofName = "event",
    schemaIndex = 9
  )
  @JvmField
  val session_started: Counter? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionStartFailed",
    oneofName = "event",
    schemaIndex = 10
  )
  @JvmField
  val session_start_failed: Counter? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollected",
    oneofName = "event",
    schemaIndex = 11
  )
  @JvmField
  val transaction_collected: Counter? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "transactionCollectionFailed",
    oneofName = "event",
    schemaIndex = 12
  )
  @JvmField
  val transaction_collection_failed: Counter? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExpired",
    oneofName = "event",
    schemaIndex = 13
  )
  @JvmField
  val session_expired: Counter? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExited",
    oneofName = "event",
    schemaIndex = 14
  )
  @JvmField
  val session_exited: Counter? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
    jsonName = "sessionExitFailed",
    oneofName = "event",
    schemaIndex = 15
  )
  @JvmField
  val session_exit_failed: Counter? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "sessionDuration",
    oneofName = "event",
    schemaIndex = 16
  )
  @JvmField
  val session_duration: Timer? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
    jsonName = "batchProcessingDuration",
    oneofName = "event",
    schemaIndex = 17
  )
  @JvmField
  val batch_processing_duration: Timer? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TtpiSafScope, TtpiSafScope.Builder>(ADAPTER, unknownFields) {

  // This block runs on every construction, including build, copy, decode, redact and the DSL, so
  // any route that leaves two event fields non-null fails here with an IllegalArgumentException
  // carrying the message below. Example: bytes holding both tag 1 and tag 17 decode into
  // batch_fetched and session_duration, countNonNull returns 2, and require throws. Zero non-null
  // fields passes, which gives a message with no event.
  init {
    // Fields of the oneof 'event' are mutually exclusive
    require(countNonNull(batch_fetched, batch_fetch_failed, transaction_enriched,
        transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved,
        batch_resolution_failed, batch_reset, session_started, session_start_failed,
        transaction_collected, transaction_collection_failed, session_expired, session_exited,
        session_exit_failed, session_duration, batch_processing_duration) <= 1) {
      "At most one of batch_fetched, batch_fetch_failed, transaction_enriched, transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved, batch_resolution_failed, batch_reset, session_started, session_start_failed, transaction_collected, transaction_collection_failed, session_expired, session_exited, session_exit_failed, session_duration, batch_processing_duration may be non-null"
    }
  }

  // Copies every property and the unknown bytes into a fresh Builder by plain field assignment
  // rather than through the oneof setters, so nothing is cleared. This message already passed the
  // init check, so the Builder starts with at most one event set. Later changes to the Builder's
  // fields do not affect this message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.batch_fetched = batch_fetched
    builder.batch_fetch_failed = batch_fetch_failed
    builder.transaction_enriched = transaction_enriched
    builder.transaction_enrich_failed = transaction_enrich_failed
    builder.transaction_forwarded = transaction_forwarded
    builder.transaction_forward_failed = transaction_forward_failed
    builder.batch_resolved = batch_resolved
    builder.batch_resolution_failed = batch_resolution_failed
    builder.batch_reset = batch_reset
    builder.session_started = session_started
    builder.session_start_failed = session_start_failed
    builder.transaction_collected = transaction_collected
    builder.transaction_collection_failed = transaction_collection_failed
    builder.session_expired = session_expired
    builder.session_exited = session_exited
    builder.session_exit_failed = session_exit_failed
    builder.session_duration = session_duration
    builder.batch_processing_duration = batch_processing_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only when both are TtpiSafScope, their unknown bytes are equal, and all
  // eighteen fields are equal, where null matches only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpiSafScope) return false
    // Unknown bytes are compared before any field, so two messages with the same event but
    // different leftover bytes from decoding are unequal.
    if (unknownFields != other.unknownFields) return false
    if (batch_fetched != other.batch_fetched) return false
    if (batch_fetch_failed != other.batch_fetch_failed) return false
    if (transaction_enriched != other.transaction_enriched) return false
    if (transaction_enrich_failed != other.transaction_enrich_failed) return false
    if (transaction_forwarded != other.transaction_forwarded) return false
    if (transaction_forward_failed != other.transaction_forward_failed) return false
    if (batch_resolved != other.batch_resolved) return false
    if (batch_resolution_failed != other.batch_resolution_failed) return false
    if (batch_reset != other.batch_reset) return false
    if (session_started != other.session_started) return false
    if (session_start_failed != other.session_start_failed) return false
    if (transaction_collected != other.transaction_collected) return false
    if (transaction_collection_failed != other.transaction_collection_failed) return false
    if (session_expired != other.session_expired) return false
    if (session_exited != other.session_exited) return false
    if (session_exit_failed != other.session_exit_failed) return false
    if (session_duration != other.session_duration) return false
    if (batch_processing_duration != other.batch_processing_duration) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode slot caches the result across calls.
    var result = super.hashCode
    // 0 marks the cache as empty, so a message whose computed hash happens to be exactly 0 runs
    // the whole computation again on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in declaration order as result * 37 + field hash, with 0 for null,
      // and Int arithmetic wraps on overflow. Example: if unknownFields hashes to h and only
      // batch_fetched is set with hash c, this step gives h * 37 + c, and each of the seventeen
      // later steps multiplies by 37 again.
      result = result * 37 + (batch_fetched?.hashCode() ?: 0)
      result = result * 37 + (batch_fetch_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_enriched?.hashCode() ?: 0)
      result = result * 37 + (transaction_enrich_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_forwarded?.hashCode() ?: 0)
      result = result * 37 + (transaction_forward_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_resolved?.hashCode() ?: 0)
      result = result * 37 + (batch_resolution_failed?.hashCode() ?: 0)
      result = result * 37 + (batch_reset?.hashCode() ?: 0)
      result = result * 37 + (session_started?.hashCode() ?: 0)
      result = result * 37 + (session_start_failed?.hashCode() ?: 0)
      result = result * 37 + (transaction_collected?.hashCode() ?: 0)
      result = result * 37 + (transaction_collection_failed?.hashCode() ?: 0)
      result = result * 37 + (session_expired?.hashCode() ?: 0)
      result = result * 37 + (session_exited?.hashCode() ?: 0)
      result = result * 37 + (session_exit_failed?.hashCode() ?: 0)
      result = result * 37 + (session_duration?.hashCode() ?: 0)
      result = result * 37 + (batch_processing_duration?.hashCode() ?: 0)
      // The value is stored only after the full fold, so later calls return at the empty-cache
      // check above.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order, as name=value using each payload's own
  // toString; unknownFields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (batch_fetched != null) result += """batch_fetched=$batch_fetched"""
    if (batch_fetch_failed != null) result += """batch_fetch_failed=$batch_fetch_failed"""
    if (transaction_enriched != null) result += """transaction_enriched=$transaction_enriched"""
    if (transaction_enrich_failed != null) result +=
        """transaction_enrich_failed=$transaction_enrich_failed"""
    if (transaction_forwarded != null) result += """transaction_forwarded=$transaction_forwarded"""
    if (transaction_forward_failed != null) result +=
        """transaction_forward_failed=$transaction_forward_failed"""
    if (batch_resolved != null) result += """batch_resolved=$batch_resolved"""
    if (batch_resolution_failed != null) result +=
        """batch_resolution_failed=$batch_resolution_failed"""
    if (batch_reset != null) result += """batch_reset=$batch_reset"""
    if (session_started != null) result += """session_started=$session_started"""
    if (session_start_failed != null) result += """session_start_failed=$session_start_failed"""
    if (transaction_collected != null) result += """transaction_collected=$transaction_collected"""
    if (transaction_collection_failed != null) result +=
        """transaction_collection_failed=$transaction_collection_failed"""
    if (session_expired != null) result += """session_expired=$session_expired"""
    if (session_exited != null) result += """session_exited=$session_exited"""
    if (session_exit_failed != null) result += """session_exit_failed=$session_exit_failed"""
    if (session_duration != null) result += """session_duration=$session_duration"""
    if (batch_processing_duration != null) result +=
        """batch_processing_duration=$batch_processing_duration"""
    // Example: an empty message prints TtpiSafScope{}, and one holding only batch_reset prints
    // TtpiSafScope{batch_reset=...} with the Counter's own text after the equals sign.
    return result.joinToString(prefix = "TtpiSafScope{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value, and the result is built through the
  // constructor, so the oneof check applies. Example: on a message holding batch_fetched,
  // copy(batch_reset = c) would leave two fields non-null and throw. copy(batch_fetched = null,
  // batch_reset = c) yields a message holding only batch_reset.
  fun copy(
    batch_fetched: Counter? = this.batch_fetched,
    batch_fetch_failed: Counter? = this.batch_fetch_failed,
    transaction_enriched: Counter? = this.transaction_enriched,
    transaction_enrich_failed: Counter? = this.transaction_enrich_failed,
    transaction_forwarded: Counter? = this.transaction_forwarded,
    transaction_forward_failed: Counter? = this.transaction_forward_failed,
    batch_resolved: Counter? = this.batch_resolved,
    batch_resolution_failed: Counter? = this.batch_resolution_failed,
    batch_reset: Counter? = this.batch_reset,
    session_started: Counter? = this.session_started,
    session_start_failed: Counter? = this.session_start_failed,
    transaction_collected: Counter? = this.transaction_collected,
    transaction_collection_failed: Counter? = this.transaction_collection_failed,
    session_expired: Counter? = this.session_expired,
    session_exited: Counter? = this.session_exited,
    session_exit_failed: Counter? = this.session_exit_failed,
    session_duration: Timer? = this.session_duration,
    batch_processing_duration: Timer? = this.batch_processing_duration,
    unknownFields: ByteString = this.unknownFields
  ): TtpiSafScope = TtpiSafScope(batch_fetched, batch_fetch_failed, transaction_enriched,
      transaction_enrich_failed, transaction_forwarded, transaction_forward_failed, batch_resolved,
      batch_resolution_failed, batch_reset, session_started, session_start_failed,
      transaction_collected, transaction_collection_failed, session_expired, session_exited,
      session_exit_failed, session_duration, batch_processing_duration, unknownFields)

  // Mutable counterpart with one public field per message property. Nothing is checked until
  // build, so the fields can briefly hold more than one event. The named setters keep the oneof
  // rule by clearing the other seventeen fields, but assigning a field directly skips that
  // clearing.
  class Builder : Message.Builder<TtpiSafScope, Builder>() {
    // Tag 1 slot. Like every slot below, it starts null in a new Builder and takes the message's
    // value when the Builder comes from newBuilder.
    @JvmField
    var batch_fetched: Counter? = null

    @JvmField
    var batch_fetch_failed: Counter? = null

    @JvmField
    var transaction_enriched: Counter? = null

    @JvmField
    var transaction_enrich_failed: Counter? = null

    @JvmField
    var transaction_forwarded: Counter? = null

    @JvmField
    var transaction_forward_failed: Counter? = null

    @JvmField
    var batch_resolved: Counter? = null

    @JvmField
    var batch_resolution_failed: Counter? = null

    @JvmField
    var batch_reset: Counter? = null

    @JvmField
    var session_started: Counter? = null

    @JvmField
    var session_start_failed: Counter? = null

    @JvmField
    var transaction_collected: Counter? = null

    @JvmField
    var transaction_collection_failed: Counter? = null

    @JvmField
    var session_expired: Counter? = null

    @JvmField
    var session_exited: Counter? = null

    @JvmField
    var session_exit_failed: Counter? = null

    // First of the two Timer slots (tag 17); all sixteen slots before it hold Counter values.
    @JvmField
    var session_duration: Timer? = null

    @JvmField
    var batch_processing_duration: Timer? = null

    // Sets tag 1, nulls the other seventeen event fields, and returns this Builder for chaining.
    // Passing null clears the whole oneof and leaves no event set.
    fun batch_fetched(batch_fetched: Counter?) = apply {
      this.batch_fetched = batch_fetched
      // Other fields in the oneof 'event' are cleared
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 2 setter. The last setter called wins: batch_fetched(a).batch_fetch_failed(b) leaves
    // only b.
    fun batch_fetch_failed(batch_fetch_failed: Counter?) = apply {
      this.batch_fetch_failed = batch_fetch_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 3. Every other event field is reset to null, including any that was assigned directly
    // before this call.
    fun transaction_enriched(transaction_enriched: Counter?) = apply {
      this.transaction_enriched = transaction_enriched
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 4. None of these setters touches bytes added through addUnknownFields, so those survive
    // any switch of event.
    fun transaction_enrich_failed(transaction_enrich_failed: Counter?) = apply {
      this.transaction_enrich_failed = transaction_enrich_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 5. The argument is stored first, and no clearing line below targets
    // transaction_forwarded itself, so the new value is kept.
    fun transaction_forwarded(transaction_forwarded: Counter?) = apply {
      this.transaction_forwarded = transaction_forwarded
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 6. apply returns this same Builder instance, so more setters or build can follow in one
    // chain.
    fun transaction_forward_failed(transaction_forward_failed: Counter?) = apply {
      this.transaction_forward_failed = transaction_forward_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 7 setter; it clears the sixteen Counter fields other than batch_resolved and both Timer
    // fields.
    fun batch_resolved(batch_resolved: Counter?) = apply {
      this.batch_resolved = batch_resolved
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 8. A null argument leaves the Builder with no event at all, which build accepts.
    fun batch_resolution_failed(batch_resolution_failed: Counter?) = apply {
      this.batch_resolution_failed = batch_resolution_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 9. Calling it after a Timer setter discards that Timer value.
    fun batch_reset(batch_reset: Counter?) = apply {
      this.batch_reset = batch_reset
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 10. Because session_start_failed is cleared here, calling session_started and then
    // session_start_failed keeps only the latter.
    fun session_started(session_started: Counter?) = apply {
      this.session_started = session_started
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 11 setter; like the others, it clears every other event field whatever order earlier
    // calls came in.
    fun session_start_failed(session_start_failed: Counter?) = apply {
      this.session_start_failed = session_start_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 12. The previous event value is dropped, not merged with the new one.
    fun transaction_collected(transaction_collected: Counter?) = apply {
      this.transaction_collected = transaction_collected
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 13 setter, with the same clearing as its neighbours.
    fun transaction_collection_failed(transaction_collection_failed: Counter?) = apply {
      this.transaction_collection_failed = transaction_collection_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 14. After this call, build sees exactly one candidate for the oneof check, or none if
    // the argument was null.
    fun session_expired(session_expired: Counter?) = apply {
      this.session_expired = session_expired
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 15, the highest tag whose key still fits one varint byte when encoded.
    fun session_exited(session_exited: Counter?) = apply {
      this.session_exited = session_exited
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exit_failed = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 16. This is the first tag whose key takes two bytes on the wire, although this setter
    // behaves the same as the lower ones.
    fun session_exit_failed(session_exit_failed: Counter?) = apply {
      this.session_exit_failed = session_exit_failed
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_duration = null
      this.batch_processing_duration = null
    }

    // Tag 17 takes a Timer rather than a Counter; the clearing still covers all sixteen Counter
    // fields and the other Timer.
    fun session_duration(session_duration: Timer?) = apply {
      this.session_duration = session_duration
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.batch_processing_duration = null
    }

    // Tag 18 is the last field of the oneof; among the fields it clears, session_duration is the
    // only other Timer.
    fun batch_processing_duration(batch_processing_duration: Timer?) = apply {
      this.batch_processing_duration = batch_processing_duration
      // Other fields in the oneof 'event' are cleared
      this.batch_fetched = null
      this.batch_fetch_failed = null
      this.transaction_enriched = null
      this.transaction_enrich_failed = null
      this.transaction_forwarded = null
      this.transaction_forward_failed = null
      this.batch_resolved = null
      this.batch_resolution_failed = null
      this.batch_reset = null
      this.session_started = null
      this.session_start_failed = null
      this.transaction_collected = null
      this.transaction_collection_failed = null
      this.session_expired = null
      this.session_exited = null
      this.session_exit_failed = null
      this.session_duration = null
    }

    // Passes every field to the constructor, so the init check throws if direct field writes left
    // more than one event non-null. buildUnknownFields supplies the bytes gathered through
    // addUnknownFields, including those copied in by newBuilder.
    override fun build(): TtpiSafScope = TtpiSafScope(
      batch_fetched = batch_fetched,
      batch_fetch_failed = batch_fetch_failed,
      transaction_enriched = transaction_enriched,
      transaction_enrich_failed = transaction_enrich_failed,
      transaction_forwarded = transaction_forwarded,
      transaction_forward_failed = transaction_forward_failed,
      batch_resolved = batch_resolved,
      batch_resolution_failed = batch_resolution_failed,
      batch_reset = batch_reset,
      session_started = session_started,
      session_start_failed = session_start_failed,
      transaction_collected = transaction_collected,
      transaction_collection_failed = transaction_collection_failed,
      session_expired = session_expired,
      session_exited = session_exited,
      session_exit_failed = session_exit_failed,
      session_duration = session_duration,
      batch_processing_duration = batch_processing_duration,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec for this message. LENGTH_DELIMITED means it is written with a length prefix
     * when nested inside another message; the other arguments record the class, the type URL,
     * proto3 syntax and the schema file path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpiSafScope> = object : ProtoAdapter<TtpiSafScope>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpiSafScope::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.offline.TtpiSafScope", 
      Syntax.PROTO_3, 
      null,
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/offline/offline_health.proto"
    ) {
      // Adds the unknown bytes to each field's tagged size. encodedSizeWithTag gives 0 for a null
      // field, so at most one term beyond unknownFields is nonzero. Worked number: a key is (tag
      // << 3) | 2, so tag 15 gives 122, which fits in one varint byte, while tag 16 gives 130 and
      // needs two. The same payload therefore costs one byte more under tags 16–18 than under tags
      // 1–15.
      override fun encodedSize(value: TtpiSafScope): Int = value.unknownFields.size +
          Counter.ADAPTER.encodedSizeWithTag(1, value.batch_fetched) +
          Counter.ADAPTER.encodedSizeWithTag(2, value.batch_fetch_failed) +
          Counter.ADAPTER.encodedSizeWithTag(3, value.transaction_enriched) +
          Counter.ADAPTER.encodedSizeWithTag(4, value.transaction_enrich_failed) +
          Counter.ADAPTER.encodedSizeWithTag(5, value.transaction_forwarded) +
          Counter.ADAPTER.encodedSizeWithTag(6, value.transaction_forward_failed) +
          Counter.ADAPTER.encodedSizeWithTag(7, value.batch_resolved) +
          Counter.ADAPTER.encodedSizeWithTag(8, value.batch_resolution_failed) +
          Counter.ADAPTER.encodedSizeWithTag(9, value.batch_reset) +
          Counter.ADAPTER.encodedSizeWithTag(10, value.session_started) +
          Counter.ADAPTER.encodedSizeWithTag(11, value.session_start_failed) +
          Counter.ADAPTER.encodedSizeWithTag(12, value.transaction_collected) +
          Counter.ADAPTER.encodedSizeWithTag(13, value.transaction_collection_failed) +
          Counter.ADAPTER.encodedSizeWithTag(14, value.session_expired) +
          Counter.ADAPTER.encodedSizeWithTag(15, value.session_exited) +
          Counter.ADAPTER.encodedSizeWithTag(16, value.session_exit_failed) +
          Timer.ADAPTER.encodedSizeWithTag(17, value.session_duration) +
          Timer.ADAPTER.encodedSizeWithTag(18, value.batch_processing_duration)

      // The forward writer emits fields in ascending tag order, writes nothing for null fields,
      // and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: TtpiSafScope) {
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        // The unknown bytes are copied out raw, so tags that decode did not recognise are written
        // back unchanged after the known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end toward the front, so these steps run in
      // exactly the opposite order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpiSafScope) {
        // Written first, so they land at the end of the output. With tag 1 written last and
        // landing at the front, the byte layout matches the forward path.
        writer.writeBytes(value.unknownFields)
        Timer.ADAPTER.encodeWithTag(writer, 18, value.batch_processing_duration)
        Timer.ADAPTER.encodeWithTag(writer, 17, value.session_duration)
        Counter.ADAPTER.encodeWithTag(writer, 16, value.session_exit_failed)
        Counter.ADAPTER.encodeWithTag(writer, 15, value.session_exited)
        Counter.ADAPTER.encodeWithTag(writer, 14, value.session_expired)
        Counter.ADAPTER.encodeWithTag(writer, 13, value.transaction_collection_failed)
        Counter.ADAPTER.encodeWithTag(writer, 12, value.transaction_collected)
        Counter.ADAPTER.encodeWithTag(writer, 11, value.session_start_failed)
        Counter.ADAPTER.encodeWithTag(writer, 10, value.session_started)
        Counter.ADAPTER.encodeWithTag(writer, 9, value.batch_reset)
        Counter.ADAPTER.encodeWithTag(writer, 8, value.batch_resolution_failed)
        Counter.ADAPTER.encodeWithTag(writer, 7, value.batch_resolved)
        Counter.ADAPTER.encodeWithTag(writer, 6, value.transaction_forward_failed)
        Counter.ADAPTER.encodeWithTag(writer, 5, value.transaction_forwarded)
        Counter.ADAPTER.encodeWithTag(writer, 4, value.transaction_enrich_failed)
        Counter.ADAPTER.encodeWithTag(writer, 3, value.transaction_enriched)
        Counter.ADAPTER.encodeWithTag(writer, 2, value.batch_fetch_failed)
        Counter.ADAPTER.encodeWithTag(writer, 1, value.batch_fetched)
      }

      // Starts every field as null and fills in the tags found in the stream. Fields never seen
      // stay null, so empty input decodes to a message with no event and empty unknownFields.
      override fun decode(reader: ProtoReader): TtpiSafScope {
        var batch_fetched: Counter? = null
        var batch_fetch_failed: Counter? = null
        var transaction_enriched: Counter? = null
        var transaction_enrich_failed: Counter? = null
        var transaction_forwarded: Counter? = null
        var transaction_forward_failed: Counter? = null
        var batch_resolved: Counter? = null
        var batch_resolution_failed: Counter? = null
        var batch_reset: Counter? = null
        var session_started: Counter? = null
        var session_start_failed: Counter? = null
        var transaction_collected: Counter? = null
        var transaction_collection_failed: Counter? = null
        var session_expired: Counter? = null
        var session_exited: Counter? = null
        var session_exit_failed: Counter? = null
        var session_duration: Timer? = null
        var batch_processing_duration: Timer? = null
        // forEachTag runs the block once per field key and returns the bytes collected by
        // readUnknownField. Any tag outside 1–18 is kept there rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch simply reassigns, so a repeated tag replaces the earlier value. If the
            // stream holds two different event tags, both variables end up set and the constructor
            // below rejects the message.
            1 -> batch_fetched = Counter.ADAPTER.decode(reader)
            2 -> batch_fetch_failed = Counter.ADAPTER.decode(reader)
            3 -> transaction_enriched = Counter.ADAPTER.decode(reader)
            4 -> transaction_enrich_failed = Counter.ADAPTER.decode(reader)
            5 -> transaction_forwarded = Counter.ADAPTER.decode(reader)
            6 -> transaction_forward_failed = Counter.ADAPTER.decode(reader)
            7 -> batch_resolved = Counter.ADAPTER.decode(reader)
            8 -> batch_resolution_failed = Counter.ADAPTER.decode(reader)
            9 -> batch_reset = Counter.ADAPTER.decode(reader)
            10 -> session_started = Counter.ADAPTER.decode(reader)
            11 -> session_start_failed = Counter.ADAPTER.decode(reader)
            12 -> transaction_collected = Counter.ADAPTER.decode(reader)
            13 -> transaction_collection_failed = Counter.ADAPTER.decode(reader)
            14 -> session_expired = Counter.ADAPTER.decode(reader)
            15 -> session_exited = Counter.ADAPTER.decode(reader)
            16 -> session_exit_failed = Counter.ADAPTER.decode(reader)
            // Tags 17 and 18 decode through Timer.ADAPTER; every lower tag uses Counter.ADAPTER.
            17 -> session_duration = Timer.ADAPTER.decode(reader)
            18 -> batch_processing_duration = Timer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the oneof check to decoded data as well.
        return TtpiSafScope(
          batch_fetched = batch_fetched,
          batch_fetch_failed = batch_fetch_failed,
          transaction_enriched = transaction_enriched,
          transaction_enrich_failed = transaction_enrich_failed,
          transaction_forwarded = transaction_forwarded,
          transaction_forward_failed = transaction_forward_failed,
          batch_resolved = batch_resolved,
          batch_resolution_failed = batch_resolution_failed,
          batch_reset = batch_reset,
          session_started = session_started,
          session_start_failed = session_start_failed,
          transaction_collected = transaction_collected,
          transaction_collection_failed = transaction_collection_failed,
          session_expired = session_expired,
          session_exited = session_exited,
          session_exit_failed = session_exit_failed,
          session_duration = session_duration,
          batch_processing_duration = batch_processing_duration,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each present payload has gone through its own adapter's redact and
      // unknownFields is empty. Null fields stay null, so the copy still holds at most one event
      // and passes the constructor check.
      override fun redact(value: TtpiSafScope): TtpiSafScope = value.copy(
        batch_fetched = value.batch_fetched?.let(Counter.ADAPTER::redact),
        batch_fetch_failed = value.batch_fetch_failed?.let(Counter.ADAPTER::redact),
        transaction_enriched = value.transaction_enriched?.let(Counter.ADAPTER::redact),
        transaction_enrich_failed = value.transaction_enrich_failed?.let(Counter.ADAPTER::redact),
        transaction_forwarded = value.transaction_forwarded?.let(Counter.ADAPTER::redact),
        transaction_forward_failed = value.transaction_forward_failed?.let(Counter.ADAPTER::redact),
        batch_resolved = value.batch_resolved?.let(Counter.ADAPTER::redact),
        batch_resolution_failed = value.batch_resolution_failed?.let(Counter.ADAPTER::redact),
        batch_reset = value.batch_reset?.let(Counter.ADAPTER::redact),
        session_started = value.session_started?.let(Counter.ADAPTER::redact),
        session_start_failed = value.session_start_failed?.let(Counter.ADAPTER::redact),
        transaction_collected = value.transaction_collected?.let(Counter.ADAPTER::redact),
        transaction_collection_failed = value.transaction_collection_failed?.let(Counter.ADAPTER::redact),
        session_expired = value.session_expired?.let(Counter.ADAPTER::redact),
        session_exited = value.session_exited?.let(Counter.ADAPTER::redact),
        session_exit_failed = value.session_exit_failed?.let(Counter.ADAPTER::redact),
        session_duration = value.session_duration?.let(Timer.ADAPTER::redact),
        batch_processing_duration = value.batch_processing_duration?.let(Timer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version stamp for this class, fixed at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * DSL entry point: makes a fresh Builder, runs body on it, then builds, so the result obeys
     * the same oneof check. Example: build { batch_reset(c) } returns a message holding only
     * batch_reset.
     */
    fun build(body: Builder.() -> Unit): TtpiSafScope = Builder().apply(body).build()
  }
}
