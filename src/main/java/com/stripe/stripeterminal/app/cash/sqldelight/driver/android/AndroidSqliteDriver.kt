/*
 * Adapts SQLDelight's driver calls to the platform's SQLite. Each query or statement is compiled
 * by SQLite, bound through ProgramStatement and, for queries, read through AndroidCursor before
 * the cursor closes. Transactions nest per thread: each one begins a platform transaction and
 * becomes the thread's current one until it ends and restores its enclosing transaction. Query
 * listeners are kept by query key under a lock, and a notify call reaches each matching listener
 * once. The database opens lazily on first use; while the open helper creates or migrates it, the
 * schema's statements run on the database the helper passed in.
 */
package com.stripe.stripeterminal.app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * SqlDriver of the served SQLDelight runtime over the platform's SQLite: opens or creates [name]
 * in the app's database directory, running [schema] on creation and its migration on a version
 * change. Binder indices are 0-based, as SQLDelight writes them.
 */
class AndroidSqliteDriver(
    private val schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
) : SqlDriver {
    /**
     * Per thread, so transactions opened on one thread are invisible to others; endTransaction
     * must run on the thread that called newTransaction.
     */
    private val transactions = ThreadLocal<Transaction?>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    // Set while the open helper runs the schema, which may not reopen the database it is given.
    private var callbackDatabase: SQLiteDatabase? = null

    /**
     * The schema's Long version is narrowed to Int for the helper. If the file is at version 2 and
     * the schema at 3, onUpgrade gets (2, 3) and migrate receives 2L and 3L.
     */
    private val openHelper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) = withDatabase(db) { schema.create(this@AndroidSqliteDriver) }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
            withDatabase(db) { schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong()) }
    }

    /**
     * writableDatabase opens the file on first access and returns the same open database after
     * that.
     */
    private val database: SQLiteDatabase
        get() = callbackDatabase ?: openHelper.writableDatabase

    /**
     * The finally step clears the override even when the schema throws, so later calls go back to
     * the helper.
     */
    private fun withDatabase(db: SQLiteDatabase, block: () -> Unit) {
        callbackDatabase = db
        try {
            block()
        } finally {
            callbackDatabase = null
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // The cursor factory gets the compiled query before the cursor is built, so the binders
        // bind onto it; the selection arguments are null, so every value comes from the binders.
        val cursor = database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                binders?.invoke(ProgramStatement(query))
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql,
            null,
            "",
        )
        // The mapper must read everything it needs before returning, because use closes the cursor
        // right after.
        return cursor.use { QueryResult.Value(mapper(AndroidCursor(it)).value) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = database.compileStatement(sql)
        return statement.use {
            binders?.invoke(ProgramStatement(it))
            // The count is SQLite's number of rows changed by this statement; statement.use closes
            // the statement even if binding or execution throws.
            QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        // Platform transactions nest: the outermost end commits only if no nested transaction
        // ended without being marked successful. The non-exclusive form begins in immediate mode.
        database.beginTransactionNonExclusive()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    /**
     * Listeners are gathered under the lock and called after it is released, so a listener may add
     * or remove listeners without deadlock. A listener under both keys "a" and "b" is called once
     * for notifyListeners("a", "b").
     */
    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun close() {
        openHelper.close()
    }

    private inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (successful) {
                database.setTransactionSuccessful()
            }
            database.endTransaction()
            // The cast holds because every enclosing transaction came from this driver's own
            // thread-local.
            transactions.set(enclosingTransaction as Transaction?)
            return QueryResult.Unit
        }
    }

    /**
     * SQLite binding positions are 1-based, so SQLDelight's index 0 becomes position 1.
     */
    private class ProgramStatement(private val program: SQLiteProgram) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) {
            if (bytes == null) program.bindNull(index + 1) else program.bindBlob(index + 1, bytes)
        }

        override fun bindLong(index: Int, long: Long?) {
            if (long == null) program.bindNull(index + 1) else program.bindLong(index + 1, long)
        }

        override fun bindDouble(index: Int, double: Double?) {
            if (double == null) program.bindNull(index + 1) else program.bindDouble(index + 1, double)
        }

        override fun bindString(index: Int, string: String?) {
            if (string == null) program.bindNull(index + 1) else program.bindString(index + 1, string)
        }

        override fun bindBoolean(index: Int, boolean: Boolean?) {
            // true binds 1, false binds 0, and null binds SQL NULL.
            bindLong(index, boolean?.let { if (it) 1L else 0L })
        }
    }

    private class AndroidCursor(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())

        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)

        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)

        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)

        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)

        /**
         * Only a stored 1 reads as true; 2 reads as false, and NULL reads as null.
         */
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
