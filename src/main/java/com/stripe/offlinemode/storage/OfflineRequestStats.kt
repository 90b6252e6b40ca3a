package com.stripe.offlinemode.storage

/** Statistics of the API requests stored offline; members come with their readers. */
interface OfflineRequestStats
