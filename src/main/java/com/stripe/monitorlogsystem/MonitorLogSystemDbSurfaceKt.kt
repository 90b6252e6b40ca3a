/*
 * Supplies the default database file name and the null prefix from which MonitorLogSystemDbSurface
 * builds file names.
 */
@file:JvmName("MonitorLogSystemDbSurfaceKt")

package com.stripe.monitorlogsystem

internal const val DEFAULT_DB_FILENAME = "monitor_logsystem.db"

/**
 * A null prefix makes fileName the bare default name.
 */
internal val NO_PREFIX = null
