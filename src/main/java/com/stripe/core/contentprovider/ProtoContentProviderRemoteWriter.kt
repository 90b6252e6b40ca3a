/*
 * Encodes a Wire message and inserts its bytes into a content provider, then notifies observers of
 * the Uri after a successful insert.
 */
package com.stripe.core.contentprovider

import android.content.ContentValues
import android.content.Context
import com.squareup.wire.Message

class ProtoContentProviderRemoteWriter<T : Message<T, *>>(
    private val context: Context,
    private val config: ProtoContentProviderConfig
) {
    fun writeData(value: T): Boolean {
        return runCatching {
            // With no insert key, nothing is written and the method returns false.
            val insertKey = config.insertKey ?: return false
            val contentValues = ContentValues()
            contentValues.put(insertKey, value.encode())
            // A null result from insert, or any exception thrown, yields false.
            if (context.contentResolver.insert(config.uri, contentValues) != null) {
                context.contentResolver.notifyChange(config.uri, null)
                true
            } else {
                false
            }
        }.getOrElse { false }
    }
}
