@file:JvmName("DefaultOnDiskMonitorLogRepositoryKt")

package com.stripe.monitorlogsystem

/**
 * Estimated size in bytes of the metadata stored with each record in the SQLite database,
 * added to the encoded payload size of every record.
 */
const val RECORD_METADATA_SIZE = 160L

/**
 * Shared log tag for the repository, derived from the class name.
 */
internal val TAG = DefaultOnDiskMonitorLogRepository::class.simpleName.toString()
