/*
 * Upgrades the schema from 5 to 6 by creating the local_session_token table and a unique index
 * over serial number, account and device type. Both statements use IF NOT EXISTS, so rerunning the
 * step on a database that already has them is harmless.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * Migration from schema v5 to v6.
 * Adds local_session_token table.
 */
internal class DatabaseMigrationV5ToV6(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(logger, discreteLogger, fromVersion = 5, toVersion = 6) {
    override fun customMigration(database: SupportSQLiteDatabase) {
        // A token is stored as a data blob and an IV blob with a creation timestamp. The
        // autoincrement id gives each row the key that LocalSessionTokenDao.deleteByIds removes
        // by.
        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS local_session_token (
                    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    account_id TEXT NOT NULL,
                    serial_number TEXT NOT NULL,
                    device_type TEXT NOT NULL,
                    data_blob BLOB NOT NULL,
                    iv_blob BLOB NOT NULL,
                    created_timestamp INTEGER NOT NULL
                )
            """.trimIndent()
        )

        // With this index there is at most one token per serial, account and device type. The
        // DAO's REPLACE insert therefore swaps out the earlier row instead of adding a second one.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS index_local_session_token_serial_number_account_id_device_type ON local_session_token (serial_number, account_id, device_type)"
        )
    }
}
