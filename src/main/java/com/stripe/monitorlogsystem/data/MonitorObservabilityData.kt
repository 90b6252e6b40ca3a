/*
 * Row of MonitorObservabilityData: a serialized protobuf payload with its timestamp and size.
 */
package com.stripe.monitorlogsystem.data

public data class MonitorObservabilityData(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
)
