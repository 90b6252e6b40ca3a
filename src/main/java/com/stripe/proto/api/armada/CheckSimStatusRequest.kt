/*
 * Defines a proto3 request message with an optional DeviceInfo and an active_iccid string, plus
 * the adapter that reads and writes it in binary form. The companion ADAPTER does the work:
 * encodedSize and both encode paths skip default values under matching tests, and decode rebuilds
 * an instance and keeps unrecognized tags as unknownFields. Builder and copy both derive changed
 * instances. Equality and hashing include unknownFields, and the hash is cached in the base class.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so a null device_info or an empty active_iccid counts as absent
 * and is never written to the wire.
 */
@Suppress("DEPRECATION")
class CheckSimStatusRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    jsonName = "deviceInfo",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "activeIccid",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val active_iccid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusRequest, CheckSimStatusRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over as well, so calling build() on an untouched builder yields an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.active_iccid = active_iccid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckSimStatusRequest) return false
    // Unknown bytes count toward equality, so two requests that match in both fields but hold
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (active_iccid != other.active_iccid) return false
    return true
  }

  override fun hashCode(): Int {
    // The base-class slot caches the hash, and 0 means not yet computed, so a combined hash that
    // is exactly 0 is recomputed on every call; a null device_info adds 0 at the middle step.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + active_iccid.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_info != null) result += """device_info=$device_info"""
    // device_info is left out when null, but active_iccid is always listed, even when empty.
    result += """active_iccid=${sanitize(active_iccid)}"""
    return result.joinToString(prefix = "CheckSimStatusRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    device_info: DeviceInfo? = this.device_info,
    active_iccid: String = this.active_iccid,
    unknownFields: ByteString = this.unknownFields,
  ): CheckSimStatusRequest = CheckSimStatusRequest(device_info, active_iccid, unknownFields)

  class Builder : Message.Builder<CheckSimStatusRequest, Builder>() {
    @JvmField
    var device_info: DeviceInfo? = null

    @JvmField
    var active_iccid: String = ""

    fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    fun active_iccid(active_iccid: String): Builder {
      this.active_iccid = active_iccid
      return this
    }

    override fun build(): CheckSimStatusRequest {
      return CheckSimStatusRequest(
        device_info = device_info,
        active_iccid = active_iccid,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckSimStatusRequest> = object : ProtoAdapter<CheckSimStatusRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckSimStatusRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(`value`: CheckSimStatusRequest): Int {
        // The checks must match encode exactly, because when this message is nested, the writer
        // uses this size as its length prefix.
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        if (value.active_iccid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.active_iccid)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckSimStatusRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
        if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.active_iccid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing unknown fields, then tag 2, then tag 1
      // yields the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckSimStatusRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.active_iccid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.active_iccid)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      override fun decode(reader: ProtoReader): CheckSimStatusRequest {
        var device_info: DeviceInfo? = null
        var active_iccid: String = ""
        // forEachTag returns the bytes kept by readUnknownField; a repeated tag 1 or 2 overwrites
        // the earlier value, and absent tags leave the defaults.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> active_iccid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckSimStatusRequest(
          device_info = device_info,
          active_iccid = active_iccid,
          unknownFields = unknownFields
        )
      }

      // device_info goes through its own adapter's redact and unknown fields are dropped, while
      // active_iccid stays as it is because it is not marked redacted.
      override fun redact(`value`: CheckSimStatusRequest): CheckSimStatusRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
