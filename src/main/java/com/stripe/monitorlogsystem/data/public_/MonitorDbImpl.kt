/*
 * Builds the monitor log database over an SQL driver. Two extensions on MonitorDb's class hand out
 * the schema and a new instance. Each instance shares its driver with the query objects for the
 * two record tables. The schema creates both tables and their timestamp indexes at version 1 and
 * defines no migration steps.
 */
package com.stripe.monitorlogsystem.`data`.public_

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.stripe.monitorlogsystem.`data`.MonitorDb
import com.stripe.monitorlogsystem.`data`.MonitorObservabilityDataQueries
import com.stripe.monitorlogsystem.`data`.MonitorProxySpanPbQueries
import kotlin.reflect.KClass

internal val KClass<MonitorDb>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = MonitorDbImpl.Schema

internal fun KClass<MonitorDb>.newInstance(driver: SqlDriver): MonitorDb = MonitorDbImpl(driver)

/**
 * The monitor log database: one table per record type, each indexed on timestamp so the oldest
 * records are found without a scan.
 */
private class MonitorDbImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), MonitorDb {
  // Each query object is built once per database instance on the same driver, so its statements
  // run against the same connection source as transactions.
  override val monitorObservabilityDataQueries: MonitorObservabilityDataQueries =
      MonitorObservabilityDataQueries(driver)

  override val monitorProxySpanPbQueries: MonitorProxySpanPbQueries =
      MonitorProxySpanPbQueries(driver)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // Version 1 is what the driver compares against the stored version when it decides whether to
    // call create or migrate.
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // IF NOT EXISTS lets create run again on a database that already has these tables without
      // failing.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS MonitorObservabilityData (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // The columns match MonitorObservabilityData, and the uuid primary key allows only one row
      // per uuid in each table.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS MonitorProxySpanPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Indexes timestamp so that queries sorting or filtering by age avoid a full table scan.
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS indexed_monitor_observability_data_timestamp ON MonitorObservabilityData(timestamp)",
          0)
      driver.execute(null,
          "CREATE INDEX IF NOT EXISTS indexed_monitor_proxy_span_pb_timestamp ON MonitorProxySpanPb(timestamp)",
          0)
      return QueryResult.Unit
    }

    // Runs nothing and ignores the callbacks for every pair of versions, so an existing database
    // keeps its tables as they are.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
