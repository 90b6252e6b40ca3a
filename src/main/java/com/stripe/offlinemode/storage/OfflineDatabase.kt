package com.stripe.offlinemode.storage

/** The offline store's database (Room's runtime is not on this build's class path). */
internal interface OfflineDatabase {
    fun localSessionTokenDao(): LocalSessionTokenDao
}
