package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/**
 * The entry point's listener: told once when an outcome ends the kernel's flow (a restart tells it
 * itself before the flow runs again).
 */
fun interface Billing {
    fun Billing()
}
