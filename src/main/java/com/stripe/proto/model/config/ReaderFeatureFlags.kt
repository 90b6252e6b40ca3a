/*
 * Holds a reader's boolean feature switches plus one optional nested OverflowReaderFeatureFlags
 * message, and converts them to and from proto3 wire bytes through the companion ADAPTER.
 * Instances are immutable. Changes go through copy, or through newBuilder, the setters and build.
 * The Builder starts from the same all-false, null defaults as the constructor. The adapter's
 * encodedSize, both encode methods and decode must all keep the same mapping: tags 1 to 14 for the
 * booleans and tag 15 for the nested message. Bytes for tags this class does not know are kept in
 * unknownFields through decode, builder round-trips and copy, and are written back after the known
 * fields.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Feature switches the backend sends for a reader. Every flag is off unless the backend turns it
 * on; newer flags travel in overflow_reader_feature_flags.
 */
public class ReaderFeatureFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val enable_terminal_surcharging: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val enable_terminal_surcharging_consent: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val enable_dcc: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val enable_reader_collected_data_nfc_uid: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val enable_moto_transactions: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  public val enable_moto_transactions_morph: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  @JvmField
  public val enable_moto_cvv_skip: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  @JvmField
  public val enable_force_pin_entry_for_pi: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  @JvmField
  public val enable_force_pin_entry_for_si: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  @JvmField
  public val enable_monitor_logsystem: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  @JvmField
  public val enable_sqlite_logsystem: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  @JvmField
  public val enable_send_bbpos_debug_logs_to_splunk: Boolean = false,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  @JvmField
  public val disable_summary_state_updater_new_design: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  @JvmField
  public val enable_barcodescanning: Boolean = false,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.model.config.OverflowReaderFeatureFlags#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  public val overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReaderFeatureFlags, ReaderFeatureFlags.Builder>(ADAPTER, unknownFields) {
  // Seeds a fresh Builder with every current value, including the unknownFields bytes. Calling
  // build() on an unmodified builder therefore yields an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.enable_terminal_surcharging = enable_terminal_surcharging
    builder.enable_terminal_surcharging_consent = enable_terminal_surcharging_consent
    builder.enable_dcc = enable_dcc
    builder.enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid
    builder.enable_moto_transactions = enable_moto_transactions
    builder.enable_moto_transactions_morph = enable_moto_transactions_morph
    builder.enable_moto_cvv_skip = enable_moto_cvv_skip
    builder.enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi
    builder.enable_force_pin_entry_for_si = enable_force_pin_entry_for_si
    builder.enable_monitor_logsystem = enable_monitor_logsystem
    builder.enable_sqlite_logsystem = enable_sqlite_logsystem
    builder.enable_send_bbpos_debug_logs_to_splunk = enable_send_bbpos_debug_logs_to_splunk
    builder.disable_summary_state_updater_new_design = disable_summary_state_updater_new_design
    builder.enable_barcodescanning = enable_barcodescanning
    builder.overflow_reader_feature_flags = overflow_reader_feature_flags
    // Without this step, a decode, newBuilder, build round-trip would lose the fields from tags
    // this class does not know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two instances are equal only when every flag, the nested overflow message and the raw
  // unknownFields bytes all match. A message decoded from bytes that carry an extra unknown tag is
  // therefore not equal to one built in code with the same flags.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderFeatureFlags) return false
    // This is a plain byte comparison, so the same unknown fields stored in a different order make
    // two instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (enable_terminal_surcharging != other.enable_terminal_surcharging) return false
    if (enable_terminal_surcharging_consent != other.enable_terminal_surcharging_consent) return false
    if (enable_dcc != other.enable_dcc) return false
    if (enable_reader_collected_data_nfc_uid != other.enable_reader_collected_data_nfc_uid) return false
    if (enable_moto_transactions != other.enable_moto_transactions) return false
    if (enable_moto_transactions_morph != other.enable_moto_transactions_morph) return false
    if (enable_moto_cvv_skip != other.enable_moto_cvv_skip) return false
    if (enable_force_pin_entry_for_pi != other.enable_force_pin_entry_for_pi) return false
    if (enable_force_pin_entry_for_si != other.enable_force_pin_entry_for_si) return false
    if (enable_monitor_logsystem != other.enable_monitor_logsystem) return false
    if (enable_sqlite_logsystem != other.enable_sqlite_logsystem) return false
    if (enable_send_bbpos_debug_logs_to_splunk != other.enable_send_bbpos_debug_logs_to_splunk) return false
    if (disable_summary_state_updater_new_design != other.disable_summary_state_updater_new_design) return false
    if (enable_barcodescanning != other.enable_barcodescanning) return false
    // Delegates to the nested message's equals. Two nulls compare equal, and null never equals a
    // present message.
    if (overflow_reader_feature_flags != other.overflow_reader_feature_flags) return false
    return true
  }

  // Computes the hash once and caches it in the hashCode field inherited from Message, using 0 as
  // the not-yet-computed marker. If the combined value happens to be 0, it is recomputed on every
  // call, which yields the same result because every field is a val.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. A Boolean
      // hashes to 1231 when true and 1237 when false, so a running value of 10 becomes 10 * 37 +
      // 1231 = 1601 when this flag is on. Int overflow simply wraps around.
      result = result * 37 + enable_terminal_surcharging.hashCode()
      result = result * 37 + enable_terminal_surcharging_consent.hashCode()
      result = result * 37 + enable_dcc.hashCode()
      result = result * 37 + enable_reader_collected_data_nfc_uid.hashCode()
      result = result * 37 + enable_moto_transactions.hashCode()
      result = result * 37 + enable_moto_transactions_morph.hashCode()
      result = result * 37 + enable_moto_cvv_skip.hashCode()
      result = result * 37 + enable_force_pin_entry_for_pi.hashCode()
      result = result * 37 + enable_force_pin_entry_for_si.hashCode()
      result = result * 37 + enable_monitor_logsystem.hashCode()
      result = result * 37 + enable_sqlite_logsystem.hashCode()
      result = result * 37 + enable_send_bbpos_debug_logs_to_splunk.hashCode()
      result = result * 37 + disable_summary_state_updater_new_design.hashCode()
      result = result * 37 + enable_barcodescanning.hashCode()
      // A null overflow message contributes 0, which matches equals treating two nulls as equal.
      result = result * 37 + (overflow_reader_feature_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Every boolean is printed even when false, while the overflow message appears only when
  // present, e.g. ReaderFeatureFlags{enable_terminal_surcharging=false, enable_dcc=true, ...,
  // enable_barcodescanning=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_terminal_surcharging=$enable_terminal_surcharging"""
    result += """enable_terminal_surcharging_consent=$enable_terminal_surcharging_consent"""
    result += """enable_dcc=$enable_dcc"""
    result += """enable_reader_collected_data_nfc_uid=$enable_reader_collected_data_nfc_uid"""
    result += """enable_moto_transactions=$enable_moto_transactions"""
    result += """enable_moto_transactions_morph=$enable_moto_transactions_morph"""
    result += """enable_moto_cvv_skip=$enable_moto_cvv_skip"""
    result += """enable_force_pin_entry_for_pi=$enable_force_pin_entry_for_pi"""
    result += """enable_force_pin_entry_for_si=$enable_force_pin_entry_for_si"""
    result += """enable_monitor_logsystem=$enable_monitor_logsystem"""
    result += """enable_sqlite_logsystem=$enable_sqlite_logsystem"""
    result += """enable_send_bbpos_debug_logs_to_splunk=$enable_send_bbpos_debug_logs_to_splunk"""
    result += """disable_summary_state_updater_new_design=$disable_summary_state_updater_new_design"""
    result += """enable_barcodescanning=$enable_barcodescanning"""
    if (overflow_reader_feature_flags != null) result += """overflow_reader_feature_flags=$overflow_reader_feature_flags"""
    return result.joinToString(prefix = "ReaderFeatureFlags{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the given fields replaced and all others carried over,
  // unknownFields included. It does not go through a Builder. The adapter's redact relies on it to
  // swap in a redacted overflow message and empty unknown bytes.
  public fun copy(
    enable_terminal_surcharging: Boolean = this.enable_terminal_surcharging,
    enable_terminal_surcharging_consent: Boolean = this.enable_terminal_surcharging_consent,
    enable_dcc: Boolean = this.enable_dcc,
    enable_reader_collected_data_nfc_uid: Boolean = this.enable_reader_collected_data_nfc_uid,
    enable_moto_transactions: Boolean = this.enable_moto_transactions,
    enable_moto_transactions_morph: Boolean = this.enable_moto_transactions_morph,
    enable_moto_cvv_skip: Boolean = this.enable_moto_cvv_skip,
    enable_force_pin_entry_for_pi: Boolean = this.enable_force_pin_entry_for_pi,
    enable_force_pin_entry_for_si: Boolean = this.enable_force_pin_entry_for_si,
    enable_monitor_logsystem: Boolean = this.enable_monitor_logsystem,
    enable_sqlite_logsystem: Boolean = this.enable_sqlite_logsystem,
    enable_send_bbpos_debug_logs_to_splunk: Boolean = this.enable_send_bbpos_debug_logs_to_splunk,
    disable_summary_state_updater_new_design: Boolean = this.disable_summary_state_updater_new_design,
    enable_barcodescanning: Boolean = this.enable_barcodescanning,
    overflow_reader_feature_flags: OverflowReaderFeatureFlags? = this.overflow_reader_feature_flags,
    unknownFields: ByteString = this.unknownFields,
  ): ReaderFeatureFlags = ReaderFeatureFlags(enable_terminal_surcharging, enable_terminal_surcharging_consent, enable_dcc, enable_reader_collected_data_nfc_uid, enable_moto_transactions, enable_moto_transactions_morph, enable_moto_cvv_skip, enable_force_pin_entry_for_pi, enable_force_pin_entry_for_si, enable_monitor_logsystem, enable_sqlite_logsystem, enable_send_bbpos_debug_logs_to_splunk, disable_summary_state_updater_new_design, enable_barcodescanning, overflow_reader_feature_flags, unknownFields)

  // Mutable counterpart used by newBuilder and the companion build DSL. Its defaults mirror the
  // constructor's, so any flag left unset builds as false and the overflow message as null. The
  // builder holds its own copies of the values, so setting them never changes the instance it was
  // taken from.
  public class Builder : Message.Builder<ReaderFeatureFlags, Builder>() {
    // The fields are public JvmFields, so Java callers can assign them directly instead of using
    // the chained setters below.
    @JvmField
    public var enable_terminal_surcharging: Boolean = false

    @JvmField
    public var enable_terminal_surcharging_consent: Boolean = false

    @JvmField
    public var enable_dcc: Boolean = false

    @JvmField
    public var enable_reader_collected_data_nfc_uid: Boolean = false

    @JvmField
    public var enable_moto_transactions: Boolean = false

    @JvmField
    public var enable_moto_transactions_morph: Boolean = false

    @JvmField
    public var enable_moto_cvv_skip: Boolean = false

    @JvmField
    public var enable_force_pin_entry_for_pi: Boolean = false

    @JvmField
    public var enable_force_pin_entry_for_si: Boolean = false

    @JvmField
    public var enable_monitor_logsystem: Boolean = false

    @JvmField
    public var enable_sqlite_logsystem: Boolean = false

    @JvmField
    public var enable_send_bbpos_debug_logs_to_splunk: Boolean = false

    @JvmField
    public var disable_summary_state_updater_new_design: Boolean = false

    @JvmField
    public var enable_barcodescanning: Boolean = false

    // Stays null unless set. A null value here means tag 15 is left out of the encoded bytes
    // entirely.
    @JvmField
    public var overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null

    // Each setter assigns one field and returns this builder so calls can be chained, e.g.
    // Builder().enable_dcc(true).enable_moto_transactions(true).build().
    public fun enable_terminal_surcharging(enable_terminal_surcharging: Boolean): Builder {
      this.enable_terminal_surcharging = enable_terminal_surcharging
      return this
    }

    public fun enable_terminal_surcharging_consent(enable_terminal_surcharging_consent: Boolean): Builder {
      this.enable_terminal_surcharging_consent = enable_terminal_surcharging_consent
      return this
    }

    public fun enable_dcc(enable_dcc: Boolean): Builder {
      this.enable_dcc = enable_dcc
      return this
    }

    public fun enable_reader_collected_data_nfc_uid(enable_reader_collected_data_nfc_uid: Boolean): Builder {
      this.enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid
      return this
    }

    public fun enable_moto_transactions(enable_moto_transactions: Boolean): Builder {
      this.enable_moto_transactions = enable_moto_transactions
      return this
    }

    public fun enable_moto_transactions_morph(enable_moto_transactions_morph: Boolean): Builder {
      this.enable_moto_transactions_morph = enable_moto_transactions_morph
      return this
    }

    public fun enable_moto_cvv_skip(enable_moto_cvv_skip: Boolean): Builder {
      this.enable_moto_cvv_skip = enable_moto_cvv_skip
      return this
    }

    public fun enable_force_pin_entry_for_pi(enable_force_pin_entry_for_pi: Boolean): Builder {
      this.enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi
      return this
    }

    public fun enable_force_pin_entry_for_si(enable_force_pin_entry_for_si: Boolean): Builder {
      this.enable_force_pin_entry_for_si = enable_force_pin_entry_for_si
      return this
    }

    public fun enable_monitor_logsystem(enable_monitor_logsystem: Boolean): Builder {
      this.enable_monitor_logsystem = enable_monitor_logsystem
      return this
    }

    public fun enable_sqlite_logsystem(enable_sqlite_logsystem: Boolean): Builder {
      this.enable_sqlite_logsystem = enable_sqlite_logsystem
      return this
    }

    public fun enable_send_bbpos_debug_logs_to_splunk(enable_send_bbpos_debug_logs_to_splunk: Boolean): Builder {
      this.enable_send_bbpos_debug_logs_to_splunk = enable_send_bbpos_debug_logs_to_splunk
      return this
    }

    public fun disable_summary_state_updater_new_design(disable_summary_state_updater_new_design: Boolean): Builder {
      this.disable_summary_state_updater_new_design = disable_summary_state_updater_new_design
      return this
    }

    public fun enable_barcodescanning(enable_barcodescanning: Boolean): Builder {
      this.enable_barcodescanning = enable_barcodescanning
      return this
    }

    // Accepts null, which clears a previously set overflow message.
    public fun overflow_reader_feature_flags(overflow_reader_feature_flags: OverflowReaderFeatureFlags?): Builder {
      this.overflow_reader_feature_flags = overflow_reader_feature_flags
      return this
    }

    // Creates the immutable message from the current field values. buildUnknownFields() hands over
    // whatever raw bytes were added through addUnknownFields, such as those newBuilder copied in.
    override fun build(): ReaderFeatureFlags = ReaderFeatureFlags(
      enable_terminal_surcharging = enable_terminal_surcharging,
      enable_terminal_surcharging_consent = enable_terminal_surcharging_consent,
      enable_dcc = enable_dcc,
      enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid,
      enable_moto_transactions = enable_moto_transactions,
      enable_moto_transactions_morph = enable_moto_transactions_morph,
      enable_moto_cvv_skip = enable_moto_cvv_skip,
      enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi,
      enable_force_pin_entry_for_si = enable_force_pin_entry_for_si,
      enable_monitor_logsystem = enable_monitor_logsystem,
      enable_sqlite_logsystem = enable_sqlite_logsystem,
      enable_send_bbpos_debug_logs_to_splunk = enable_send_bbpos_debug_logs_to_splunk,
      disable_summary_state_updater_new_design = disable_summary_state_updater_new_design,
      enable_barcodescanning = enable_barcodescanning,
      overflow_reader_feature_flags = overflow_reader_feature_flags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter this class passes to Message. The type URL names the message when it is packed
     * inside a protobuf Any. PROTO_3 selects proto3 rules, under which a field at its default
     * (false, or null for the nested message) is not written.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ReaderFeatureFlags> = object : ProtoAdapter<ReaderFeatureFlags>(
      FieldEncoding.LENGTH_DELIMITED,
      ReaderFeatureFlags::class,
      "type.googleapis.com/com.stripe.proto.model.config.ReaderFeatureFlags",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/config/reader_feature_flags.proto"
    ) {
      // Must return exactly the byte count that encode writes, because an enclosing message's
      // length prefix is taken from it. Each true flag costs 2 bytes: a one-byte key (tag 1 gives
      // (1 << 3) | 0 = 8) plus a one-byte varint 1. A message with three flags on and nothing else
      // therefore takes 6 bytes.
      override fun encodedSize(`value`: ReaderFeatureFlags): Int {
        var size = value.unknownFields.size
        // The != false guard mirrors encode: a false flag adds nothing, because proto3 leaves out
        // fields at their default value.
        if (value.enable_terminal_surcharging != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_terminal_surcharging)
        if (value.enable_terminal_surcharging_consent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_terminal_surcharging_consent)
        if (value.enable_dcc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable_dcc)
        if (value.enable_reader_collected_data_nfc_uid != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_moto_transactions != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.enable_moto_transactions)
        if (value.enable_moto_transactions_morph != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.enable_moto_transactions_morph)
        if (value.enable_moto_cvv_skip != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.enable_moto_cvv_skip)
        if (value.enable_force_pin_entry_for_pi != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_force_pin_entry_for_pi)
        if (value.enable_force_pin_entry_for_si != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_force_pin_entry_for_si)
        if (value.enable_monitor_logsystem != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.enable_monitor_logsystem)
        if (value.enable_sqlite_logsystem != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.enable_sqlite_logsystem)
        if (value.enable_send_bbpos_debug_logs_to_splunk != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.enable_send_bbpos_debug_logs_to_splunk)
        if (value.disable_summary_state_updater_new_design != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.disable_summary_state_updater_new_design)
        if (value.enable_barcodescanning != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(14, value.enable_barcodescanning)
        // No null check is needed here, because Wire's encodedSizeWithTag counts 0 bytes for a
        // null value. For a present message, the key for tag 15 is one byte ((15 << 3) | 2 = 122),
        // followed by a varint length and the nested message's own encoded size.
        size += OverflowReaderFeatureFlags.ADAPTER.encodedSizeWithTag(15, value.overflow_reader_feature_flags)
        return size
      }

      // Writes the known fields in ascending tag order, then appends the unknown bytes unchanged.
      // A decoded message thus re-emits its unrecognized fields as they arrived, but moved after
      // the known ones.
      override fun encode(writer: ProtoWriter, `value`: ReaderFeatureFlags) {
        // Each guard must match the one in encodedSize for the same tag. If they disagree, the
        // size declared for an enclosing message would not match the bytes actually written.
        if (value.enable_terminal_surcharging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_terminal_surcharging)
        if (value.enable_terminal_surcharging_consent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_terminal_surcharging_consent)
        if (value.enable_dcc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_dcc)
        if (value.enable_reader_collected_data_nfc_uid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_moto_transactions != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_moto_transactions)
        if (value.enable_moto_transactions_morph != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_moto_transactions_morph)
        if (value.enable_moto_cvv_skip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_moto_cvv_skip)
        if (value.enable_force_pin_entry_for_pi != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_force_pin_entry_for_pi)
        if (value.enable_force_pin_entry_for_si != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_force_pin_entry_for_si)
        if (value.enable_monitor_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_monitor_logsystem)
        if (value.enable_sqlite_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enable_sqlite_logsystem)
        if (value.enable_send_bbpos_debug_logs_to_splunk != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enable_send_bbpos_debug_logs_to_splunk)
        if (value.disable_summary_state_updater_new_design != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.disable_summary_state_updater_new_design)
        if (value.enable_barcodescanning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.enable_barcodescanning)
        // Writes nothing when the overflow message is null; otherwise it writes the tag, the
        // length and the nested bytes.
        OverflowReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 15, value.overflow_reader_feature_flags)
        writer.writeBytes(value.unknownFields)
      }

      // Variant for Wire's ReverseProtoWriter, which fills its buffer from the end backwards.
      // Writing the unknown fields first and then tags 15 down to 1 makes the final bytes come out
      // in the same order as the forward encode. Any new field must be inserted at the mirrored
      // position here.
      override fun encode(writer: ReverseProtoWriter, `value`: ReaderFeatureFlags) {
        writer.writeBytes(value.unknownFields)
        OverflowReaderFeatureFlags.ADAPTER.encodeWithTag(writer, 15, value.overflow_reader_feature_flags)
        if (value.enable_barcodescanning != false) ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.enable_barcodescanning)
        if (value.disable_summary_state_updater_new_design != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.disable_summary_state_updater_new_design)
        if (value.enable_send_bbpos_debug_logs_to_splunk != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enable_send_bbpos_debug_logs_to_splunk)
        if (value.enable_sqlite_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.enable_sqlite_logsystem)
        if (value.enable_monitor_logsystem != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.enable_monitor_logsystem)
        if (value.enable_force_pin_entry_for_si != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_force_pin_entry_for_si)
        if (value.enable_force_pin_entry_for_pi != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_force_pin_entry_for_pi)
        if (value.enable_moto_cvv_skip != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.enable_moto_cvv_skip)
        if (value.enable_moto_transactions_morph != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.enable_moto_transactions_morph)
        if (value.enable_moto_transactions != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.enable_moto_transactions)
        if (value.enable_reader_collected_data_nfc_uid != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_reader_collected_data_nfc_uid)
        if (value.enable_dcc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable_dcc)
        if (value.enable_terminal_surcharging_consent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_terminal_surcharging_consent)
        if (value.enable_terminal_surcharging != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_terminal_surcharging)
      }

      // Starts every field at its proto3 default, then lets forEachTag walk the tags present in
      // the input. A flag missing from the bytes therefore decodes as false, exactly like one sent
      // as false.
      override fun decode(reader: ProtoReader): ReaderFeatureFlags {
        var enable_terminal_surcharging: Boolean = false
        var enable_terminal_surcharging_consent: Boolean = false
        var enable_dcc: Boolean = false
        var enable_reader_collected_data_nfc_uid: Boolean = false
        var enable_moto_transactions: Boolean = false
        var enable_moto_transactions_morph: Boolean = false
        var enable_moto_cvv_skip: Boolean = false
        var enable_force_pin_entry_for_pi: Boolean = false
        var enable_force_pin_entry_for_si: Boolean = false
        var enable_monitor_logsystem: Boolean = false
        var enable_sqlite_logsystem: Boolean = false
        var enable_send_bbpos_debug_logs_to_splunk: Boolean = false
        var disable_summary_state_updater_new_design: Boolean = false
        var enable_barcodescanning: Boolean = false
        var overflow_reader_feature_flags: OverflowReaderFeatureFlags? = null
        // forEachTag returns the bytes of every field routed to readUnknownField, and they become
        // the new instance's unknownFields. A tag this when block does not list, such as one from
        // a newer schema, lands there rather than being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the same tag appears more than once, each assignment replaces the earlier value,
            // so the last occurrence wins.
            1 -> enable_terminal_surcharging = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_terminal_surcharging_consent = ProtoAdapter.BOOL.decode(reader)
            3 -> enable_dcc = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_reader_collected_data_nfc_uid = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_moto_transactions = ProtoAdapter.BOOL.decode(reader)
            6 -> enable_moto_transactions_morph = ProtoAdapter.BOOL.decode(reader)
            7 -> enable_moto_cvv_skip = ProtoAdapter.BOOL.decode(reader)
            8 -> enable_force_pin_entry_for_pi = ProtoAdapter.BOOL.decode(reader)
            9 -> enable_force_pin_entry_for_si = ProtoAdapter.BOOL.decode(reader)
            10 -> enable_monitor_logsystem = ProtoAdapter.BOOL.decode(reader)
            11 -> enable_sqlite_logsystem = ProtoAdapter.BOOL.decode(reader)
            12 -> enable_send_bbpos_debug_logs_to_splunk = ProtoAdapter.BOOL.decode(reader)
            13 -> disable_summary_state_updater_new_design = ProtoAdapter.BOOL.decode(reader)
            14 -> enable_barcodescanning = ProtoAdapter.BOOL.decode(reader)
            // The only field decoded through another message's adapter. As with the booleans, a
            // repeated tag 15 replaces the nested message read before it.
            15 -> overflow_reader_feature_flags = OverflowReaderFeatureFlags.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is constructed only after every tag has been consumed, so it is complete
        // when it is created.
        return ReaderFeatureFlags(
          enable_terminal_surcharging = enable_terminal_surcharging,
          enable_terminal_surcharging_consent = enable_terminal_surcharging_consent,
          enable_dcc = enable_dcc,
          enable_reader_collected_data_nfc_uid = enable_reader_collected_data_nfc_uid,
          enable_moto_transactions = enable_moto_transactions,
          enable_moto_transactions_morph = enable_moto_transactions_morph,
          enable_moto_cvv_skip = enable_moto_cvv_skip,
          enable_force_pin_entry_for_pi = enable_force_pin_entry_for_pi,
          enable_force_pin_entry_for_si = enable_force_pin_entry_for_si,
          enable_monitor_logsystem = enable_monitor_logsystem,
          enable_sqlite_logsystem = enable_sqlite_logsystem,
          enable_send_bbpos_debug_logs_to_splunk = enable_send_bbpos_debug_logs_to_splunk,
          disable_summary_state_updater_new_design = disable_summary_state_updater_new_design,
          enable_barcodescanning = enable_barcodescanning,
          overflow_reader_feature_flags = overflow_reader_feature_flags,
          unknownFields = unknownFields
        )
      }

      // Keeps every boolean flag as it is and replaces a present overflow message with the result
      // of its own adapter's redact, leaving null as null. It also drops the unknown bytes, whose
      // content this class cannot inspect.
      override fun redact(`value`: ReaderFeatureFlags): ReaderFeatureFlags = value.copy(
        overflow_reader_feature_flags = value.overflow_reader_feature_flags?.let(OverflowReaderFeatureFlags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL entry point, e.g. ReaderFeatureFlags.build { enable_dcc = true }. The lambda
     * runs on a fresh Builder, so unset flags stay false. JvmSynthetic hides it from Java, which
     * uses Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReaderFeatureFlags = Builder().apply(body).build()
  }
}
