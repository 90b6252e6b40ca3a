/*
 * Declares the SQLDelight database that groups four query objects under one Transacter, so their
 * calls can share a transaction.
 */
package com.stripe.batchdispatcher.data

import com.stripe.batchdispatcher.data.impl.newInstance
import com.stripe.batchdispatcher.data.impl.schema
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

interface BatchDispatcherDb : Transacter {
    val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries

    val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries

    val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries

    val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

    companion object {
        /**
         * Lets callers write BatchDispatcherDb(driver) to get the implementation built over that
         * driver.
         */
        operator fun invoke(driver: SqlDriver): BatchDispatcherDb = BatchDispatcherDb::class.newInstance(driver)

        /**
         * Returns the schema the driver runs to create the tables.
         */
        fun getSchema(): SqlSchema<QueryResult.Value<Unit>> = BatchDispatcherDb::class.schema
    }
}
