package com.stripe.crpcclient.interfaces

/**
 * The id of the account the reader is activated for, or null before activation.
 */
interface AccountIdRepository {
    val accountId: String?
}
