package com.stripe.crpcclient.interfaces

/** Gives the id of the account the current session belongs to; null while none is known. */
interface AccountIdRepository {
    fun getAccountId(): String?
}
