package com.stripe.offlinemode.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * A row of local_session_token (created by DatabaseMigrationV5ToV6): the plain columns that are
 * searched on, and the encrypted token with its initialization vector.
 */
@Entity(
    tableName = "local_session_token",
    indices = [Index(value = ["serial_number", "account_id", "device_type"], unique = true)],
)
internal data class LocalSessionTokenEntity(
    @PrimaryKey(autoGenerate = true) override val id: Long,
    @ColumnInfo(name = "account_id") val accountId: String,
    @ColumnInfo(name = "serial_number") val serialNumber: String,
    @ColumnInfo(name = "device_type") val deviceType: String,
    @ColumnInfo(name = "created_timestamp") val created: Instant,
    @ColumnInfo(name = "data_blob") override val messageBytes: ByteArray,
    @ColumnInfo(name = "iv_blob") override val messageInitializationVector: ByteArray,
) : EncryptedEntity
