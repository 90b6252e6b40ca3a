/*
 * Connects one SqlDriver to four query objects and defines the version-1 schema that creates their
 * tables and timestamp indexes. The constructor's driver goes both to TransacterImpl and to every
 * query object, so transactions and queries run over the same driver. Schema.create has to run on
 * that driver before any query touches the tables.
 */
package com.stripe.batchdispatcher.data.impl

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Internal, so callers get instances through the newInstance extension on BatchDispatcherDb's
 * KClass.
 */
internal class BatchDispatcherDbImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), BatchDispatcherDb {
  /**
   * Each query property is built once, at construction, from the constructor's driver.
   */
  public override val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries =
      BatchDispatcherLogEventQueries(driver)

  public override val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries =
      BatchDispatcherObservabilityDataQueries(driver)

  public override val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries =
      BatchDispatcherProxyEventPbQueries(driver)

  public override val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries =
      BatchDispatcherProxySpanPbQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Stays at 1 while migrate does nothing, so no upgrade path exists yet.
    public override val version: Long
      get() = 1

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // All four tables share one layout: a uuid primary key, which keeps uuids unique within a
      // table, plus the protobuf blob, the timestamp and the size in bytes. IF NOT EXISTS lets
      // these table statements run against a file that already has the tables.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherLogEvent (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherObservabilityData (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherProxyEventPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherProxySpanPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Unlike the tables, the indexes lack IF NOT EXISTS, so create expects a database without
      // them. Each index lets queries that filter or order on timestamp avoid scanning the whole
      // table.
      driver.execute(null, "CREATE INDEX indexed_log_event_timestamp ON BatchDispatcherLogEvent(timestamp)",
          0)
      driver.execute(null,
          "CREATE INDEX indexed_observability_data_timestamp ON BatchDispatcherObservabilityData(timestamp)",
          0)
      driver.execute(null, "CREATE INDEX indexed_proxy_event_pb_timestamp ON BatchDispatcherProxyEventPb(timestamp)",
          0)
      driver.execute(null, "CREATE INDEX indexed_proxy_span_pb_timestamp ON BatchDispatcherProxySpanPb(timestamp)",
          0)
      return QueryResult.Unit
    }

    // Ignores both versions and all callbacks and executes no SQL.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
