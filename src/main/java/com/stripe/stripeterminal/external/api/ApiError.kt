package com.stripe.stripeterminal.external.api

/**
 * An error object returned by the payments API, carried by a TerminalException.
 */
data class ApiError(
    val type: String? = null,
    val code: String? = null,
    val message: String? = null,
    val declineCode: String? = null,
    val param: String? = null,
)
