/*
 * Models the DeviceInfo protobuf message: a device class, identifier and version strings, three
 * nullable nested messages, a connectivity enum, firmware and configuration strings, a hardware
 * variant and unknown fields. Instances are immutable, so changes go through copy or through
 * newBuilder, the mutable Builder and build(). The companion ADAPTER writes proto3 bytes, leaving
 * out every field still at its default, and reads them back, routing unrecognized tags and enum
 * numbers into unknownFields so they survive a re-encode. Each field appears in the constructor,
 * newBuilder, equals, hashCode, toString, copy, the Builder, build and the adapter's size, encode
 * and decode methods, so adding one means touching all of them.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Describes the device a request comes from or is about: its class, identity, hardware, app,
 * network and installed software versions.
 */
public class DeviceInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo${'$'}DeviceClass#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val device_class: DeviceInfo.DeviceClass = DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val device_uuid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.HardwareModel#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val hardware_model: HardwareModel? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.common.ApplicationModel#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val app_model: ApplicationModel? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val device_ip: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  public val host_hw_version: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  @JvmField
  public val host_os_version: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  @JvmField
  public val hostname: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.proto.model.common.DeviceInfo${'$'}ConnectivitySource#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  @JvmField
  public val connectivity_source: DeviceInfo.ConnectivitySource = DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  @JvmField
  public val bbpos_firmware: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  @JvmField
  public val bbpos_base_config: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  @JvmField
  public val bbpos_key_profile: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  @JvmField
  public val bbpos_rom: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  @JvmField
  public val stripe_config_hash: String = "",
  @field:WireField(
    tag = 15,
    adapter = "com.stripe.proto.model.common.Location#ADAPTER",
    schemaIndex = 14
  )
  @JvmField
  public val location: Location? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  @JvmField
  public val rom_version: String = "",
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  @JvmField
  public val base_config_version: String = "",
  @field:WireField(
    tag = 18,
    adapter = "com.stripe.proto.model.common.HardwareVariant#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 17
  )
  @JvmField
  public val hardware_variant: HardwareVariant = HardwareVariant.HARDWARE_VARIANT_NOT_SET,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 18
  )
  @JvmField
  public val firmware_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceInfo, DeviceInfo.Builder>(ADAPTER, unknownFields) {
  // Copies all nineteen fields and the unknown fields into a fresh Builder, so calling build()
  // without changes returns an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_class = device_class
    builder.device_uuid = device_uuid
    builder.hardware_model = hardware_model
    builder.app_model = app_model
    builder.device_ip = device_ip
    builder.host_hw_version = host_hw_version
    builder.host_os_version = host_os_version
    builder.hostname = hostname
    builder.connectivity_source = connectivity_source
    builder.bbpos_firmware = bbpos_firmware
    builder.bbpos_base_config = bbpos_base_config
    builder.bbpos_key_profile = bbpos_key_profile
    builder.bbpos_rom = bbpos_rom
    builder.stripe_config_hash = stripe_config_hash
    builder.location = location
    builder.rom_version = rom_version
    builder.base_config_version = base_config_version
    builder.hardware_variant = hardware_variant
    builder.firmware_version = firmware_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown fields first and then each field in tag order. Nested messages use their
  // own equals, and two nulls count as equal. A message decoded with an extra unknown tag
  // therefore differs from one decoded without it.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (device_class != other.device_class) return false
    if (device_uuid != other.device_uuid) return false
    if (hardware_model != other.hardware_model) return false
    if (app_model != other.app_model) return false
    if (device_ip != other.device_ip) return false
    if (host_hw_version != other.host_hw_version) return false
    if (host_os_version != other.host_os_version) return false
    if (hostname != other.hostname) return false
    if (connectivity_source != other.connectivity_source) return false
    if (bbpos_firmware != other.bbpos_firmware) return false
    if (bbpos_base_config != other.bbpos_base_config) return false
    if (bbpos_key_profile != other.bbpos_key_profile) return false
    if (bbpos_rom != other.bbpos_rom) return false
    if (stripe_config_hash != other.stripe_config_hash) return false
    if (location != other.location) return false
    if (rom_version != other.rom_version) return false
    if (base_config_version != other.base_config_version) return false
    if (hardware_variant != other.hardware_variant) return false
    if (firmware_version != other.firmware_version) return false
    return true
  }

  // The result is cached in the hashCode field, where 0 means not yet computed. Each step
  // multiplies the running value by 37 and adds the next field's hash, and a null nested message
  // adds 0. For example, a running value of 2 and a field hash of 5 give 2*37+5 = 79. Int overflow
  // wraps silently. Hash the same fields equals compares so that equal messages hash alike.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_class.hashCode()
      result = result * 37 + device_uuid.hashCode()
      result = result * 37 + (hardware_model?.hashCode() ?: 0)
      result = result * 37 + (app_model?.hashCode() ?: 0)
      result = result * 37 + device_ip.hashCode()
      result = result * 37 + host_hw_version.hashCode()
      result = result * 37 + host_os_version.hashCode()
      result = result * 37 + hostname.hashCode()
      result = result * 37 + connectivity_source.hashCode()
      result = result * 37 + bbpos_firmware.hashCode()
      result = result * 37 + bbpos_base_config.hashCode()
      result = result * 37 + bbpos_key_profile.hashCode()
      result = result * 37 + bbpos_rom.hashCode()
      result = result * 37 + stripe_config_hash.hashCode()
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + rom_version.hashCode()
      result = result * 37 + base_config_version.hashCode()
      result = result * 37 + hardware_variant.hashCode()
      result = result * 37 + firmware_version.hashCode()
      hashCode = result
    }
    return result
  }

  // String and enum fields are always listed, even when empty or at their default, while the three
  // nested messages appear only when non-null. Strings go through sanitize, which escapes
  // delimiter characters such as commas and braces used by this format. Unknown fields are never
  // printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """device_class=$device_class"""
    result += """device_uuid=${sanitize(device_uuid)}"""
    if (hardware_model != null) result += """hardware_model=$hardware_model"""
    if (app_model != null) result += """app_model=$app_model"""
    result += """device_ip=${sanitize(device_ip)}"""
    result += """host_hw_version=${sanitize(host_hw_version)}"""
    result += """host_os_version=${sanitize(host_os_version)}"""
    result += """hostname=${sanitize(hostname)}"""
    result += """connectivity_source=$connectivity_source"""
    result += """bbpos_firmware=${sanitize(bbpos_firmware)}"""
    result += """bbpos_base_config=${sanitize(bbpos_base_config)}"""
    result += """bbpos_key_profile=${sanitize(bbpos_key_profile)}"""
    result += """bbpos_rom=${sanitize(bbpos_rom)}"""
    result += """stripe_config_hash=${sanitize(stripe_config_hash)}"""
    if (location != null) result += """location=$location"""
    result += """rom_version=${sanitize(rom_version)}"""
    result += """base_config_version=${sanitize(base_config_version)}"""
    result += """hardware_variant=$hardware_variant"""
    result += """firmware_version=${sanitize(firmware_version)}"""
    return result.joinToString(prefix = "DeviceInfo{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(hostname = "x") changes only that field.
  // The unknown fields are kept unless a new value is passed for them.
  public fun copy(
    device_class: DeviceInfo.DeviceClass = this.device_class,
    device_uuid: String = this.device_uuid,
    hardware_model: HardwareModel? = this.hardware_model,
    app_model: ApplicationModel? = this.app_model,
    device_ip: String = this.device_ip,
    host_hw_version: String = this.host_hw_version,
    host_os_version: String = this.host_os_version,
    hostname: String = this.hostname,
    connectivity_source: DeviceInfo.ConnectivitySource = this.connectivity_source,
    bbpos_firmware: String = this.bbpos_firmware,
    bbpos_base_config: String = this.bbpos_base_config,
    bbpos_key_profile: String = this.bbpos_key_profile,
    bbpos_rom: String = this.bbpos_rom,
    stripe_config_hash: String = this.stripe_config_hash,
    location: Location? = this.location,
    rom_version: String = this.rom_version,
    base_config_version: String = this.base_config_version,
    hardware_variant: HardwareVariant = this.hardware_variant,
    firmware_version: String = this.firmware_version,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceInfo = DeviceInfo(device_class, device_uuid, hardware_model, app_model, device_ip, host_hw_version, host_os_version, hostname, connectivity_source, bbpos_firmware, bbpos_base_config, bbpos_key_profile, bbpos_rom, stripe_config_hash, location, rom_version, base_config_version, hardware_variant, firmware_version, unknownFields)

  // The mutable counterpart used by newBuilder and the build DSL. Its field defaults match the
  // constructor's, so an untouched Builder builds the same message as DeviceInfo().
  public class Builder : Message.Builder<DeviceInfo, Builder>() {
    // Starts at INVALID_DEVICE_CLASS, the enum's zero value, which the adapter never writes to the
    // wire.
    @JvmField
    public var device_class: DeviceInfo.DeviceClass = DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS

    @JvmField
    public var device_uuid: String = ""

    // Nested messages default to null rather than to an empty instance, and null is what makes the
    // adapter omit tags 3, 4 and 15.
    @JvmField
    public var hardware_model: HardwareModel? = null

    @JvmField
    public var app_model: ApplicationModel? = null

    @JvmField
    public var device_ip: String = ""

    @JvmField
    public var host_hw_version: String = ""

    @JvmField
    public var host_os_version: String = ""

    @JvmField
    public var hostname: String = ""

    @JvmField
    public var connectivity_source: DeviceInfo.ConnectivitySource = DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE

    @JvmField
    public var bbpos_firmware: String = ""

    @JvmField
    public var bbpos_base_config: String = ""

    @JvmField
    public var bbpos_key_profile: String = ""

    @JvmField
    public var bbpos_rom: String = ""

    @JvmField
    public var stripe_config_hash: String = ""

    @JvmField
    public var location: Location? = null

    @JvmField
    public var rom_version: String = ""

    @JvmField
    public var base_config_version: String = ""

    // HARDWARE_VARIANT_NOT_SET is the value the adapter leaves out under tag 18.
    @JvmField
    public var hardware_variant: HardwareVariant = HardwareVariant.HARDWARE_VARIANT_NOT_SET

    @JvmField
    public var firmware_version: String = ""

    // Each setter assigns and returns this, so calls can be chained before build(); no setter
    // checks its value.
    public fun device_class(device_class: DeviceInfo.DeviceClass): Builder {
      this.device_class = device_class
      return this
    }

    public fun device_uuid(device_uuid: String): Builder {
      this.device_uuid = device_uuid
      return this
    }

    public fun hardware_model(hardware_model: HardwareModel?): Builder {
      this.hardware_model = hardware_model
      return this
    }

    public fun app_model(app_model: ApplicationModel?): Builder {
      this.app_model = app_model
      return this
    }

    public fun device_ip(device_ip: String): Builder {
      this.device_ip = device_ip
      return this
    }

    public fun host_hw_version(host_hw_version: String): Builder {
      this.host_hw_version = host_hw_version
      return this
    }

    public fun host_os_version(host_os_version: String): Builder {
      this.host_os_version = host_os_version
      return this
    }

    public fun hostname(hostname: String): Builder {
      this.hostname = hostname
      return this
    }

    public fun connectivity_source(connectivity_source: DeviceInfo.ConnectivitySource): Builder {
      this.connectivity_source = connectivity_source
      return this
    }

    public fun bbpos_firmware(bbpos_firmware: String): Builder {
      this.bbpos_firmware = bbpos_firmware
      return this
    }

    public fun bbpos_base_config(bbpos_base_config: String): Builder {
      this.bbpos_base_config = bbpos_base_config
      return this
    }

    public fun bbpos_key_profile(bbpos_key_profile: String): Builder {
      this.bbpos_key_profile = bbpos_key_profile
      return this
    }

    public fun bbpos_rom(bbpos_rom: String): Builder {
      this.bbpos_rom = bbpos_rom
      return this
    }

    public fun stripe_config_hash(stripe_config_hash: String): Builder {
      this.stripe_config_hash = stripe_config_hash
      return this
    }

    public fun location(location: Location?): Builder {
      this.location = location
      return this
    }

    public fun rom_version(rom_version: String): Builder {
      this.rom_version = rom_version
      return this
    }

    public fun base_config_version(base_config_version: String): Builder {
      this.base_config_version = base_config_version
      return this
    }

    public fun hardware_variant(hardware_variant: HardwareVariant): Builder {
      this.hardware_variant = hardware_variant
      return this
    }

    public fun firmware_version(firmware_version: String): Builder {
      this.firmware_version = firmware_version
      return this
    }

    // Passes the current field values to the constructor and packs the unknown fields added
    // through the base builder.
    override fun build(): DeviceInfo = DeviceInfo(
      device_class = device_class,
      device_uuid = device_uuid,
      hardware_model = hardware_model,
      app_model = app_model,
      device_ip = device_ip,
      host_hw_version = host_hw_version,
      host_os_version = host_os_version,
      hostname = hostname,
      connectivity_source = connectivity_source,
      bbpos_firmware = bbpos_firmware,
      bbpos_base_config = bbpos_base_config,
      bbpos_key_profile = bbpos_key_profile,
      bbpos_rom = bbpos_rom,
      stripe_config_hash = stripe_config_hash,
      location = location,
      rom_version = rom_version,
      base_config_version = base_config_version,
      hardware_variant = hardware_variant,
      firmware_version = firmware_version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * What kind of device the info describes; a remote POS is re-labelled POS before activation.
   */
  public enum class DeviceClass(
    override val `value`: Int,
  ) : WireEnum {
    INVALID_DEVICE_CLASS(0),
    POS(1),
    READER(2),
    ;

    public companion object {
      /**
       * The EnumAdapter takes INVALID_DEVICE_CLASS as its identity, the zero value that proto3
       * treats as absent.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DeviceClass> = object : EnumAdapter<DeviceClass>(
        DeviceClass::class,
        Syntax.PROTO_3,
        INVALID_DEVICE_CLASS
      ) {
        override fun fromValue(`value`: Int): DeviceClass? = DeviceClass.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): DeviceClass? = when (value) {
        0 -> INVALID_DEVICE_CLASS
        1 -> POS
        2 -> READER
        else -> null
      }
    }
  }

  /**
   * The network link the device reports being connected through.
   */
  public enum class ConnectivitySource(
    override val `value`: Int,
  ) : WireEnum {
    INVALID_CONNECTIVITY_SOURCE(0),
    WIFI(1),
    ETHERNET(2),
    CELLULAR(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectivitySource> = object : EnumAdapter<ConnectivitySource>(
        ConnectivitySource::class,
        Syntax.PROTO_3,
        INVALID_CONNECTIVITY_SOURCE
      ) {
        override fun fromValue(`value`: Int): ConnectivitySource? = ConnectivitySource.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ConnectivitySource? = when (value) {
        0 -> INVALID_CONNECTIVITY_SOURCE
        1 -> WIFI
        2 -> ETHERNET
        3 -> CELLULAR
        else -> null
      }
    }
  }

  public companion object {
    /**
     * LENGTH_DELIMITED means that inside another message a DeviceInfo is written as a length
     * prefix followed by these bytes. The URL string is the type name used when the message is
     * packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceInfo> = object : ProtoAdapter<DeviceInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceInfo::class,
      "type.googleapis.com/com.stripe.proto.model.common.DeviceInfo",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      // Sums the bytes that encode will write. The two methods must stay in step, because an
      // enclosing message's length prefix is taken from this figure. Strings and enums count only
      // when they differ from their default; e.g. device_uuid "abc" costs 1 key byte, 1 length
      // byte and 3 data bytes, 5 in all.
      override fun encodedSize(`value`: DeviceInfo): Int {
        var size = value.unknownFields.size
        // POS has number 1, so device_class = POS adds 2 bytes: one key byte for tag 1 and one
        // varint byte for the value.
        if (value.device_class != DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS) size += DeviceInfo.DeviceClass.ADAPTER.encodedSizeWithTag(1, value.device_class)
        // The empty string is the default and costs nothing, so an empty uuid and a missing tag 2
        // decode identically.
        if (value.device_uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_uuid)
        // There is no default check here because encodedSizeWithTag returns 0 for null, so an
        // absent hardware_model costs nothing.
        size += HardwareModel.ADAPTER.encodedSizeWithTag(3, value.hardware_model)
        size += ApplicationModel.ADAPTER.encodedSizeWithTag(4, value.app_model)
        if (value.device_ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_ip)
        if (value.host_hw_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.host_hw_version)
        if (value.host_os_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.host_os_version)
        if (value.hostname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.hostname)
        if (value.connectivity_source != DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE) size += DeviceInfo.ConnectivitySource.ADAPTER.encodedSizeWithTag(9, value.connectivity_source)
        if (value.bbpos_firmware != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bbpos_firmware)
        if (value.bbpos_base_config != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.bbpos_base_config)
        if (value.bbpos_key_profile != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.bbpos_key_profile)
        if (value.bbpos_rom != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.bbpos_rom)
        if (value.stripe_config_hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.stripe_config_hash)
        // Location is nullable, so like tags 3 and 4 it adds nothing when null.
        size += Location.ADAPTER.encodedSizeWithTag(15, value.location)
        // Tags 16 to 19 need a two-byte key, since 16 shifted left by three is 128. So rom_version
        // "1.0" costs 2 + 1 + 3 = 6 bytes, where the same string under tag 14 costs 5.
        if (value.rom_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.rom_version)
        if (value.base_config_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.base_config_version)
        if (value.hardware_variant != HardwareVariant.HARDWARE_VARIANT_NOT_SET) size += HardwareVariant.ADAPTER.encodedSizeWithTag(18, value.hardware_variant)
        if (value.firmware_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.firmware_version)
        return size
      }

      // Writes fields in ascending tag order, each guarded by the same default test used in
      // encodedSize, with the unknown fields last.
      override fun encode(writer: ProtoWriter, `value`: DeviceInfo) {
        if (value.device_class != DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS) DeviceInfo.DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
        if (value.device_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_uuid)
        // encodeWithTag writes nothing for a null nested message, which is how an absent
        // hardware_model is left out.
        HardwareModel.ADAPTER.encodeWithTag(writer, 3, value.hardware_model)
        ApplicationModel.ADAPTER.encodeWithTag(writer, 4, value.app_model)
        if (value.device_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_ip)
        if (value.host_hw_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.host_hw_version)
        if (value.host_os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.host_os_version)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hostname)
        if (value.connectivity_source != DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE) DeviceInfo.ConnectivitySource.ADAPTER.encodeWithTag(writer, 9, value.connectivity_source)
        if (value.bbpos_firmware != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bbpos_firmware)
        if (value.bbpos_base_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bbpos_base_config)
        if (value.bbpos_key_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.bbpos_key_profile)
        if (value.bbpos_rom != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.bbpos_rom)
        if (value.stripe_config_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.stripe_config_hash)
        Location.ADAPTER.encodeWithTag(writer, 15, value.location)
        if (value.rom_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.rom_version)
        if (value.base_config_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.base_config_version)
        if (value.hardware_variant != HardwareVariant.HARDWARE_VARIANT_NOT_SET) HardwareVariant.ADAPTER.encodeWithTag(writer, 18, value.hardware_variant)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.firmware_version)
        // Unknown fields go out after the known ones as raw bytes that already include their own
        // tags.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in descending tag
      // order with the unknown fields first. The finished bytes come out in the same order as the
      // forward encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.firmware_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.firmware_version)
        if (value.hardware_variant != HardwareVariant.HARDWARE_VARIANT_NOT_SET) HardwareVariant.ADAPTER.encodeWithTag(writer, 18, value.hardware_variant)
        if (value.base_config_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.base_config_version)
        if (value.rom_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 16, value.rom_version)
        Location.ADAPTER.encodeWithTag(writer, 15, value.location)
        if (value.stripe_config_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.stripe_config_hash)
        if (value.bbpos_rom != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.bbpos_rom)
        if (value.bbpos_key_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.bbpos_key_profile)
        if (value.bbpos_base_config != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bbpos_base_config)
        if (value.bbpos_firmware != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bbpos_firmware)
        if (value.connectivity_source != DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE) DeviceInfo.ConnectivitySource.ADAPTER.encodeWithTag(writer, 9, value.connectivity_source)
        if (value.hostname != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.hostname)
        if (value.host_os_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.host_os_version)
        if (value.host_hw_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.host_hw_version)
        if (value.device_ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_ip)
        ApplicationModel.ADAPTER.encodeWithTag(writer, 4, value.app_model)
        HardwareModel.ADAPTER.encodeWithTag(writer, 3, value.hardware_model)
        if (value.device_uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.device_uuid)
        // Tag 1 is written last here so that it ends up first in the output.
        if (value.device_class != DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS) DeviceInfo.DeviceClass.ADAPTER.encodeWithTag(writer, 1, value.device_class)
      }

      // The locals start at the same defaults as the constructor, so any tag missing from the
      // input leaves its default in place.
      override fun decode(reader: ProtoReader): DeviceInfo {
        var device_class: DeviceInfo.DeviceClass = DeviceInfo.DeviceClass.INVALID_DEVICE_CLASS
        var device_uuid: String = ""
        var hardware_model: HardwareModel? = null
        var app_model: ApplicationModel? = null
        var device_ip: String = ""
        var host_hw_version: String = ""
        var host_os_version: String = ""
        var hostname: String = ""
        var connectivity_source: DeviceInfo.ConnectivitySource = DeviceInfo.ConnectivitySource.INVALID_CONNECTIVITY_SOURCE
        var bbpos_firmware: String = ""
        var bbpos_base_config: String = ""
        var bbpos_key_profile: String = ""
        var bbpos_rom: String = ""
        var stripe_config_hash: String = ""
        var location: Location? = null
        var rom_version: String = ""
        var base_config_version: String = ""
        var hardware_variant: HardwareVariant = HardwareVariant.HARDWARE_VARIANT_NOT_SET
        var firmware_version: String = ""
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField and addUnknownField. When a tag appears twice, the later value replaces
        // the earlier, since each branch simply assigns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant, e.g. 7 for device_class, throws
            // EnumConstantNotFoundException. The field then stays INVALID_DEVICE_CLASS and 7 is
            // stored as an unknown varint under tag 1, so re-encoding still emits it.
            1 -> try {
              device_class = DeviceInfo.DeviceClass.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // An empty string read from the wire gives the same value as the default, so it cannot
            // be told apart from an absent tag.
            2 -> device_uuid = ProtoAdapter.STRING.decode(reader)
            // Nested messages are decoded by their own adapters from the tag's length-delimited
            // bytes.
            3 -> hardware_model = HardwareModel.ADAPTER.decode(reader)
            4 -> app_model = ApplicationModel.ADAPTER.decode(reader)
            5 -> device_ip = ProtoAdapter.STRING.decode(reader)
            6 -> host_hw_version = ProtoAdapter.STRING.decode(reader)
            7 -> host_os_version = ProtoAdapter.STRING.decode(reader)
            8 -> hostname = ProtoAdapter.STRING.decode(reader)
            9 -> try {
              connectivity_source = DeviceInfo.ConnectivitySource.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> bbpos_firmware = ProtoAdapter.STRING.decode(reader)
            11 -> bbpos_base_config = ProtoAdapter.STRING.decode(reader)
            12 -> bbpos_key_profile = ProtoAdapter.STRING.decode(reader)
            13 -> bbpos_rom = ProtoAdapter.STRING.decode(reader)
            14 -> stripe_config_hash = ProtoAdapter.STRING.decode(reader)
            15 -> location = Location.ADAPTER.decode(reader)
            16 -> rom_version = ProtoAdapter.STRING.decode(reader)
            17 -> base_config_version = ProtoAdapter.STRING.decode(reader)
            // Handled the same way as tags 1 and 9: an unrecognized variant keeps
            // HARDWARE_VARIANT_NOT_SET and its number goes to the unknown fields.
            18 -> try {
              hardware_variant = HardwareVariant.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            19 -> firmware_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown-field bytes returned by forEachTag are attached here, which is what lets an
        // unmatched enum value round-trip.
        return DeviceInfo(
          device_class = device_class,
          device_uuid = device_uuid,
          hardware_model = hardware_model,
          app_model = app_model,
          device_ip = device_ip,
          host_hw_version = host_hw_version,
          host_os_version = host_os_version,
          hostname = hostname,
          connectivity_source = connectivity_source,
          bbpos_firmware = bbpos_firmware,
          bbpos_base_config = bbpos_base_config,
          bbpos_key_profile = bbpos_key_profile,
          bbpos_rom = bbpos_rom,
          stripe_config_hash = stripe_config_hash,
          location = location,
          rom_version = rom_version,
          base_config_version = base_config_version,
          hardware_variant = hardware_variant,
          firmware_version = firmware_version,
          unknownFields = unknownFields
        )
      }

      // Only the three nested messages are redacted, each by its own adapter, and the unknown
      // fields are dropped. All string and enum fields are copied unchanged.
      override fun redact(`value`: DeviceInfo): DeviceInfo = value.copy(
        hardware_model = value.hardware_model?.let(HardwareModel.ADAPTER::redact),
        app_model = value.app_model?.let(ApplicationModel.ADAPTER::redact),
        location = value.location?.let(Location.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed version number for Java serialization of the Message base type.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DeviceInfo = Builder().apply(body).build()
  }
}
