/*
 * Defines the remote actions as a proto3 Wire enum in which each constant carries its wire number.
 * The companion's ADAPTER decodes through fromValue, which returns null for numbers outside 0 to
 * 2.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the remote actions the client supports.
 */
enum class RemoteActions(
  override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the adapter's default, so an unset proto3 field reads back as this constant.
   */
  REMOTE_ACTION_UNSPECIFIED(0),
  REMOTE_ACTION_RESTART(1),
  REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoteActions> = object : EnumAdapter<RemoteActions>(
      RemoteActions::class,
      Syntax.PROTO_3,
      REMOTE_ACTION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RemoteActions? = RemoteActions.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): RemoteActions? = when (value) {
      // Each branch must match its constant's constructor value. A newly added constant also needs
      // a branch here, or decoding its number returns null.
      0 -> REMOTE_ACTION_UNSPECIFIED
      1 -> REMOTE_ACTION_RESTART
      2 -> REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY
      else -> null
    }
  }
}
