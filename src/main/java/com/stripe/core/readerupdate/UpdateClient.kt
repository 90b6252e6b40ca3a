package com.stripe.core.readerupdate

/** Asks the backend for a reader's updates (passed on only here). */
interface UpdateClient {
    /** Hears the offline configuration that an update check brings. */
    interface OfflineConfigUpdateListener
}
