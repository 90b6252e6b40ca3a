/*
 * Provides Room access to encrypted local session tokens. Tokens are inserted with
 * replace-on-conflict and looked up as the newest one for a device and account. They can also be
 * counted, listed oldest-first, and deleted by id within one account.
 */
package com.stripe.offlinemode.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * DAO for managing local session tokens.
 */
@Dao
internal interface LocalSessionTokenDao {

    /**
     * Returns the row id of the inserted row. A row clashing on the unique serial, account and
     * device index is replaced by this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LocalSessionTokenEntity): Long

    @Query(
        "SELECT * FROM local_session_token WHERE serial_number = :serialNumber AND account_id = :accountId AND device_type = :deviceType ORDER BY created_timestamp DESC LIMIT 1"
    )
    /**
     * Returns null when nothing matches. The descending order picks the most recent token if
     * several rows ever match.
     */
    suspend fun getByDeviceAndAccount(
        serialNumber: String,
        accountId: String,
        deviceType: String
    ): LocalSessionTokenEntity?

    @Query(
        "SELECT * FROM local_session_token WHERE account_id = :accountId ORDER BY created_timestamp ASC LIMIT :limit"
    )
    /**
     * Sorted by ascending creation time, so the rows returned are the account's oldest, up to
     * limit of them.
     */
    suspend fun getOldestByAccount(accountId: String, limit: Int): List<LocalSessionTokenEntity>

    @Query("SELECT COUNT(*) FROM local_session_token WHERE account_id = :accountId")
    suspend fun getCountByAccount(accountId: String): Int

    @Query("DELETE FROM local_session_token WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)
}
