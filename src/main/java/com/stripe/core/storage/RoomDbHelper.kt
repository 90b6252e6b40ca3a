/*
 * Contract for listing and deleting a named database's files, plus the side-file suffixes appended
 * to its path.
 */
package com.stripe.core.storage

import java.io.File

interface RoomDbHelper {

    fun getDatabaseFiles(name: String): List<File>

    fun deleteDatabase(name: String)

    companion object {

        val DATABASE_EXTRA_FILES_SUFFIXES = arrayOf("-journal", "-shm", "-wal")
    }
}
