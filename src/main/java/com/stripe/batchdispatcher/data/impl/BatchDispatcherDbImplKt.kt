/*
 * Adds extension members on KClass<BatchDispatcherDb> that return the shared schema or build a
 * database from a driver, for example BatchDispatcherDb::class.newInstance(driver).
 */
package com.stripe.batchdispatcher.data.impl

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

internal val KClass<BatchDispatcherDb>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = BatchDispatcherDbImpl.Schema

internal fun KClass<BatchDispatcherDb>.newInstance(driver: SqlDriver): BatchDispatcherDb =
    BatchDispatcherDbImpl(driver)
