package com.stripe.sqldelight

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * Lets tests supply a driver that does not need an Android Context.
 */
internal interface DriverFactory {
  /**
   * Create the SQLDelight driver.
   *
   * @param dbFileName Filename for the SQLite database.
   */
  fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, dbFileName: String): SqlDriver
}
