package com.stripe.offlinemode.cipher

import java.security.Key

/** The AES key of the offline store's cipher; getting it may fail. */
internal interface OfflineAesKeyProvider {
    fun get(): Key
}
