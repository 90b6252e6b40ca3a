/*
 * Upgrades the schema from 6 to 7 by rebuilding offline_api_request. The old table is renamed
 * aside and its indices dropped. The new table is then created through the shared
 * createApiRequestTable helper, every row is copied across, and the old table is dropped. The
 * rename has to come first so that the name is free for the new table.
 */
package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * Migration from schema v6 to v7.
 * Recreates offline_api_request and copies the existing rows into the new table.
 */
internal class DatabaseMigrationV6ToV7(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(logger, discreteLogger, fromVersion = 6, toVersion = 7) {

    override fun customMigration(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE offline_api_request RENAME TO offline_api_request_old")

        // In SQLite, indices follow a renamed table, so these names would still belong to the old
        // table unless dropped here.
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_offline_id")
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_connection_id")
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_stripe_api_entity_id")
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_account_id")

        createApiRequestTable(database, isMigrationToV7 = true)

        // The id column is copied explicitly so that every row keeps its primary key. Both column
        // lists name the same columns in the same order.
        database.execSQL(
            "INSERT INTO offline_api_request (offline_id, connection_id, stripe_api_entity_id, account_id, type, deleted, is_simulated_spos, data_blob, iv_blob, created_timestamp, id) SELECT offline_id, connection_id, stripe_api_entity_id, account_id, type, deleted, is_simulated_spos, data_blob, iv_blob, created_timestamp, id FROM offline_api_request_old"
        )

        // Runs only after the copy, once the rows exist in the new table.
        database.execSQL("DROP TABLE offline_api_request_old")
    }
}
