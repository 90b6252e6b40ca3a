package com.stripe.offlinemode.storage

/** Opens the [OfflineDatabase] when it is first read. */
internal interface OfflineDatabaseProvider : Lazy<OfflineDatabase>
