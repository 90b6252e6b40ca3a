/*
 * Extension that wraps a SetupIntent in a ConfirmableSetupIntent, exposing it only through the
 * Confirmable interface.
 */
@file:JvmName("ConfirmableSetupIntentKt")

package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal fun SetupIntent.asConfirmable(): Confirmable<SetupIntent> =
    ConfirmableSetupIntent(this)
