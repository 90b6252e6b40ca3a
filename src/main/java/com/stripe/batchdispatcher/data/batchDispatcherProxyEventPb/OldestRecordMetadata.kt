/*
 * Carries one record's uuid, byte size and timestamp, without its payload.
 */
package com.stripe.batchdispatcher.data.batchDispatcherProxyEventPb

public data class OldestRecordMetadata(
  public val uuid: String,
  public val size_bytes: Long,
  public val timestamp: Long,
)
