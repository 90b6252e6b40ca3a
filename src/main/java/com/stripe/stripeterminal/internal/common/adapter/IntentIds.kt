package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Whether the intent was created offline and carries the id the SDK gave it. */
internal fun PaymentIntent.hasOfflineId(): Boolean = !offlineDetails?.id.isNullOrEmpty()

/**
 * The intent's id: the API's when it has one, else its offline id; an intent with neither can't
 * be operated on.
 */
@Throws(TerminalException::class)
internal fun PaymentIntent.requireOnlineOrOfflineId(): String =
    id?.takeIf { it.isNotEmpty() }
        ?: offlineDetails?.id?.takeIf { it.isNotEmpty() }
        ?: throw TerminalException(
            TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
            "The PaymentIntent has neither an id nor an offline id"
        )
