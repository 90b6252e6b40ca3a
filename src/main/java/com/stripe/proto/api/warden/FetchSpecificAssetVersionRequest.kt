/*
 * Defines an immutable proto3 message that asks for one particular asset version, described by an
 * asset type, a version code, a package name, a hardware vendor and optional device info.
 * Instances come from the constructor, from copy, or from the Builder; newBuilder and build move
 * every field and the preserved unknown bytes between the two forms. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message. A field equal to its default (the invalid enum
 * constant, an empty string or null) is left off the wire, and decoding restores that default when
 * its tag is absent. Unknown tags and unrecognised enum numbers are kept in unknownFields, so
 * re-encoding keeps them.
 */
package com.stripe.proto.api.warden

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceAssetInfo
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.HardwareVendor
import okio.ByteString

/**
 * Each constructor default equals the proto3 identity value, and OMIT_IDENTITY means a field
 * holding it is not written; vendor's annotation has no jsonName, unlike the other four fields.
 */
class FetchSpecificAssetVersionRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceAssetInfo${'$'}AssetType#ADAPTER",
        jsonName = "assetType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    @JvmField
    val asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "versionCode",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    @JvmField
    val version_code: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "packageName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    @JvmField
    val package_name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.common.HardwareVendor#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    @JvmField
    val vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        jsonName = "deviceInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    @JvmField
    val device_info: DeviceInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FetchSpecificAssetVersionRequest, FetchSpecificAssetVersionRequest.Builder>(ADAPTER, unknownFields) {
    // Copies unknownFields as well as the five fields, so building an untouched builder gives a
    // message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.asset_type = asset_type
        builder.version_code = version_code
        builder.package_name = package_name
        builder.vendor = vendor
        builder.device_info = device_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields take part in equality, so two messages with identical known fields but
    // different preserved unknown bytes compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FetchSpecificAssetVersionRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (asset_type != other.asset_type) return false
        if (version_code != other.version_code) return false
        if (package_name != other.package_name) return false
        if (vendor != other.vendor) return false
        if (device_info != other.device_info) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result*37 + fieldHash, starting from the unknown-bytes hash,
            // so field order matters and a null device_info adds 0.
            result = result * 37 + asset_type.hashCode()
            result = result * 37 + version_code.hashCode()
            result = result * 37 + package_name.hashCode()
            result = result * 37 + vendor.hashCode()
            result = result * 37 + (device_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // String fields go through sanitize before printing; unknownFields are never shown, and
    // device_info appears only when non-null.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """asset_type=$asset_type"""
        result += """version_code=${sanitize(version_code)}"""
        result += """package_name=${sanitize(package_name)}"""
        result += """vendor=$vendor"""
        if (device_info != null) result += """device_info=$device_info"""
        return result.joinToString(prefix = "FetchSpecificAssetVersionRequest{", separator =
                ", ", postfix = "}")
    }

    // Unspecified arguments keep this instance's values, including unknownFields; redact relies on
    // this to change only two fields.
    fun copy(
        asset_type: DeviceAssetInfo.AssetType = this.asset_type,
        version_code: String = this.version_code,
        package_name: String = this.package_name,
        vendor: HardwareVendor = this.vendor,
        device_info: DeviceInfo? = this.device_info,
        unknownFields: ByteString = this.unknownFields
    ): FetchSpecificAssetVersionRequest = FetchSpecificAssetVersionRequest(asset_type,
            version_code, package_name, vendor, device_info, unknownFields)

    // A mutable counterpart whose fields start at the same defaults as the constructor; each
    // setter returns this so calls can be chained before build.
    class Builder : Message.Builder<FetchSpecificAssetVersionRequest, Builder>() {
        @JvmField
        var asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID

        @JvmField
        var version_code: String = ""

        @JvmField
        var package_name: String = ""

        @JvmField
        var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR

        @JvmField
        var device_info: DeviceInfo? = null

        fun asset_type(asset_type: DeviceAssetInfo.AssetType): Builder {
            this.asset_type = asset_type
            return this
        }

        fun version_code(version_code: String): Builder {
            this.version_code = version_code
            return this
        }

        fun package_name(package_name: String): Builder {
            this.package_name = package_name
            return this
        }

        fun vendor(vendor: HardwareVendor): Builder {
            this.vendor = vendor
            return this
        }

        fun device_info(device_info: DeviceInfo?): Builder {
            this.device_info = device_info
            return this
        }

        // buildUnknownFields() carries over any bytes added with addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): FetchSpecificAssetVersionRequest = FetchSpecificAssetVersionRequest(asset_type,
                version_code, package_name, vendor, device_info, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when this message is nested inside another one.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FetchSpecificAssetVersionRequest> = object : ProtoAdapter<FetchSpecificAssetVersionRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            FetchSpecificAssetVersionRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.warden.FetchSpecificAssetVersionRequest", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
        ) {
            // The skip tests here must match those in both encode overloads, or the computed size
            // would disagree with the bytes written. For example, a message with only version_code
            // "1" set counts its unknown bytes plus one tag byte, one length byte and one content
            // byte.
            override fun encodedSize(value: FetchSpecificAssetVersionRequest): Int {
                var size = value.unknownFields.size
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID) size +=
                        DeviceAssetInfo.AssetType.ADAPTER.encodedSizeWithTag(1, value.asset_type)
                if (value.version_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.version_code)
                if (value.package_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.package_name)
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR) size +=
                        HardwareVendor.ADAPTER.encodedSizeWithTag(4, value.vendor)
                if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(5,
                        value.device_info)
                return size
            }

            // The forward writer emits tags 1 through 5 in ascending order and appends the
            // preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: FetchSpecificAssetVersionRequest) {
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID)
                        DeviceAssetInfo.AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type)
                if (value.version_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.version_code)
                if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.package_name)
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR)
                        HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 5,
                        value.device_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so the steps run in the
            // opposite order (unknown bytes, then tags 5 down to 1) to give the same byte layout
            // as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: FetchSpecificAssetVersionRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 5,
                        value.device_info)
                if (value.vendor != HardwareVendor.INVALID_HARDWARE_VENDOR)
                        HardwareVendor.ADAPTER.encodeWithTag(writer, 4, value.vendor)
                if (value.package_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.package_name)
                if (value.version_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.version_code)
                if (value.asset_type != DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID)
                        DeviceAssetInfo.AssetType.ADAPTER.encodeWithTag(writer, 1, value.asset_type)
            }

            // Locals start at the proto3 defaults because an absent tag means the default; if a
            // tag occurs more than once, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): FetchSpecificAssetVersionRequest {
                var asset_type: DeviceAssetInfo.AssetType = DeviceAssetInfo.AssetType.ASSET_TYPE_INVALID
                var version_code: String = ""
                var package_name: String = ""
                var vendor: HardwareVendor = HardwareVendor.INVALID_HARDWARE_VENDOR
                var device_info: DeviceInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number that this build's AssetType does not know raises
                        // EnumConstantNotFoundException; the raw number is then kept as a varint
                        // unknown field under tag 1, and asset_type keeps its previous value.
                        1 -> try {
                            asset_type = DeviceAssetInfo.AssetType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> version_code = ProtoAdapter.STRING.decode(reader)
                        3 -> package_name = ProtoAdapter.STRING.decode(reader)
                        // Same handling as tag 1: an unrecognised vendor number goes to the
                        // unknown fields and vendor stays at its default or its last decoded
                        // value.
                        4 -> try {
                            vendor = HardwareVendor.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 5 replaces the earlier DeviceInfo outright instead of
                        // merging the two.
                        5 -> device_info = DeviceInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // unknownFields is the buffer that forEachTag returns, holding everything passed
                // to readUnknownField or addUnknownField during the loop.
                return FetchSpecificAssetVersionRequest(
                    asset_type = asset_type,
                    version_code = version_code,
                    package_name = package_name,
                    vendor = vendor,
                    device_info = device_info,
                    unknownFields = unknownFields
                )
            }

            // Only device_info is passed through its own adapter's redact, and unknown bytes are
            // dropped; asset_type, version_code, package_name and vendor are returned unchanged.
            override fun redact(value: FetchSpecificAssetVersionRequest): FetchSpecificAssetVersionRequest = value.copy(
                device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body against a fresh Builder and then builds it, so for example build {
         * version_code = "2" } leaves every other field at its default.
         */
        fun build(body: Builder.() -> Unit): FetchSpecificAssetVersionRequest = Builder().apply(body).build()
    }
}
