/*
 * Holds one trace span record's uuid, byte size and timestamp, without its payload.
 */
package com.stripe.monitorlogsystem.data.monitorProxySpanPb

public data class AllRecordMetadataOrderedByTimestamp(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
