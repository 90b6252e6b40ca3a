/*
 * Carries one record's uuid, byte size and timestamp, without its payload.
 */
package com.stripe.batchdispatcher.data.batchDispatcherProxySpanPb

public data class OldestRecordMetadata(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
