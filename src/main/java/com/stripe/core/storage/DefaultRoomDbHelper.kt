package com.stripe.core.storage

import android.content.Context
import java.io.File

/**
 * Resolves Room database files through the Android context, which places them in the app's
 * database directory.
 */
class DefaultRoomDbHelper constructor(private val context: Context) : RoomDbHelper {

    override fun getDatabaseFiles(name: String): List<File> {
        val databasePath = context.getDatabasePath(name)
        var databaseFiles = mutableListOf<File>()
        // The list starts empty and gets one entry per suffix, in suffix order.
        for (suffix in RoomDbHelper.DATABASE_EXTRA_FILES_SUFFIXES) {
            // Side files sit next to the database, named after it plus the suffix
            databaseFiles.add(File(databasePath.path + suffix))
        }
        // The main database file comes last, after its side files, so a caller walking the list
        // meets the side files first.
        return databaseFiles + databasePath
    }

    override fun deleteDatabase(name: String) {
        context.deleteDatabase(name)
    }
}
