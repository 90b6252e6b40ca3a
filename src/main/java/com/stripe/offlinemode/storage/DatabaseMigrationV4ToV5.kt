/*
 * Upgrades the schema from 4 to 5 by adding two columns. Each addition first checks whether the
 * column exists, so running the step on a database that already has it does not fail with a
 * duplicate-column error.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * Migration from schema v4 to v5.
 * Adds is_simulated_spos column to offline_api_request.
 * Adds device_type column to reader table.
 */
internal class DatabaseMigrationV4ToV5(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(logger, discreteLogger, fromVersion = 4, toVersion = 5) {
    override fun customMigration(database: SupportSQLiteDatabase) {
        // SQLite only adds a NOT NULL column when it has a default. Here every existing request
        // row gets 0, which reads as not simulated.
        if (!database.columnExists("offline_api_request", "is_simulated_spos")) {
            database.execSQL(
                "ALTER TABLE offline_api_request ADD COLUMN is_simulated_spos INTEGER NOT NULL DEFAULT 0"
            )
        }

        // Existing reader rows take the declared default for device_type, since the column is NOT
        // NULL.
        if (!database.columnExists("reader", "device_type")) {
            database.execSQL(
                "ALTER TABLE reader ADD COLUMN device_type TEXT NOT NULL DEFAULT ''"
            )
        }
    }
}
