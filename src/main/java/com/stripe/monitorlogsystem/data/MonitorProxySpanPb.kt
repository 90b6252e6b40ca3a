/*
 * Holds one stored span row: its uuid, serialized bytes, timestamp and size.
 */
package com.stripe.monitorlogsystem.data

public data class MonitorProxySpanPb(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
)
