package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum is used to annotate the type of offline mode request.
 */
enum class OfflineMode(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote placeholder for invalid state.
   */
  OFFLINE_MODE_INVALID(0),
  /**
   * Offline activation requests.
   */
  OFFLINE_MODE_OFFLINE_ACTIVATION(1),
  /**
   * Online activation setup requests.
   */
  OFFLINE_MODE_ONLINE_ACTIVATION_SETUP(2),
  /**
   * Requests to create a payment intent in an offline mode.
   */
  OFFLINE_MODE_CREATE_PAYMENT_INTENT(3),
  /**
   * Requests to confirm a payment intent in an offline mode.
   */
  OFFLINE_MODE_CONFIRM_PAYMENT_INTENT(4),
  /**
   * Requests to create a setup intent in an offline mode.
   */
  OFFLINE_MODE_CREATE_SETUP_INTENT(5),
  /**
   * Requests to confirm a setup intent in an offline mode.
   */
  OFFLINE_MODE_CONFIRM_SETUP_INTENT(6),
  /**
   * Requests to fetch forwarding credentials.
   */
  OFFLINE_MODE_FETCH_FORWARDING_CREDENTIALS(7),
  /**
   * Forwarded API requests.
   */
  OFFLINE_MODE_FORWARD_API_REQUEST(8),
  /**
   * Wire values run from 0 to 8 without gaps; a new entry takes the next unused number, never an
   * old one.
   */
  ;

  companion object {
    /**
     * The adapter is exposed as a static field so Java callers can reach it without going through
     * the companion.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineMode> = object : EnumAdapter<OfflineMode>(
      OfflineMode::class,
      Syntax.PROTO_3,
      OFFLINE_MODE_INVALID
    ) {
      // Unknown numbers give null here, and the enum adapter then reports them as unknown rather
      // than mapping them to any entry.
      override fun fromValue(`value`: Int): OfflineMode? = OfflineMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): OfflineMode? = when (value) {
      // Zero maps to the default passed to the adapter, so proto3 omits it on the wire and a
      // missing field decodes to this entry.
      0 -> OFFLINE_MODE_INVALID
      1 -> OFFLINE_MODE_OFFLINE_ACTIVATION
      2 -> OFFLINE_MODE_ONLINE_ACTIVATION_SETUP
      3 -> OFFLINE_MODE_CREATE_PAYMENT_INTENT
      4 -> OFFLINE_MODE_CONFIRM_PAYMENT_INTENT
      5 -> OFFLINE_MODE_CREATE_SETUP_INTENT
      6 -> OFFLINE_MODE_CONFIRM_SETUP_INTENT
      7 -> OFFLINE_MODE_FETCH_FORWARDING_CREDENTIALS
      // Each branch must match the number given to the constructor above; a mismatch would decode
      // a value to a different entry than it encodes from.
      8 -> OFFLINE_MODE_FORWARD_API_REQUEST
      else -> null
    }
  }
}
