/*
 * Sets up the Stripe Terminal delegate on app start, except when running inside the Tap to Pay
 * process.
 */
package com.example.helloandroid

import android.app.Application

import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.taptopay.TapToPay

class StripeTerminalApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        if (!TapToPay.isInTapToPayProcess()) {
            TerminalApplicationDelegate.onCreate(this)
        }
    }
}
