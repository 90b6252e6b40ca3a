/*
 * Translates each database failure subtype into its matching drop reason.
 */
@file:JvmName("DropReasonKt")

package com.stripe.monitorlogsystem

import com.stripe.sqldelight.DbOutcome

/**
 * No else branch, so every Failure subtype must be mapped here.
 */
internal fun DbOutcome.Failure.dropReason(): DropReason = when (this) {
    is DbOutcome.Failure.CorruptFile -> DropReason.CORRUPT_FILE
    is DbOutcome.Failure.SqliteException -> DropReason.SQLITE_EXCEPTION
    is DbOutcome.Failure.GenericException -> DropReason.GENERIC_EXCEPTION
    is DbOutcome.Failure.GenericError -> DropReason.GENERIC_ERROR
}
