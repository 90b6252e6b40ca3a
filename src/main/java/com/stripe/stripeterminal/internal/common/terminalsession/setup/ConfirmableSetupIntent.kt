/*
 * Wraps a SetupIntent as a Confirmable whose unique ID is the intent's online or offline ID,
 * computed once at construction.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmableSetupIntent(
    override val intent: SetupIntent
) : Confirmable<SetupIntent> {
    override val uniqueId: String = intent.requireOnlineOrOfflineId()
}
