package com.stripe.jvmcore.offlinemode.storage

/**
 * Small values that offline mode keeps between runs.
 */
interface OfflineKeyValueStore {
    /** The account whose offline data is in use, or null while none is set. */
    val accountId: String?
}
