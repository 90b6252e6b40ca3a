package com.stripe.stripeterminal

import android.app.Application

/**
 * Called from the integration's Application.onCreate (outside the Tap to Pay process), before
 * [Terminal.initTerminal]: gives the SDK the application it runs in.
 */
object TerminalApplicationDelegate {
    @Volatile
    internal var application: Application? = null
        private set

    @JvmStatic
    fun onCreate(application: Application) {
        this.application = application
    }
}
