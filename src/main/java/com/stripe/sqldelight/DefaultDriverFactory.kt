/*
 * Builds an Android SQLite driver for SQLDelight from the injected Context, the given schema and
 * the database file name.
 */
package com.stripe.sqldelight

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.stripe.stripeterminal.app.cash.sqldelight.driver.android.AndroidSqliteDriver

internal class DefaultDriverFactory(
  private val context: Context,
) : DriverFactory {
  /**
   * Each call constructs a new driver instance.
   */
  override fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, dbFileName: String): SqlDriver =
    AndroidSqliteDriver(schema, context, dbFileName)
}
