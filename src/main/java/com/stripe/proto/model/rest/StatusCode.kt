package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The HTTP status of a REST or RPC answer; each constant's value is its HTTP code. A code that is
 * not listed here has no constant (fromValue answers null).
 */
public enum class StatusCode(
  override val `value`: Int,
) : WireEnum {
  STATUS_CODE_INVALID(0),
  OK(200),
  CREATED(201),
  ACCEPTED(202),
  NO_CONTENT(204),
  BAD_REQUEST(400),
  UNAUTHORIZED(401),
  PAYMENT_REQUIRED(402),
  FORBIDDEN(403),
  NOT_FOUND(404),
  METHOD_NOT_ALLOWED(405),
  REQUEST_TIMEOUT(408),
  CONFLICT(409),
  GONE(410),
  PAYLOAD_TOO_LARGE(413),
  UNSUPPORTED_MEDIA_TYPE(415),
  TOO_MANY_REQUESTS(429),
  INTERNAL_SERVER_ERROR(500),
  NOT_IMPLEMENTED(501),
  BAD_GATEWAY(502),
  SERVICE_UNAVAILABLE(503),
  GATEWAY_TIMEOUT(504),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StatusCode> = object : EnumAdapter<StatusCode>(
      StatusCode::class,
      Syntax.PROTO_3,
      STATUS_CODE_INVALID
    ) {
      override fun fromValue(`value`: Int): StatusCode? = StatusCode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): StatusCode? = entries.firstOrNull { it.value == value }
  }
}
