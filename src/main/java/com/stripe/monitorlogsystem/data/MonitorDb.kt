/*
 * Database entry point: it groups the query objects for observability records and proxy spans
 * under one Transacter, and its companion gives the schema and builds an instance from a
 * SqlDriver.
 */
package com.stripe.monitorlogsystem.data

import com.stripe.monitorlogsystem.data.public_.newInstance
import com.stripe.monitorlogsystem.data.public_.schema
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

public interface MonitorDb : Transacter {
  public val monitorObservabilityDataQueries: MonitorObservabilityDataQueries

  public val monitorProxySpanPbQueries: MonitorProxySpanPbQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = MonitorDb::class.schema

    /**
     * Lets callers write MonitorDb(driver); construction is handed to newInstance on the class.
     */
    public operator fun invoke(driver: SqlDriver): MonitorDb =
        MonitorDb::class.newInstance(driver)
  }
}
