package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the events in the Serverless AOD domain.
 */
enum class ServerlessAod(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote placeholder for invalid state.
   */
  SERVERLESS_AOD_INVALID(0),
  /**
   * Connection token creation by the SDK.
   */
  SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_SDK(1),
  /**
   * Connection token creation by the reader.
   */
  SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_READER(2),
  /**
   * The numbers 0 to 2 are sent on the wire; keep them stable when adding connection token
   * sources.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ServerlessAod> = object : EnumAdapter<ServerlessAod>(
      ServerlessAod::class,
      Syntax.PROTO_3,
      SERVERLESS_AOD_INVALID
    ) {
      // Any number other than 0, 1 or 2 yields null, which the adapter handles as an unknown
      // value.
      override fun fromValue(`value`: Int): ServerlessAod? = ServerlessAod.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ServerlessAod? = when (value) {
      // This is the adapter default, so it is what an unset field decodes to.
      0 -> SERVERLESS_AOD_INVALID
      1 -> SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_SDK
      2 -> SERVERLESS_AOD_CREATE_CONNECTION_TOKEN_READER
      else -> null
    }
  }
}
