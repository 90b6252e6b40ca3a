package com.stripe.offlinemode.cipher

import javax.crypto.Cipher

/** The cipher that encrypts the offline store's rows; getting it may fail. */
internal interface OfflineCipherProvider {
    fun get(): Cipher
}
