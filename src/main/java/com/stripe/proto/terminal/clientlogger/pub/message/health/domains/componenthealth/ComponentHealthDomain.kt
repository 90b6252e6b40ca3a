/*
 * Holds a single health report whose payload is one of seventeen alternative branches, at most one
 * of them set, and converts it to and from the protobuf wire format through the Wire runtime.
 * Instances are read-only; changes go through copy(), or through newBuilder(), whose setter
 * methods clear every other branch, followed by build(). The companion ADAPTER handles
 * serialization. encodedSize and the two encode methods hand each branch to that payload type's
 * own ADAPTER under tags 1 to 17. decode gathers tags into locals and only then calls the
 * constructor. The init check in the constructor enforces the one-branch rule on every path that
 * creates an instance, including decode, copy, build and the DSL helper.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Each constructor parameter is one branch of the "feature" oneof, with tags 1 to 17 and
 * schemaIndex always one less than the tag. Every branch defaults to null, so
 * ComponentHealthDomain() is a valid message with no branch set. Bytes for tags this class does
 * not know travel in unknownFields and are written back out on encode.
 */
public class ComponentHealthDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.DeviceBoot#ADAPTER",
    oneofName = "feature",
    jsonName = "deviceBoot",
    schemaIndex = 0,
  )
  public val device_boot: DeviceBoot? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Forms#ADAPTER",
    oneofName = "feature",
    schemaIndex = 1,
  )
  public val forms: Forms? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.OfflineMode#ADAPTER",
    oneofName = "feature",
    jsonName = "offlineMode",
    schemaIndex = 2,
  )
  public val offline_mode: OfflineMode? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr#ADAPTER",
    oneofName = "feature",
    schemaIndex = 3,
  )
  public val qr: Qr? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.VerifoneOobeConfig#ADAPTER",
    oneofName = "feature",
    jsonName = "verifoneOobeConfig",
    schemaIndex = 4,
  )
  public val verifone_oobe_config: VerifoneOobeConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.AppsOnDevicesCountertop#ADAPTER",
    oneofName = "feature",
    jsonName = "appsOnDevicesCountertop",
    schemaIndex = 5,
  )
  public val apps_on_devices_countertop: AppsOnDevicesCountertop? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Surcharging#ADAPTER",
    oneofName = "feature",
    schemaIndex = 6,
  )
  public val surcharging: Surcharging? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.PartialAuthorization#ADAPTER",
    oneofName = "feature",
    jsonName = "partialAuthorization",
    schemaIndex = 7,
  )
  public val partial_authorization: PartialAuthorization? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SetReaderDisplay#ADAPTER",
    oneofName = "feature",
    jsonName = "setReaderDisplay",
    schemaIndex = 8,
  )
  public val set_reader_display: SetReaderDisplay? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CellularPerformance#ADAPTER",
    oneofName = "feature",
    jsonName = "cellularPerformance",
    schemaIndex = 9,
  )
  public val cellular_performance: CellularPerformance? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection#ADAPTER",
    oneofName = "feature",
    jsonName = "cardChoiceSelection",
    schemaIndex = 10,
  )
  public val card_choice_selection: CardChoiceSelection? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.SposInputMethods#ADAPTER",
    oneofName = "feature",
    jsonName = "sposInputMethods",
    schemaIndex = 11,
  )
  public val spos_input_methods: SposInputMethods? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.StandaloneMode#ADAPTER",
    oneofName = "feature",
    schemaIndex = 12,
  )
  public val standalone: StandaloneMode? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Donation#ADAPTER",
    oneofName = "feature",
    schemaIndex = 13,
  )
  public val donation: Donation? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ServerlessAod#ADAPTER",
    oneofName = "feature",
    jsonName = "serverlessAod",
    schemaIndex = 14,
  )
  public val serverless_aod: ServerlessAod? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.BarcodeScanner#ADAPTER",
    oneofName = "feature",
    jsonName = "barcodeScanner",
    schemaIndex = 15,
  )
  public val barcode_scanner: BarcodeScanner? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.RemoteActions#ADAPTER",
    oneofName = "feature",
    jsonName = "remoteActions",
    schemaIndex = 16,
  )
  public val remote_actions: RemoteActions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ComponentHealthDomain, ComponentHealthDomain.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts its non-null arguments. With one branch set it returns 1 and passes;
    // with two set it returns 2 and require throws IllegalArgumentException carrying the message
    // below. Zero branches also pass, so an empty message is allowed.
    require(countNonNull(device_boot, forms, offline_mode, qr, verifone_oobe_config,
        apps_on_devices_countertop, surcharging, partial_authorization, set_reader_display,
        cellular_performance, card_choice_selection, spos_input_methods, standalone, donation,
        serverless_aod, barcode_scanner, remote_actions) <= 1) {
      "At most one of device_boot, forms, offline_mode, qr, verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization, set_reader_display, cellular_performance, card_choice_selection, spos_input_methods, standalone, donation, serverless_aod, barcode_scanner, remote_actions may be non-null"
    }
  }

  // Starts a Builder from this message's current state. Since this instance already passed the
  // init check, the builder begins in a state that build() accepts.
  override fun newBuilder(): Builder {
    val builder = Builder()
    // These are direct field assignments, not the setter methods, so nothing gets cleared. That
    // still keeps the one-branch rule, because the source already satisfies it.
    builder.device_boot = device_boot
    builder.forms = forms
    builder.offline_mode = offline_mode
    builder.qr = qr
    builder.verifone_oobe_config = verifone_oobe_config
    builder.apps_on_devices_countertop = apps_on_devices_countertop
    builder.surcharging = surcharging
    builder.partial_authorization = partial_authorization
    builder.set_reader_display = set_reader_display
    builder.cellular_performance = cellular_performance
    builder.card_choice_selection = card_choice_selection
    builder.spos_input_methods = spos_input_methods
    builder.standalone = standalone
    builder.donation = donation
    builder.serverless_aod = serverless_aod
    builder.barcode_scanner = barcode_scanner
    builder.remote_actions = remote_actions
    // Unknown fields are carried over, so a message rebuilt from this builder re-encodes those
    // bytes unchanged.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    // Identity shortcut; the field checks below only matter for two distinct objects.
    if (other === this) return true
    // Null and every other type are unequal, even a different message class that has fields with
    // the same names.
    if (other !is ComponentHealthDomain) return false
    // Unknown bytes are compared before the branches. Two messages with the same branch payload
    // but different unknown fields are therefore unequal.
    if (unknownFields != other.unknownFields) return false
    if (device_boot != other.device_boot) return false
    if (forms != other.forms) return false
    if (offline_mode != other.offline_mode) return false
    if (qr != other.qr) return false
    if (verifone_oobe_config != other.verifone_oobe_config) return false
    if (apps_on_devices_countertop != other.apps_on_devices_countertop) return false
    if (surcharging != other.surcharging) return false
    if (partial_authorization != other.partial_authorization) return false
    if (set_reader_display != other.set_reader_display) return false
    if (cellular_performance != other.cellular_performance) return false
    if (card_choice_selection != other.card_choice_selection) return false
    if (spos_input_methods != other.spos_input_methods) return false
    if (standalone != other.standalone) return false
    if (donation != other.donation) return false
    if (serverless_aod != other.serverless_aod) return false
    if (barcode_scanner != other.barcode_scanner) return false
    if (remote_actions != other.remote_actions) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed.
    var result = hashCode
    // A computed result that happens to be 0 is stored but still reads as unset, so it is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next branch's hash, in declaration order, with
      // null counting as 0. For example, take unknown-field hash u and only qr set with hash q.
      // The result is u*37^17 + q*37^13, wrapping on Int overflow, because qr's term is added
      // fourth and then multiplied thirteen more times.
      result = result * 37 + (device_boot?.hashCode() ?: 0)
      result = result * 37 + (forms?.hashCode() ?: 0)
      result = result * 37 + (offline_mode?.hashCode() ?: 0)
      result = result * 37 + (qr?.hashCode() ?: 0)
      result = result * 37 + (verifone_oobe_config?.hashCode() ?: 0)
      result = result * 37 + (apps_on_devices_countertop?.hashCode() ?: 0)
      result = result * 37 + (surcharging?.hashCode() ?: 0)
      result = result * 37 + (partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (set_reader_display?.hashCode() ?: 0)
      result = result * 37 + (cellular_performance?.hashCode() ?: 0)
      result = result * 37 + (card_choice_selection?.hashCode() ?: 0)
      result = result * 37 + (spos_input_methods?.hashCode() ?: 0)
      result = result * 37 + (standalone?.hashCode() ?: 0)
      result = result * 37 + (donation?.hashCode() ?: 0)
      result = result * 37 + (serverless_aod?.hashCode() ?: 0)
      result = result * 37 + (barcode_scanner?.hashCode() ?: 0)
      result = result * 37 + (remote_actions?.hashCode() ?: 0)
      // The value is stored only after all seventeen terms are folded in, so later calls on this
      // instance return it without repeating the work.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null branches and never shows unknownFields. A message with nothing set
  // prints ComponentHealthDomain{}, and one with only qr set prints ComponentHealthDomain{qr=...},
  // using the payload's own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // Entries follow declaration order, but the init check lets at most one of these conditions be
    // true.
    if (device_boot != null) result += """device_boot=$device_boot"""
    if (forms != null) result += """forms=$forms"""
    if (offline_mode != null) result += """offline_mode=$offline_mode"""
    if (qr != null) result += """qr=$qr"""
    if (verifone_oobe_config != null) result += """verifone_oobe_config=$verifone_oobe_config"""
    if (apps_on_devices_countertop != null) result +=
        """apps_on_devices_countertop=$apps_on_devices_countertop"""
    if (surcharging != null) result += """surcharging=$surcharging"""
    if (partial_authorization != null) result += """partial_authorization=$partial_authorization"""
    if (set_reader_display != null) result += """set_reader_display=$set_reader_display"""
    if (cellular_performance != null) result += """cellular_performance=$cellular_performance"""
    if (card_choice_selection != null) result += """card_choice_selection=$card_choice_selection"""
    if (spos_input_methods != null) result += """spos_input_methods=$spos_input_methods"""
    if (standalone != null) result += """standalone=$standalone"""
    if (donation != null) result += """donation=$donation"""
    if (serverless_aod != null) result += """serverless_aod=$serverless_aod"""
    if (barcode_scanner != null) result += """barcode_scanner=$barcode_scanner"""
    if (remote_actions != null) result += """remote_actions=$remote_actions"""
    // joinToString adds the prefix and postfix even when the list is empty, which gives the
    // bare-braces output for an empty message.
    return result.joinToString(prefix = "ComponentHealthDomain{", separator = ", ", postfix = "}")
  }

  // Builds a new instance through the constructor, so the one-branch check runs again. Suppose
  // forms is set: copy(qr = q) throws because forms is kept by default, while copy(qr = q, forms =
  // null) succeeds. Branches left unchanged are passed on as the same references.
  public fun copy(
    device_boot: DeviceBoot? = this.device_boot,
    forms: Forms? = this.forms,
    offline_mode: OfflineMode? = this.offline_mode,
    qr: Qr? = this.qr,
    verifone_oobe_config: VerifoneOobeConfig? = this.verifone_oobe_config,
    apps_on_devices_countertop: AppsOnDevicesCountertop? = this.apps_on_devices_countertop,
    surcharging: Surcharging? = this.surcharging,
    partial_authorization: PartialAuthorization? = this.partial_authorization,
    set_reader_display: SetReaderDisplay? = this.set_reader_display,
    cellular_performance: CellularPerformance? = this.cellular_performance,
    card_choice_selection: CardChoiceSelection? = this.card_choice_selection,
    spos_input_methods: SposInputMethods? = this.spos_input_methods,
    standalone: StandaloneMode? = this.standalone,
    donation: Donation? = this.donation,
    serverless_aod: ServerlessAod? = this.serverless_aod,
    barcode_scanner: BarcodeScanner? = this.barcode_scanner,
    remote_actions: RemoteActions? = this.remote_actions,
    unknownFields: ByteString = this.unknownFields,
  ): ComponentHealthDomain = ComponentHealthDomain(device_boot, forms, offline_mode, qr,
      verifone_oobe_config, apps_on_devices_countertop, surcharging, partial_authorization,
      set_reader_display, cellular_performance, card_choice_selection, spos_input_methods,
      standalone, donation, serverless_aod, barcode_scanner, remote_actions, unknownFields)

  // Mutable counterpart of the message. build() hands its fields to the constructor, so the
  // one-branch rule is checked only when build() runs, not while fields are being changed.
  public class Builder : Message.Builder<ComponentHealthDomain, Builder>() {
    // These public @JvmField properties can be assigned directly, which skips the clearing the
    // setter methods do. If two branches are assigned this way, build() throws
    // IllegalArgumentException.
    @JvmField
    public var device_boot: DeviceBoot? = null

    @JvmField
    public var forms: Forms? = null

    @JvmField
    public var offline_mode: OfflineMode? = null

    @JvmField
    public var qr: Qr? = null

    @JvmField
    public var verifone_oobe_config: VerifoneOobeConfig? = null

    @JvmField
    public var apps_on_devices_countertop: AppsOnDevicesCountertop? = null

    @JvmField
    public var surcharging: Surcharging? = null

    @JvmField
    public var partial_authorization: PartialAuthorization? = null

    @JvmField
    public var set_reader_display: SetReaderDisplay? = null

    @JvmField
    public var cellular_performance: CellularPerformance? = null

    @JvmField
    public var card_choice_selection: CardChoiceSelection? = null

    @JvmField
    public var spos_input_methods: SposInputMethods? = null

    @JvmField
    public var standalone: StandaloneMode? = null

    @JvmField
    public var donation: Donation? = null

    @JvmField
    public var serverless_aod: ServerlessAod? = null

    @JvmField
    public var barcode_scanner: BarcodeScanner? = null

    @JvmField
    public var remote_actions: RemoteActions? = null

    // Sets device_boot, nulls the sixteen other branches and returns this for chaining. Because
    // each setter clears the rest, the last setter called wins: forms(f).device_boot(d).build()
    // yields a message with only device_boot set.
    public fun device_boot(device_boot: DeviceBoot?): Builder {
      this.device_boot = device_boot
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    // Follows the same pattern as every other setter. forms becomes the only branch that can be
    // non-null, and the order of setter calls decides which branch survives.
    public fun forms(forms: Forms?): Builder {
      this.forms = forms
      this.device_boot = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun offline_mode(offline_mode: OfflineMode?): Builder {
      this.offline_mode = offline_mode
      this.device_boot = null
      this.forms = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    // Passing null clears every branch. For example, builder.qr(q).qr(null) ends with no branch
    // set, because the second call first stores null in qr and then nulls the rest.
    public fun qr(qr: Qr?): Builder {
      this.qr = qr
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    // The clearing lines list every branch except the one being set. If a line is dropped from any
    // setter, that branch could stay set alongside the new one, and build() would then reject the
    // pair.
    public fun verifone_oobe_config(verifone_oobe_config: VerifoneOobeConfig?): Builder {
      this.verifone_oobe_config = verifone_oobe_config
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun apps_on_devices_countertop(apps_on_devices_countertop: AppsOnDevicesCountertop?):
        Builder {
      this.apps_on_devices_countertop = apps_on_devices_countertop
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun surcharging(surcharging: Surcharging?): Builder {
      this.surcharging = surcharging
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun partial_authorization(partial_authorization: PartialAuthorization?): Builder {
      this.partial_authorization = partial_authorization
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun set_reader_display(set_reader_display: SetReaderDisplay?): Builder {
      this.set_reader_display = set_reader_display
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun cellular_performance(cellular_performance: CellularPerformance?): Builder {
      this.cellular_performance = cellular_performance
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun card_choice_selection(card_choice_selection: CardChoiceSelection?): Builder {
      this.card_choice_selection = card_choice_selection
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun spos_input_methods(spos_input_methods: SposInputMethods?): Builder {
      this.spos_input_methods = spos_input_methods
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    // The method and field are named standalone while the payload type is StandaloneMode. The name
    // standalone is what appears in toString output and in the init error message.
    public fun standalone(standalone: StandaloneMode?): Builder {
      this.standalone = standalone
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun donation(donation: Donation?): Builder {
      this.donation = donation
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.serverless_aod = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun serverless_aod(serverless_aod: ServerlessAod?): Builder {
      this.serverless_aod = serverless_aod
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.barcode_scanner = null
      this.remote_actions = null
      return this
    }

    public fun barcode_scanner(barcode_scanner: BarcodeScanner?): Builder {
      this.barcode_scanner = barcode_scanner
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.remote_actions = null
      return this
    }

    // Last of the seventeen setters. A new branch needs its own setter that clears all the others,
    // plus a matching clearing line in every existing setter; otherwise two branches can end up
    // set.
    public fun remote_actions(remote_actions: RemoteActions?): Builder {
      this.remote_actions = remote_actions
      this.device_boot = null
      this.forms = null
      this.offline_mode = null
      this.qr = null
      this.verifone_oobe_config = null
      this.apps_on_devices_countertop = null
      this.surcharging = null
      this.partial_authorization = null
      this.set_reader_display = null
      this.cellular_performance = null
      this.card_choice_selection = null
      this.spos_input_methods = null
      this.standalone = null
      this.donation = null
      this.serverless_aod = null
      this.barcode_scanner = null
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields. If more than one
    // branch was left set, construction fails here with IllegalArgumentException.
    override fun build(): ComponentHealthDomain = ComponentHealthDomain(
      device_boot = device_boot,
      forms = forms,
      offline_mode = offline_mode,
      qr = qr,
      verifone_oobe_config = verifone_oobe_config,
      apps_on_devices_countertop = apps_on_devices_countertop,
      surcharging = surcharging,
      partial_authorization = partial_authorization,
      set_reader_display = set_reader_display,
      cellular_performance = cellular_performance,
      card_choice_selection = card_choice_selection,
      spos_input_methods = spos_input_methods,
      standalone = standalone,
      donation = donation,
      serverless_aod = serverless_aod,
      barcode_scanner = barcode_scanner,
      remote_actions = remote_actions,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * This serializer is shared by every instance and passed to the Message superclass in the
     * class header. It uses LENGTH_DELIMITED encoding, the wire type for a message nested in
     * another, declares proto3 syntax and passes null as its identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ComponentHealthDomain> = object :
        ProtoAdapter<ComponentHealthDomain>(
      FieldEncoding.LENGTH_DELIMITED, 
      ComponentHealthDomain::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthDomain",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/componenthealth/component_health.proto"
    ) {
      // Must agree byte for byte with encode, because a writer that nests this message relies on
      // the size it reports. encodedSizeWithTag returns 0 for a null branch, so only the set
      // branch and the unknown bytes add to the total.
      override fun encodedSize(`value`: ComponentHealthDomain): Int {
        var size = value.unknownFields.size
        // The tag numbers here must match those in the WireField annotations and in both encode
        // methods and decode. A mismatch would make the reported size disagree with the bytes
        // actually written.
        size += DeviceBoot.ADAPTER.encodedSizeWithTag(1, value.device_boot)
        size += Forms.ADAPTER.encodedSizeWithTag(2, value.forms)
        size += OfflineMode.ADAPTER.encodedSizeWithTag(3, value.offline_mode)
        size += Qr.ADAPTER.encodedSizeWithTag(4, value.qr)
        size += VerifoneOobeConfig.ADAPTER.encodedSizeWithTag(5, value.verifone_oobe_config)
        size += AppsOnDevicesCountertop.ADAPTER.encodedSizeWithTag(6,
            value.apps_on_devices_countertop)
        size += Surcharging.ADAPTER.encodedSizeWithTag(7, value.surcharging)
        size += PartialAuthorization.ADAPTER.encodedSizeWithTag(8, value.partial_authorization)
        size += SetReaderDisplay.ADAPTER.encodedSizeWithTag(9, value.set_reader_display)
        size += CellularPerformance.ADAPTER.encodedSizeWithTag(10, value.cellular_performance)
        size += CardChoiceSelection.ADAPTER.encodedSizeWithTag(11, value.card_choice_selection)
        size += SposInputMethods.ADAPTER.encodedSizeWithTag(12, value.spos_input_methods)
        size += StandaloneMode.ADAPTER.encodedSizeWithTag(13, value.standalone)
        size += Donation.ADAPTER.encodedSizeWithTag(14, value.donation)
        size += ServerlessAod.ADAPTER.encodedSizeWithTag(15, value.serverless_aod)
        size += BarcodeScanner.ADAPTER.encodedSizeWithTag(16, value.barcode_scanner)
        size += RemoteActions.ADAPTER.encodedSizeWithTag(17, value.remote_actions)
        return size
      }

      // Forward writer: branches go out in tag order 1 to 17, each one skipped when null.
      override fun encode(writer: ProtoWriter, `value`: ComponentHealthDomain) {
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        StandaloneMode.ADAPTER.encodeWithTag(writer, 13, value.standalone)
        Donation.ADAPTER.encodeWithTag(writer, 14, value.donation)
        ServerlessAod.ADAPTER.encodeWithTag(writer, 15, value.serverless_aod)
        BarcodeScanner.ADAPTER.encodeWithTag(writer, 16, value.barcode_scanner)
        RemoteActions.ADAPTER.encodeWithTag(writer, 17, value.remote_actions)
        // Unknown bytes are appended verbatim after the known tags. They already carry their own
        // tag and wire-type headers, so no tag is passed here.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so this method writes in the
      // opposite order to the forward encode. The finished byte stream matches the forward one,
      // with tag 1 first and unknown fields last. When adding a field, keep the two methods in
      // mirror order.
      override fun encode(writer: ReverseProtoWriter, `value`: ComponentHealthDomain) {
        // Written first here so that these bytes end up last in the output, as in the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        RemoteActions.ADAPTER.encodeWithTag(writer, 17, value.remote_actions)
        BarcodeScanner.ADAPTER.encodeWithTag(writer, 16, value.barcode_scanner)
        ServerlessAod.ADAPTER.encodeWithTag(writer, 15, value.serverless_aod)
        Donation.ADAPTER.encodeWithTag(writer, 14, value.donation)
        StandaloneMode.ADAPTER.encodeWithTag(writer, 13, value.standalone)
        SposInputMethods.ADAPTER.encodeWithTag(writer, 12, value.spos_input_methods)
        CardChoiceSelection.ADAPTER.encodeWithTag(writer, 11, value.card_choice_selection)
        CellularPerformance.ADAPTER.encodeWithTag(writer, 10, value.cellular_performance)
        SetReaderDisplay.ADAPTER.encodeWithTag(writer, 9, value.set_reader_display)
        PartialAuthorization.ADAPTER.encodeWithTag(writer, 8, value.partial_authorization)
        Surcharging.ADAPTER.encodeWithTag(writer, 7, value.surcharging)
        AppsOnDevicesCountertop.ADAPTER.encodeWithTag(writer, 6, value.apps_on_devices_countertop)
        VerifoneOobeConfig.ADAPTER.encodeWithTag(writer, 5, value.verifone_oobe_config)
        Qr.ADAPTER.encodeWithTag(writer, 4, value.qr)
        OfflineMode.ADAPTER.encodeWithTag(writer, 3, value.offline_mode)
        Forms.ADAPTER.encodeWithTag(writer, 2, value.forms)
        DeviceBoot.ADAPTER.encodeWithTag(writer, 1, value.device_boot)
      }

      // Reads the whole message into locals and calls the constructor once at the end, so the
      // one-branch check sees every tag in the stream.
      override fun decode(reader: ProtoReader): ComponentHealthDomain {
        // Locals start as null, so any tag absent from the stream leaves its branch null in the
        // result.
        var device_boot: DeviceBoot? = null
        var forms: Forms? = null
        var offline_mode: OfflineMode? = null
        var qr: Qr? = null
        var verifone_oobe_config: VerifoneOobeConfig? = null
        var apps_on_devices_countertop: AppsOnDevicesCountertop? = null
        var surcharging: Surcharging? = null
        var partial_authorization: PartialAuthorization? = null
        var set_reader_display: SetReaderDisplay? = null
        var cellular_performance: CellularPerformance? = null
        var card_choice_selection: CardChoiceSelection? = null
        var spos_input_methods: SposInputMethods? = null
        var standalone: StandaloneMode? = null
        var donation: Donation? = null
        var serverless_aod: ServerlessAod? = null
        var barcode_scanner: BarcodeScanner? = null
        var remote_actions: RemoteActions? = null
        // forEachTag loops until this message's bytes are used up. It returns the bytes of every
        // tag passed to readUnknownField or addUnknownField, and those bytes become unknownFields.
        // If the same tag appears twice, only its last value is kept, because each case simply
        // reassigns its local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the payload adapter throws EnumConstantNotFoundException, the raw number e.value
            // is kept as a varint unknown field under the same tag, so a later encode writes it
            // back out. The branch local keeps its previous value. The same handling repeats for
            // every tag below.
            1 -> try {
              device_boot = DeviceBoot.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Only the enum-constant case is caught here; any other exception from a payload
              // adapter propagates out of decode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              forms = Forms.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              offline_mode = OfflineMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              qr = Qr.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> try {
              verifone_oobe_config = VerifoneOobeConfig.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              apps_on_devices_countertop = AppsOnDevicesCountertop.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> try {
              surcharging = Surcharging.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> try {
              partial_authorization = PartialAuthorization.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> try {
              set_reader_display = SetReaderDisplay.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> try {
              cellular_performance = CellularPerformance.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> try {
              card_choice_selection = CardChoiceSelection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> try {
              spos_input_methods = SposInputMethods.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> try {
              standalone = StandaloneMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> try {
              donation = Donation.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            15 -> try {
              serverless_aod = ServerlessAod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> try {
              barcode_scanner = BarcodeScanner.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            17 -> try {
              remote_actions = RemoteActions.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // If two different branch tags appear in one stream, two locals are set, and this call
        // then throws IllegalArgumentException from the init check. A stream with none of tags 1
        // to 17 yields a message with every branch null.
        return ComponentHealthDomain(
          device_boot = device_boot,
          forms = forms,
          offline_mode = offline_mode,
          qr = qr,
          verifone_oobe_config = verifone_oobe_config,
          apps_on_devices_countertop = apps_on_devices_countertop,
          surcharging = surcharging,
          partial_authorization = partial_authorization,
          set_reader_display = set_reader_display,
          cellular_performance = cellular_performance,
          card_choice_selection = card_choice_selection,
          spos_input_methods = spos_input_methods,
          standalone = standalone,
          donation = donation,
          serverless_aod = serverless_aod,
          barcode_scanner = barcode_scanner,
          remote_actions = remote_actions,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. Whichever branch is set passes through copy unchanged, as
      // the same reference, with nothing inside it redacted here.
      override fun redact(`value`: ComponentHealthDomain): ComponentHealthDomain = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version identifier used by Java serialization for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder helper: runs body against a fresh Builder and then builds, as in
     * ComponentHealthDomain.build { qr(q) }. The same one-branch check applies when build() runs
     * at the end.
     */
    public inline fun build(body: Builder.() -> Unit): ComponentHealthDomain = Builder().apply(body).build()
  }
}
