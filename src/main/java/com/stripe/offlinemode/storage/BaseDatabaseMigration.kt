package com.stripe.offlinemode.storage

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * A Room migration of the offline database from [fromVersion] to [toVersion]: runs the
 * subclass's [customMigration], logging its start and end, or its failure before rethrowing it
 * (Room then fails to open the database).
 */
internal abstract class BaseDatabaseMigration(
    private val logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    fromVersion: Int,
    toVersion: Int,
) : Migration(fromVersion, toVersion) {
    abstract fun customMigration(database: SupportSQLiteDatabase)

    override fun migrate(db: SupportSQLiteDatabase) {
        val versions = arrayOf("fromVersion" to startVersion, "toVersion" to endVersion)
        logger.i("Offline database migration started", *versions)
        try {
            customMigration(db)
        } catch (e: Exception) {
            logger.e("Offline database migration failed", e, *versions)
            throw e
        }
        logger.i("Offline database migration finished", *versions)
    }

    /** Whether [table] has a column named [column]. */
    protected fun SupportSQLiteDatabase.columnExists(table: String, column: String): Boolean =
        query("SELECT 1 FROM pragma_table_info(?) WHERE name = ?", arrayOf<Any?>(table, column))
            .use { it.moveToFirst() }
}
