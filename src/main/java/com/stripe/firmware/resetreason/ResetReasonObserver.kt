package com.stripe.firmware.resetreason

/** Watches the reset reasons the connected reader reports (see [ResetReasonRepository]). */
internal interface ResetReasonObserver
