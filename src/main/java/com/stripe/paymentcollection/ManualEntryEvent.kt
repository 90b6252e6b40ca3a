/*
 * Wraps a hardware manual-entry model as a user-interaction event.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryModel

internal data class ManualEntryEvent(val model: ManualEntryModel) : UserInteractionEvent()
