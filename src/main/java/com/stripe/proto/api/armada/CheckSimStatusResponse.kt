/*
 * Defines a proto3 response message with a SimSwapStatus enum and an activation_code string that
 * is marked redacted, together with its binary adapter. The nested enum has its own EnumAdapter,
 * which maps wire numbers 0 to 2 to constants. During decoding, an enum number outside that range
 * is kept as an unknown field instead of failing. toString masks activation_code, and redact
 * clears it, while the status is left untouched in both.
 */
package com.stripe.proto.api.armada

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
import okio.ByteString

/**
 * SIM_SWAP_STATUS_UNSPECIFIED and an empty string are the identity values, so a field holding them
 * is left off the wire.
 */
@Suppress("DEPRECATION")
class CheckSimStatusResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.armada.CheckSimStatusResponse${'$'}SimSwapStatus#ADAPTER",
    jsonName = "simSwapStatus",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "activationCode",
    schemaIndex = 1,
    redacted = true,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val activation_code: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckSimStatusResponse, CheckSimStatusResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sim_swap_status = sim_swap_status
    builder.activation_code = activation_code
    // Copying unknownFields lets a rebuilt response keep any enum numbers or tags that decode did
    // not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckSimStatusResponse) return false
    // Unknown bytes are compared too, so a response that kept an unrecognized status number
    // differs from one that did not.
    if (unknownFields != other.unknownFields) return false
    if (sim_swap_status != other.sim_swap_status) return false
    if (activation_code != other.activation_code) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class; a result of exactly 0 looks uncomputed and is rebuilt
    // each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sim_swap_status.hashCode()
      result = result * 37 + activation_code.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sim_swap_status=$sim_swap_status"""
    // The activation code is never printed: a fixed mask stands in for it, even when it is empty.
    result += """activation_code=██"""
    return result.joinToString(prefix = "CheckSimStatusResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    sim_swap_status: SimSwapStatus = this.sim_swap_status,
    activation_code: String = this.activation_code,
    unknownFields: ByteString = this.unknownFields,
  ): CheckSimStatusResponse = CheckSimStatusResponse(sim_swap_status, activation_code,
      unknownFields)

  class Builder : Message.Builder<CheckSimStatusResponse, Builder>() {
    @JvmField
    var sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED

    @JvmField
    var activation_code: String = ""

    fun sim_swap_status(sim_swap_status: SimSwapStatus): Builder {
      this.sim_swap_status = sim_swap_status
      return this
    }

    fun activation_code(activation_code: String): Builder {
      this.activation_code = activation_code
      return this
    }

    override fun build(): CheckSimStatusResponse {
      return CheckSimStatusResponse(
        sim_swap_status = sim_swap_status,
        activation_code = activation_code,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant's value is its wire number; 0 is the proto3 default that decode falls back to.
   */
  enum class SimSwapStatus(
    override val `value`: Int,
  ) : WireEnum {
    SIM_SWAP_STATUS_UNSPECIFIED(0),
    SIM_SWAP_REQUIRED(1),
    SIM_SWAP_NOT_REQUIRED(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SimSwapStatus> = object : EnumAdapter<SimSwapStatus>(
          SimSwapStatus::class, 
          Syntax.PROTO_3, 
          SIM_SWAP_STATUS_UNSPECIFIED
      ) {
        // A null here makes EnumAdapter throw EnumConstantNotFoundException, which decode catches
        // at tag 1.
        override fun fromValue(`value`: Int): SimSwapStatus? = SimSwapStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): SimSwapStatus? = when (value) {
        0 -> SIM_SWAP_STATUS_UNSPECIFIED
        1 -> SIM_SWAP_REQUIRED
        2 -> SIM_SWAP_NOT_REQUIRED
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckSimStatusResponse> =
        object : ProtoAdapter<CheckSimStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckSimStatusResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.CheckSimStatusResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(`value`: CheckSimStatusResponse): Int {
        var size = value.unknownFields.size
        // These tests mirror encode, so the reported size matches the bytes actually written.
        if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED) size +=
            SimSwapStatus.ADAPTER.encodedSizeWithTag(1, value.sim_swap_status)
        if (value.activation_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.activation_code)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckSimStatusResponse) {
        if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED)
            SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
        if (value.activation_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.activation_code)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the back, so unknown fields go first and tag 1 last, giving
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckSimStatusResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.activation_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.activation_code)
        if (value.sim_swap_status != SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED)
            SimSwapStatus.ADAPTER.encodeWithTag(writer, 1, value.sim_swap_status)
      }

      override fun decode(reader: ProtoReader): CheckSimStatusResponse {
        var sim_swap_status: SimSwapStatus = SimSwapStatus.SIM_SWAP_STATUS_UNSPECIFIED
        var activation_code: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the wire holds status 5, fromValue gives null and the adapter throws; the catch
            // stores 5 as a varint unknown field under tag 1. sim_swap_status keeps its prior
            // value (UNSPECIFIED if none came before), and re-encoding writes 5 back out.
            1 -> try {
              sim_swap_status = SimSwapStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> activation_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckSimStatusResponse(
          sim_swap_status = sim_swap_status,
          activation_code = activation_code,
          unknownFields = unknownFields
        )
      }

      // Only activation_code is blanked and unknown fields are dropped; sim_swap_status is kept.
      override fun redact(`value`: CheckSimStatusResponse): CheckSimStatusResponse = value.copy(
        activation_code = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
