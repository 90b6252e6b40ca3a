package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage

/**
 * The application's answer to a DataStorageRequest; valid only when it carries a data storage.
 */
class DataStorageResponse(private val dataStorage: DataStorage?) {
    fun isValid(): Boolean = dataStorage != null

    fun toDataStorage(): DataStorage = dataStorage!!
}
